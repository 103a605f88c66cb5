/*
 * Answers seek queries for a stream and reports its duration and seekability, with type choosing
 * how. In type 0 the durationUs field is not a duration but a byte offset added to every
 * seek-table offset, while the duration comes from the StreamInfo. The composite form keeps
 * whichever source gives the lowest first byte position.
 */
package unnamed;

public class SeekMapImpl implements SeekIndex {
    // type 0: seek table lookup, type 1: fixed seek points, otherwise: earliest of several sources
    public final Object data;
    public final long durationUs;
    public final int type;

    public SeekMapImpl(long durationUs, long startPosition) {
        this.type = 1;
        this.durationUs = durationUs;
        SeekPoint point;
        // Position 0 reuses the shared start point; either way both points of the pair are the
        // same.
        if (startPosition == 0L) {
            point = SeekPoint.START;
        } else {
            point = new SeekPoint(0L, startPosition);
        }


        this.data = new SeekPoints(point, point);
    }

    public SeekMapImpl(Object data, long durationUs, int type) {
        this.type = type;
        this.data = data;
        this.durationUs = durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        int currentType = this.type;
        Object source = this.data;
        switch (currentType) {
            case 0:
                StreamInfo info = (StreamInfo) source;
                Checks.checkNotNull(info.seekTable);
                ValueHolder table = info.seekTable;
                long[] sampleNumbers = (long[]) table.first;
                long[] offsets = (long[]) table.second;
                // The target sample is clamped to 0 through totalSamples - 1; at 44100 Hz, 1000000
                // µs gives sample 44100.
                long targetSample = Math.max(0L, Math.min(info.sampleRate * timeUs / 1000000L, info.totalSamples - 1L));
                int index = PlatformInfo.floorIndex(sampleNumbers, targetSample, false);
                long sample;
                // Index -1 is treated as the stream start: sample 0 at offset 0.
                if (index == -1) {
                    sample = 0L;
                } else {
                    sample = sampleNumbers[index];
                }

                long offset;
                if (index == -1) {
                    offset = 0L;
                } else {
                    offset = offsets[index];
                }

                // If the chosen entry is sample 40000 at 44100 Hz, the point falls at 40000 *
                // 1000000 / 44100 = 907029 µs, at that entry's offset plus the base.
                long pointTimeUs = sample * 1000000L / info.sampleRate;
                long baseOffset = this.durationUs;
                SeekPoint first = new SeekPoint(pointTimeUs, offset + baseOffset);
                SeekPoint second;
                // When the point misses the requested time and a later entry exists, that next
                // entry supplies the second point; otherwise both points are the same.
                if (pointTimeUs != timeUs && index != sampleNumbers.length - 1) {
                    int next = index + 1;
                    long nextSample = sampleNumbers[next];
                    long nextOffset = offsets[next];
                    long nextTimeUs = nextSample * 1000000L / info.sampleRate;
                    second = new SeekPoint(nextTimeUs, baseOffset + nextOffset);
                    return new SeekPoints(first, second);
                } else {
                    second = first;
                    return new SeekPoints(first, second);
                }
            case 1:
                return (SeekPoints) source;
            default:
                CompositeSeekIndex composite = (CompositeSeekIndex) source;
                // Each source is asked for the same time; the pair whose first point has the
                // lowest byte position wins, and ties keep the earlier source.
                SeekPoints best = composite.sources[0].getSeekPoints(timeUs);

                for (int i = 1; i < composite.sources.length; ++i) {
                    SeekPoints candidate = composite.sources[i].getSeekPoints(timeUs);
                    if (candidate.first.position < best.first.position) {
                        best = candidate;
                    }
                }
                return best;
        }
    }

    @Override
    public final long getDurationUs() {
        int currentType = this.type;
        switch (currentType) {
            case 0:
                return ((StreamInfo) this.data).getDurationUs();
            default:
                // Types other than 0 report the durationUs passed in.
                return this.durationUs;
        }
    }

    @Override
    public final boolean isSeekable() {
        int currentType = this.type;
        switch (currentType) {
            case 0:
                return true;
            case 1:
                // Only the fixed-point type reports itself as not seekable.
                return false;
        }
        return true;
    }

}
