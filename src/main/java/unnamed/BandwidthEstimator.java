/*
 * Configures ExoPlayer's DefaultBandwidthMeter.Builder with window weight, clock, reset policy and
 * per-network-type starting bit rates, and keeps the single meter it builds.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Clock;

import java.util.Map;

// ExoPlayer's DefaultBandwidthMeter built from a MeterBuilder's state.
public class BandwidthEstimator {
    public final DefaultBandwidthMeter meter;

    public BandwidthEstimator(Context context, Map<Integer, Long> estimates, int windowWeight, Clock clock,
                              boolean resetOnNetworkChange) {
        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(context)
                .setSlidingWindowMaxWeight(windowWeight).setClock(clock).setResetOnNetworkTypeChange(resetOnNetworkChange);
        // Each key is a network type for setInitialBitrateEstimate; an empty map leaves
        // ExoPlayer's own defaults.
        for (Map.Entry<Integer, Long> estimate : estimates.entrySet()) {
            builder.setInitialBitrateEstimate(estimate.getKey(), estimate.getValue());
        }
        this.meter = builder.build();
    }
}
