package unnamed;

// A stream's sample rate and sample count, with its seek table (sample numbers, byte offsets) if it has one.
public final class StreamInfo {
    public final int sampleRate;
    public final long totalSamples;
    public final ValueHolder seekTable;

    public StreamInfo(int sampleRate, long totalSamples, ValueHolder seekTable) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
    }

    public long getDurationUs() {
        return totalSamples == 0L ? -9223372036854775807L : totalSamples * 1000000L / sampleRate;
    }
}
