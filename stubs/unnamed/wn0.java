package unnamed;

// Stands in for the media library's obfuscated wn0, a media period id; a is the placeholder one.
public final class wn0 {
    public static final wn0 a = new wn0();
}
