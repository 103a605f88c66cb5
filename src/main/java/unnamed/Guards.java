/*
 * Adds two static checks to Checks: checkProvided returns its value after checkNotNull, and
 * shouldAbort always answers false.
 */
package unnamed;

// Checks on values that providers hand out.
public class Guards extends Checks {
    public Guards() {}

    public static <T> T checkProvided(T value) {
        return checkNotNull(value);
    }

    // Nothing stops a request before it is built
    public static boolean shouldAbort() {
        return false;
    }
}
