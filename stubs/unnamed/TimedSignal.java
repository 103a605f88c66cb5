package unnamed;

// Stands in for the ad SDK's time-stamped signal (obfuscated internal).
public final class TimedSignal {
    public final SignalParams params;
    public final long timeMs;

    public TimedSignal(SignalParams params, long timeMs) {
        this.params = params;
        this.timeMs = timeMs;
    }
}
