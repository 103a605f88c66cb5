package unnamed;

// A player's selection, as PlaybackEventListener reports it.
public class SelectionState {
}
