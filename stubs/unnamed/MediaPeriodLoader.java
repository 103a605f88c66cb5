package unnamed;

// Stands in for ExoPlayer's progressive media period: its seek map, duration and preparation state.
public final class MediaPeriodLoader {
    public interface Listener {
        void onSourceInfoChanged(long durationUs, boolean seekable, boolean live);
    }

    public final Listener listener;
    public Object metadataHeaders;
    public SeekMapInfo seekMap;
    public long durationUs;
    public boolean lengthKnown;
    public boolean unknownDuration;
    public int dataType;
    public boolean prepared;

    public MediaPeriodLoader(Listener listener) {
        this.listener = listener;
    }

    // Prepared once the seek map is known.
    public void maybeFinishPrepare() {
        // Unlike ExoPlayer, no wait for track formats and no prepared callback.
        if (!prepared && seekMap != null) {
            prepared = true;
        }
    }
}
