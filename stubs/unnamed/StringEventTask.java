package unnamed;

// Stands in for an ExoPlayer analytics event that carries a string (kind 0: audio, 1: video decoder released).
public final class StringEventTask {
    public final EventStamp stamp;
    public final String value;
    public final int kind;

    public StringEventTask(EventStamp stamp, String value, int kind) {
        this.stamp = stamp;
        this.value = value;
        this.kind = kind;
    }
}
