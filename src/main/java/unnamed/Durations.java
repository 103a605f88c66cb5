/*
 * Converts a duration to int milliseconds, rejecting negative durations and values too large for
 * an int.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class Durations {
    private Durations() {}

    // A duration in milliseconds, as an HTTP client's timeout takes it.
    public static int checkedMillis(long duration, TimeUnit unit) {
        // For 3 seconds this gives 3000. toMillis saturates at Long.MAX_VALUE, so a huge duration
        // fails the range check instead of wrapping.
        long millis = unit.toMillis(duration);
        Checks.checkArgument(duration >= 0 && millis <= Integer.MAX_VALUE);
        return (int) millis;
    }
}
