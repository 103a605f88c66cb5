/*
 * Maps period uids to window offsets in microseconds; loadPeriod fills the given PeriodData in
 * place and returns that same object.
 */
package unnamed;

import java.util.HashMap;

// A timeline of media periods, each by uid with its offset in its window.
public class MediaTimeline {
    public final HashMap windowOffsetsUs = new HashMap();

    public boolean isEmpty() {
        return windowOffsetsUs.isEmpty();
    }

    public PeriodData loadPeriod(Object uid, PeriodData period) {
        period.windowOffsetUs = (Long) windowOffsetsUs.get(uid);
        return period;
    }
}
