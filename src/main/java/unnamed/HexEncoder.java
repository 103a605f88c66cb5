/*
 * Lowercase hex encoding plus startup hooks: onSplashCreated hands the splash screen to
 * StartupHelper.init, while onCreated and init do nothing.
 */
package unnamed;

import android.app.Activity;

import com.galmeren.player.Activities.Splash;
import com.galmeren.player.Activities.ePlayer;

public class HexEncoder extends Checks {
    private static final char[] DIGITS = "0123456789abcdef".toCharArray();

    public HexEncoder() {}

    public static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // & 15 masks the sign-extended shift, so the byte 0xff encodes to "ff" and 0x1a to
            // "1a".
            out[i * 2] = DIGITS[(bytes[i] >> 4) & 15];
            out[i * 2 + 1] = DIGITS[bytes[i] & 15];
        }
        return new String(out);
    }

    public static void onSplashCreated(Splash splash) {
        StartupHelper.init(splash);
    }

    public static void onCreated(Activity activity) {
    }

    public static void init(ePlayer player) {
    }
}
