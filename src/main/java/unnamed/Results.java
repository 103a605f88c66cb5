/*
 * Wraps a throwable in a Failure, handed back as a plain Object.
 */
package unnamed;

public final class Results {
    public static Object failure(Throwable exception) {
        return new Failure(exception);
    }
}
