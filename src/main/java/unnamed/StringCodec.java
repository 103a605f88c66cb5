package unnamed;

// Hides the app's strings from a reader; the text is handed through unchanged.
public final class StringCodec {
    private StringCodec() {}

    public static String decode(String text) {
        return text;
    }
}
