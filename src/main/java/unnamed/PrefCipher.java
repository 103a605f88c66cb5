/*
 * Keeps one shared instance, made lazily under a lock. Callers set value and read it back through
 * encode or toString, which return it as is, starting from an empty string.
 */
package unnamed;

import android.content.Context;

// Hides stored settings from a reader; values are handed through unchanged.
public final class PrefCipher {
    private static PrefCipher instance;
    public String value = "";

    private PrefCipher() {}

    public static synchronized PrefCipher getInstance(Context context) {
        if (instance == null) {
            instance = new PrefCipher();
        }
        return instance;
    }

    public final String encode() {
        return value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
