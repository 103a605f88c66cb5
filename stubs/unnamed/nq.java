package unnamed;

// Stands in for Glide's obfuscated Preconditions: p fails with the message when the value is null.
public final class nq {
    public static void p(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
