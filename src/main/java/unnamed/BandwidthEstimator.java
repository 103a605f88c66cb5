package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import java.util.Map;

// ExoPlayer's DefaultBandwidthMeter built from a MeterBuilder's state.
public class BandwidthEstimator {
    public static final Object LOCK = new Object();
    public final DefaultBandwidthMeter meter;

    public BandwidthEstimator(Context context, Map<Integer, Long> estimates, int windowWeight, ClockSource clock,
                              boolean resetOnNetworkChange) {
        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(context)
                .setSlidingWindowMaxWeight(windowWeight).setClock(clock).setResetOnNetworkTypeChange(resetOnNetworkChange);
        for (Map.Entry<Integer, Long> estimate : estimates.entrySet()) {
            builder.setInitialBitrateEstimate(estimate.getKey(), estimate.getValue());
        }
        this.meter = builder.build();
    }
}
