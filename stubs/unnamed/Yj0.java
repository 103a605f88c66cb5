package unnamed;

// Stands in for the media library's obfuscated Yj0, media metadata; d is the empty one.
public final class Yj0 {
    public static final Yj0 d = new Yj0();
}
