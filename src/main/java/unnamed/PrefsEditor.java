/*
 * Reads and writes string settings in a private SharedPreferences file named by the app_name
 * string. Keys and values pass through the shared PrefCipher, whose value field every call
 * overwrites, so each read of it follows right after its own write.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;

import com.galmeren.player.R;

// The app's settings, kept in the preferences file named after the app.
public final class PrefsEditor {
    public final Context context;
    public final Object prefs;
    public final Object editor;

    public PrefsEditor(Context context) {
        this.context = context;
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        this.prefs = preferences;
        // One editor is made here and reused by every putString.
        this.editor = preferences.edit();
    }

    public PrefsEditor(Activity activity) {
        this((Context) activity);
    }

    public final String buildKey(String key) {
        PrefCipher cipher = PrefCipher.getInstance(context);
        cipher.value = key;
        return cipher.encode();
    }

    public final String encodeKey(String key) {
        return buildKey(key);
    }

    public final String getString(String key, String defaultValue) {
        String stored = ((SharedPreferences) prefs).getString(buildKey(key), null);
        if (stored == null) {
            // A missing key gives defaultValue.
            return defaultValue;
        }
        PrefCipher cipher = PrefCipher.getInstance(context);
        cipher.value = stored;
        return cipher.toString();
    }

    public final void putString(String key, String value) {
        // The key is built before the value is set, because buildKey itself overwrites the
        // cipher's value; commit writes at once and blocks until done.
        String storedKey = buildKey(key);
        PrefCipher cipher = PrefCipher.getInstance(context);
        cipher.value = value;
        ((SharedPreferences.Editor) editor).putString(storedKey, cipher.encode()).commit();
    }

    // A banner would go into the holder; the ad SDK here is a stand-in that fills nothing, so it stays empty
    public final void attachAdView(LinearLayout holder) {
    }
}
