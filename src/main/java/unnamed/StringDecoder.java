package unnamed;

// Hides the app's strings from a reader; the text is handed through unchanged.
public final class StringDecoder {
    private StringDecoder() {}

    public static String decode(String text) {
        return text;
    }
}
