package unnamed;

public final class StringBuilders {
    // A builder that starts with the given text.
    public static StringBuilder of(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }

    public static StringBuilder fromString(String text) {
        return of(text);
    }

    public static void verify(Object value) {
        Checks.checkNotNull(value);
    }
}
