/*
 * Static guards that throw when an argument or state is wrong. They differ only in exception type
 * and message, and the generic ones return their argument so that a check can sit inside an
 * expression.
 */
package unnamed;

import java.util.Objects;

// Argument and state checks shared by the app and the library pieces.
public class Checks {
    public Checks() {}

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /**
     * The message names the parameter, e.g. url gives "Parameter specified as non-null is null:
     * url".
     */
    public static void checkParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Unlike checkNotNull, a null here throws IllegalStateException.
     */
    public static <T> T checkValue(T value) {
        if (value == null) {
            throw new IllegalStateException("value must not be null");
        }
        return value;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-tolerant: two nulls count as equal.
        return Objects.equals(first, second);
    }
}
