/*
 * Platform facts read once at class load, with equality and floor-search helpers.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

// Facts about the platform the app runs on.
public class PlatformInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final String manufacturer = Build.MANUFACTURER;

    public PlatformInfo() {}

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    // The index of the greatest element of the sorted array that is at most value; -1 (0 if stayInBounds) if none is.
    public static int floorIndex(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            // A miss returns minus the insertion point minus one, so this gives the slot before
            // it: in {10, 20, 30}, 25 gives -3, then 1. With equal elements, any matching index
            // may come back.
            index = -index - 2;
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
