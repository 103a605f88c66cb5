/*
 * ExoPlayer's default analytics collector on the system clock; PlayerBuilder creates one per
 * player, and listeners.add passes each listener straight to addListener.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.Clock;

// ExoPlayer's analytics collector; listeners.add registers an AnalyticsListener with it.
public class PlaybackAnalytics extends DefaultAnalyticsCollector {
    public final PlayerEngine.Listeners<AnalyticsListener> listeners = new PlayerEngine.Listeners<>(this::addListener);

    public PlaybackAnalytics() {
        super(Clock.DEFAULT);
    }
}
