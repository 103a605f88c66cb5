/*
 * Checks SunTimes for one place on one day. At noon UTC the state should be 0, and sunrise and
 * sunset (epoch milliseconds) should fall within windows around civil dawn and dusk. Late in the
 * evening the state should be 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Instant;

import org.junit.Test;

public class SunTimesTest {
    // London, midsummer 2024.
    private static final double LATITUDE = 51.5;
    /**
     * Negative longitude is west of Greenwich.
     */
    private static final double LONGITUDE = -0.13;

    @Test
    public void dayAtNoonNightAtMidnight() {
        long noon = Instant.parse("2024-06-21T12:00:00Z").toEpochMilli();
        SunTimes times = new SunTimes();
        times.computeSunTimes(noon, LATITUDE, LONGITUDE);
        assertEquals(0, times.state);
        // civil dawn about 02:57 UTC, civil dusk about 21:10 UTC
        assertTrue(times.sunrise > Instant.parse("2024-06-21T02:40:00Z").toEpochMilli());
        assertTrue(times.sunrise < Instant.parse("2024-06-21T03:15:00Z").toEpochMilli());
        assertTrue(times.sunset > Instant.parse("2024-06-21T20:55:00Z").toEpochMilli());
        assertTrue(times.sunset < Instant.parse("2024-06-21T21:30:00Z").toEpochMilli());

        // 23:30 UTC is well after civil dusk at about 21:10, and the same object is reused for the
        // second computation.
        times.computeSunTimes(Instant.parse("2024-06-21T23:30:00Z").toEpochMilli(), LATITUDE, LONGITUDE);
        assertEquals(1, times.state);
    }
}
