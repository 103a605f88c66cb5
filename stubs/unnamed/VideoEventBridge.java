package unnamed;

// Stands in for ExoPlayer's video renderer event dispatcher: hands events to its listener.
public final class VideoEventBridge {
    public final Object listener;

    public VideoEventBridge(Object listener) {
        this.listener = listener;
    }
}
