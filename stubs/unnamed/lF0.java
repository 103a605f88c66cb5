package unnamed;

// Stands in for the media library's obfuscated lF0 utilities; a is the SDK level.
public final class lF0 {
    public static final int a = PlatformInfo.SDK_INT;
}
