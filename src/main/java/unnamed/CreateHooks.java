/*
 * Holds one static creation hook that does nothing; the private constructor keeps the class from
 * being instantiated.
 */
package unnamed;

import android.app.Activity;

// Hook called at the end of an activity's onCreate; nothing more is done there.
public final class CreateHooks {
    private CreateHooks() {}

    public static void onCreated(Activity activity, String name) {
    }
}
