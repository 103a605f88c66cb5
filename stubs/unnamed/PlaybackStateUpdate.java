package unnamed;

// Stands in for ExoPlayer's internal playback-info update: a new state, how many operations it acknowledges,
// and any discontinuity or change reason it carries.
public final class PlaybackStateUpdate {
    public PlaybackStateInfo state;
    public int acks;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public boolean hasChangeReason;
    public int changeReason;
}
