package unnamed;

// Stands in for an ExoPlayer analytics event that carries an error (kind 0: video codec error).
public final class ErrorEventTask {
    public final EventStamp stamp;
    public final Exception error;
    public final int kind;

    public ErrorEventTask(EventStamp stamp, Exception error, int kind) {
        this.stamp = stamp;
        this.error = error;
        this.kind = kind;
    }
}
