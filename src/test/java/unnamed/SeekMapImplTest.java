/*
 * Checks that SeekMapImpl turns a seek table given in sample numbers into the seek points around a
 * time. Each position must include the first frame's byte offset, and the map must report the
 * stream's duration.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: PlatformInfo reads android.os.Build.
@RunWith(RobolectricTestRunner.class)
public class SeekMapImplTest {
    @Test
    public void seekTableGivesThePointsAroundATime() {
        // 1 kHz; seek points each second at these byte offsets; the first frame starts at byte 100.
        ValueHolder table = new ValueHolder(new long[] {0, 1000, 2000}, 0, new long[] {0, 300, 700});
        SeekMapImpl map = new SeekMapImpl(new StreamInfo(1000, 3000, table), 100L, 0);

        // 1.5 s falls between the rows at samples 1000 and 2000, which give positions 100 + 300 =
        // 400 and 100 + 700 = 800.
        SeekPoints between = map.getSeekPoints(1500000L);
        assertEquals(1000000L, between.first.timeUs);
        assertEquals(400L, between.first.position);
        assertEquals(2000000L, between.second.timeUs);
        assertEquals(800L, between.second.position);
        // A time that lands exactly on a seek point should give that point as both first and
        // second.
        SeekPoints exact = map.getSeekPoints(2000000L);
        assertEquals(exact.first, exact.second);
        assertEquals(800L, exact.first.position);
        // 3000 samples at 1000 Hz is 3 s.
        assertEquals(3000000L, map.getDurationUs());
    }
}
