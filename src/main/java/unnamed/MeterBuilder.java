/*
 * Holds the settings for a bandwidth meter, starting from ExoPlayer's defaults: the system clock,
 * resetting on network changes, and the default sliding-window weight.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Clock;

import java.util.HashMap;

// DefaultBandwidthMeter.Builder's state; initialEstimates (network type to bits per second) override the country's.
public class MeterBuilder {
    public final Context context;
    public final HashMap<Integer, Long> initialEstimates = new HashMap<>();
    public Clock clock = Clock.DEFAULT;
    public boolean resetOnNetworkChange = true;
    public int windowWeight = DefaultBandwidthMeter.DEFAULT_SLIDING_WINDOW_MAX_WEIGHT;

    public MeterBuilder(Context context) {
        // Keeps only the application context, so the builder does not hold on to an activity.
        this.context = context.getApplicationContext();
    }
}
