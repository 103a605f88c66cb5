package unnamed;

// Stands in for ExoPlayer's audio sink callback for new output capabilities (obfuscated internal): its sink.
public final class SinkCallback {
    public final AudioSinkImpl sink;

    public SinkCallback(AudioSinkImpl sink) {
        this.sink = sink;
    }
}
