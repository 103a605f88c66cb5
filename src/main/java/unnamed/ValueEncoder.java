package unnamed;

import android.content.Context;

// Hides values that the app sends; they are handed through unchanged.
public final class ValueEncoder {
    public String input = "";

    private ValueEncoder() {}

    public static ValueEncoder from(Context context) {
        return new ValueEncoder();
    }

    public final String encode() {
        return input;
    }
}
