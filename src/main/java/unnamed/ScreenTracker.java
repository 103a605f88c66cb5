/*
 * Static-only: the private constructor blocks instances, and track's body is empty.
 */
package unnamed;

import android.app.Activity;

// Hook called when a screen is shown; the app tracks nothing there.
public final class ScreenTracker {
    private ScreenTracker() {}

    public static void track(Activity activity, String name) {
    }
}
