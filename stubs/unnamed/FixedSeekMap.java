package unnamed;

// Stands in for ExoPlayer's unseekable SeekMap of a fixed duration.
public final class FixedSeekMap implements SeekMapInfo {
    public final long durationUs;

    public FixedSeekMap(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
