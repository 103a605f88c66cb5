package unnamed;

import android.util.Log;

// Stands in for ExoPlayer's Log helper.
public final class PlayerLog {
    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
