package unnamed;

import android.os.Build;

import java.util.Objects;

// Facts about the platform the app runs on.
public class PlatformInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;
    public static final int sdkVersion = sdkInt;
    public static final int SDK_INT = sdkInt;
    public static final String manufacturer = Build.MANUFACTURER;

    public PlatformInfo() {}

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
