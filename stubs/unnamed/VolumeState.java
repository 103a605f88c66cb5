package unnamed;

// Stands in for the ad SDK's video volume state (obfuscated internal).
public final class VolumeState {
    public Boolean muted;
    public boolean customControls;
    public float volume;

    public synchronized boolean isMuted(boolean whenUnknown) {
        return muted != null ? muted : whenUnknown;
    }

    public synchronized float getVolume() {
        return volume;
    }
}
