package unnamed;

// Stands in for ExoPlayer's renderer base (obfuscated internal): its lock and capabilities listener.
public final class AudioRendererBase {
    public final Object lock = new Object();
    public CapabilitiesListener capabilitiesListener;
}
