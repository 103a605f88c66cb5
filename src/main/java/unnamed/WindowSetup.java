package unnamed;

import android.app.Activity;
import android.view.WindowManager;

// Shows the screen full size and keeps it on.
public final class WindowSetup {
    private WindowSetup() {}

    public static void apply(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
