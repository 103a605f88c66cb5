package unnamed;

// Stands in for ExoPlayer's Timeline.Period: here only the period's offset in its window.
public final class PeriodData {
    public long windowOffsetUs;
}
