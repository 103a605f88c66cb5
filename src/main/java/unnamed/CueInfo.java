package unnamed;

// A cue (subtitle text) of the stream.
public class CueInfo {
}
