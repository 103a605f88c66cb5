package unnamed;

public interface ValueSink {
    void accept(Object value);
}
