package unnamed;

// The player's timeline, as PlaybackEventListener reports it.
public class TimelineData {
}
