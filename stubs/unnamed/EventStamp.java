package unnamed;

// Stands in for ExoPlayer's analytics EventTime: when an event happened.
public final class EventStamp {
    public final long realtimeMs;

    public EventStamp(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
