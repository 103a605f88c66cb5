package unnamed;

// Stands in for an ExoPlayer listener event that carries a value, picked by kind (14: video size changed).
public final class ListenerTask {
    public final Object value;
    public final int kind;

    public ListenerTask(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
