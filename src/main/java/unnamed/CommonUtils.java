/*
 * Adds to Checks one helper that builds a device string.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class CommonUtils extends Checks {
    public CommonUtils() {}

    // Describes this device for the requests that the app makes.
    public static String deviceInfo(Context context) {
        // Result shape: maker and model, then "; Android " with the release, then "; " with the
        // package name.
        return Build.MANUFACTURER + " " + Build.MODEL + "; Android " + Build.VERSION.RELEASE + "; " + context.getPackageName();
    }
}
