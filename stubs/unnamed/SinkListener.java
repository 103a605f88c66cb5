package unnamed;

// Stands in for ExoPlayer's audio renderer's sink listener (obfuscated internal): its renderer.
public final class SinkListener {
    public final AudioRendererBase renderer;

    public SinkListener(AudioRendererBase renderer) {
        this.renderer = renderer;
    }
}
