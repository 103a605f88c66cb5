package unnamed;

// Stands in for ExoPlayer's audio renderer event dispatcher: hands events to its delegate listener.
public final class ListenerBridge {
    public final Object delegate;

    public ListenerBridge(Object delegate) {
        this.delegate = delegate;
    }
}
