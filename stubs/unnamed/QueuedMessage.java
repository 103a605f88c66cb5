package unnamed;

// Stands in for ExoPlayer's PlayerMessage: a payload of some type for a target, marked processed once handled.
public final class QueuedMessage {
    public interface Target {
        void handle(int type, Object payload);
    }

    public final Target target;
    public final int type;
    public final Object payload;
    public boolean processed;
    public boolean delivered;

    public QueuedMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markProcessed(boolean delivered) {
        this.delivered |= delivered;
        this.processed = true;
        notifyAll();
    }
}
