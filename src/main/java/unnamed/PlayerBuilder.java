/*
 * Collects what ExoPlayer.Builder needs, starting from ExoPlayer's default seek increments, and
 * create turns it into a player. All four suppliers must be set before create runs, since each is
 * read without a null check. Every call builds a new player with its own PlaybackAnalytics.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;

// ExoPlayer.Builder's state; PlayerEngine builds the real player from it.
public class PlayerBuilder {
    public final Context context;
    public boolean built;
    public FixedSupplier<MediaSourceProvider> mediaSourceSupplier;
    public FixedSupplier<TrackSelectorImpl> trackSelectorSupplier;
    public FixedSupplier<PlayerLoadControl> loadControlSupplier;
    public FixedSupplier<BandwidthEstimator> bandwidthMeterSupplier;
    public long seekBackMs = C.DEFAULT_SEEK_BACK_INCREMENT_MS;
    public long seekForwardMs = C.DEFAULT_SEEK_FORWARD_INCREMENT_MS;
    // 2.19.1's Builder has no setter for it; with one media item "previous" seeks to its start anyway.
    public long maxSeekToPreviousMs = C.DEFAULT_MAX_SEEK_TO_PREVIOUS_POSITION_MS;

    public PlayerBuilder(Context context) {
        this.context = context;
    }

    // The track selector supplier holds the renderers factory (TrackSelectorImpl).
    public ExoPlayer create() {
        return new ExoPlayer.Builder(context, trackSelectorSupplier.get(), mediaSourceSupplier.get().factory)
                .setLoadControl(loadControlSupplier.get())
                .setBandwidthMeter(bandwidthMeterSupplier.get().meter)
                .setSeekBackIncrementMs(seekBackMs)
                .setSeekForwardIncrementMs(seekForwardMs)
                .setAnalyticsCollector(new PlaybackAnalytics())
                .build();
    }
}
