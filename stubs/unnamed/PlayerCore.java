package unnamed;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

// Stands in for ExoPlayer's internal player implementation: its pending playback-state bookkeeping,
// media source holders, video size, listeners, analytics and output surface.
public class PlayerCore {
    public int pendingAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingChangeReason;
    public PlaybackStateInfo playbackState;
    public int maskingIndex;
    public long maskingPositionMs;
    public final List sourceHolders = new ArrayList();
    public final PeriodData scratchPeriod = new PeriodData();
    public VideoDimensions videoSize;
    public final ListenerQueue listeners = new ListenerQueue();
    public final EventCollector analytics = new EventCollector();
    public Surface outputSurface;

    public void applyPlaybackState(PlaybackStateInfo state, int changeReason, int timelineChangeReason, boolean seekProcessed,
                                   boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs, int mediaItemIndex) {
        // Only keeps the state; ExoPlayer's update also diffs against the old info and notifies
        // listeners.
        this.playbackState = state;
    }

    public void setOutputSurface(Surface surface) {
        this.outputSurface = surface;
    }
}
