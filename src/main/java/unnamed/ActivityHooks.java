/*
 * Holds one static hook that swaps an activity's window transition.
 */
package unnamed;

import android.app.Activity;

// Called when an activity finishes: it leaves with a fade.
public class ActivityHooks {
    public ActivityHooks() {}

    public static void onFinish(Activity activity, String name) {
        // The platform applies this only right after finish() or startActivity().
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
