package unnamed;

// Stands in for the media library's obfuscated hx0, a clock; u is the default (system) clock.
public final class hx0 {
    public static final hx0 u = new hx0();
}
