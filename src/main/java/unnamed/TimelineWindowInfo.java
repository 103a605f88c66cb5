/*
 * Immutable value holding ten fields that place an event on a timeline: two timelines, window and
 * period indices, two period keys, the event time, and start, duration and position values. equals
 * and hashCode both cover all ten fields, so two instances compare equal only when every field
 * matches, and equal instances hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class TimelineWindowInfo {
    public final long windowStartUs;
    public final MediaTimeline mediaId;
    public final int windowIndex;
    public final PeriodKey mediaPeriodId;
    public final long eventTimeMs;
    public final MediaTimeline timeline;
    public final int periodIndex;
    public final PeriodKey periodInfo;
    public final long durationUs;
    public final long positionUs;

    public TimelineWindowInfo(long wSU, MediaTimeline mediaId, int windowIndex, PeriodKey mediaPeriodId, long eTM,
                              MediaTimeline timeline, int periodIndex, PeriodKey periodInfo, long dU, long pU) {
        windowStartUs = wSU;
        this.mediaId = mediaId;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
        this.eventTimeMs = eTM;
        this.timeline = timeline;
        this.periodIndex = periodIndex;
        this.periodInfo = periodInfo;
        durationUs = dU;
        positionUs = pU;
    }

    @Override
    public final boolean equals(final Object o) {
        if ( this == o ) {
            return true;
        }
        boolean result = false;
        // Comparing getClass means only exact TimelineWindowInfo instances can be equal.
        if ( o == null || TimelineWindowInfo.class != o.getClass() ) {
            return false;
        }
        TimelineWindowInfo other = (TimelineWindowInfo) o;
        // The primitive fields are compared first, and the four object fields through
        // PlatformInfo.areEqual only if those all match.
        if ( windowStartUs == other.windowStartUs
                && windowIndex == other.windowIndex
                && eventTimeMs == other.eventTimeMs
                && periodIndex == other.periodIndex
                && durationUs == other.durationUs
                && positionUs == other.positionUs
                && PlatformInfo.areEqual( mediaId, other.mediaId )
                && PlatformInfo.areEqual( mediaPeriodId, other.mediaPeriodId )
                && PlatformInfo.areEqual( timeline, other.timeline )
                && PlatformInfo.areEqual( periodInfo, other.periodInfo ) ) {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // All ten fields are boxed into an array in a fixed order, so the hash reflects every
        // field and matches for equal instances.
        final Object[] values = new Object[10];
        values[0] = windowStartUs;
        values[1] = mediaId;
        values[2] = windowIndex;
        values[3] = mediaPeriodId;
        values[4] = eventTimeMs;
        values[5] = timeline;
        values[6] = periodIndex;
        values[7] = periodInfo;
        values[8] = durationUs;
        values[9] = positionUs;
        return Arrays.hashCode(values);
    }
}
