package unnamed;

// Stands in for ExoPlayer's audio attributes of the playback (obfuscated internal).
public final class PlaybackAttributes {
}
