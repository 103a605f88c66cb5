package unnamed;

// The player's current cues (ExoPlayer's CueGroup); EMPTY is none, as after a stop.
public class CueList {
    public static final CueList EMPTY = new CueList();
}
