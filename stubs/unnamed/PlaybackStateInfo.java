package unnamed;

// Stands in for ExoPlayer's internal playback info: timeline, playing period and positions.
public final class PlaybackStateInfo {
    public MediaTimeline timeline;
    public PeriodKey periodId;
    public long discontinuityPositionUs;
    public long positionUs;
}
