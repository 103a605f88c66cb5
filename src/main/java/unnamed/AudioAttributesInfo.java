package unnamed;

// The audio attributes of the playback.
public class AudioAttributesInfo {
}
