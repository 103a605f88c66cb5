package unnamed;

// Stands in for the media library's obfuscated bV0 (playback parameters, track groups); d is the default one.
public final class bV0 {
    public static final bV0 d = new bV0();
}
