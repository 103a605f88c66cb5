package unnamed;

// Stands in for the media library's obfuscated GQ0, a playback error.
public final class GQ0 extends Exception {
}
