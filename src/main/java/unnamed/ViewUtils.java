/*
 * Static and instance helpers for views and text: rounded drawable backgrounds, focus and touch
 * color listeners, Glide image loading with an app-icon fallback, typeface application across a
 * view tree, and parsers for JSON-like text, hex and Base64. The instance methods depend on the
 * stored Context. showMessage goes through a handler on the main looper, so it can be called from
 * any thread.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.galmeren.player.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ViewUtils {
    /**
     * Created once at class load and bound to the main looper.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public final Context context;

    public ViewUtils(Context context) {
        this.context = context;
    }

    public static void setRoundedBackground(View view, int cornerRadius, int color) {
        GradientDrawable drawable = new RoundedDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        view.setBackground(drawable);
    }

    public static void setRoundedBorderBackground(View view, int cornerRadius, int strokeWidth, int strokeColor, int color) {
        GradientDrawable drawable = new RoundedDrawable();
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);
        drawable.setStroke(strokeWidth, strokeColor);
        view.setBackground(drawable);
    }

    /**
     * Null views are ignored, and the same two colors go to both the focus and the touch listener.
     */
    public static void setFocusStyle(View view, int focusedColor, int defaultColor) {
        if (view == null) {
            return;
        }
        view.setOnFocusChangeListener(new FocusListener(focusedColor, defaultColor));
        view.setOnTouchListener(new TouchListener(focusedColor, defaultColor));
    }

    public static String defaultUserAgent() {
        // Returns null when the property is unset.
        return System.getProperty("http.agent");
    }

    public static String getStringOrDefault(String key, String defaultValue, Map map) {
        // Returns defaultValue for a null map, a missing key or a null value; otherwise the
        // value's toString, so 42 becomes "42".
        return (map == null || !map.containsKey(key) || map.get(key) == null) ? defaultValue : map.get(key).toString();
    }

    public static String generateRandomString() {
        String base = StringCipher.decode("");
        String alphabet = StringBuilders.fromString(base).append(base.toLowerCase()).append(StringCipher.decode("")).toString();
        StringBuilder builder = new StringBuilder();
        int i = 0;
        // A new bound of 16 plus a random amount up to the alphabet length is drawn on each pass,
        // so the result always has at least 16 characters and at most 16 plus the alphabet length.
        while (i < new Random().nextInt(alphabet.length() + 1) + 16) {
            builder.append(alphabet.charAt(new Random().nextInt(alphabet.length())));
            i++;
        }
        return StringCipher.decode("") + builder;
    }

    public static int getAccentColor(Resources resources) {
        if (Build.VERSION.SDK_INT >= 23) {
            return ResourcesCompat.getColor(resources, R.color.accent, null);
        }
        return resources.getColor(R.color.accent);
    }

    /**
     * Every step falls back quietly: an unparsable URI keeps the input, and a missing marker makes
     * substring(-1) throw, which leaves the string whole. The method returns the first match's
     * group 1, or an empty string when there is no match or any exception occurs.
     */
    public static String extractFromPath(String str) {
        try {
            String infix = StringCipher.decode("");
            try {
                str = Uri.parse(str).getPath();
            } catch (Exception ignored) {
            }
            try {
                str = str.substring(str.lastIndexOf(StringCipher.decode("")));
            } catch (Exception ignored) {
            }
            Matcher matcher = Pattern.compile(StringCipher.decode("") + infix + StringCipher.decode("")).matcher(str);
            return matcher.find() ? matcher.group(1) : "";
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Lists are returned as they are, and strings that pass isJsonArrayString are parsed by Gson.
     * Anything else, or any parse failure, yields a new empty list.
     */
    public static List toList(Object value) {
        try {
            if (value instanceof List) {
                return (List) value;
            }
            if (isJsonArrayString(safeToString(value))) {
                return (List) new Gson().fromJson(safeToString(value), new ListTypeToken().getType());
            }
        } catch (Throwable ignored) {
        }
        return new ArrayList();
    }

    /**
     * Two hex digits make one byte, so "1f" gives 1 * 16 + 15 = 31. The input must have even
     * length, because an odd length makes charAt(i + 1) throw.
     */
    public static byte[] hexToBytes(String str) {
        int length = str.length();
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(str.charAt(i), 16) << 4) + Character.digit(str.charAt(i + 1), 16));
        }
        return bytes;
    }

    public static boolean isJsonArrayString(String text) {
        // Both ends are checked only after removePattern has stripped the text; the pattern is
        // compiled again on each call.
        return removePattern(text).startsWith(StringCipher.decode("")) && removePattern(text).endsWith(StringCipher.decode(""));
    }

    public static boolean isJsonLike(String text) {
        return isJsonArrayString(text) || isWrappedString(text);
    }

    public static boolean matchesPattern(String str) {
        Pattern compile = Pattern.compile(StringCipher.decode(""));
        return compile.matcher(str).matches();
    }

    public static boolean isWrappedString(String text) {
        return removePattern(text).startsWith(StringCipher.decode("")) && removePattern(text).endsWith(StringCipher.decode(""));
    }

    /**
     * Returns an empty string for null, and also when the value's toString throws.
     */
    public static String safeToString(Object value) {
        if (value == null) {
            return "";
        }
        try {
            return String.valueOf(value);
        } catch (Throwable ignored) {
            return "";
        }
    }

    public static String removePattern(String str) {
        Pattern compile = Pattern.compile(StringCipher.decode(""));
        return compile.matcher(str).replaceAll("");
    }

    public static String encodeBase64(byte[] bytes) {
        // Flag 2 is Base64.NO_WRAP, so no line breaks are added before the replacements.
        return Base64.encodeToString(bytes, 2).replace(StringCipher.decode(""), StringCipher.decode("")).replace(StringCipher.decode(""), StringCipher.decode("")).replace(StringCipher.decode(""), "");
    }

    /**
     * Each recursive call catches its own exceptions, so a failure on one child does not stop its
     * siblings. Only leaf TextViews get the typeface, which is loaded from assets again for each
     * one.
     */
    public final void applyTypeface(View view) {
        try {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    applyTypeface(viewGroup.getChildAt(i));
                }
                return;
            }
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(Typeface.createFromAsset(this.context.getAssets(), StringCipher.decode("")));
            }
        } catch (Exception ignored) {
        }
    }

    public final void loadImage(String str, ImageView imageView) {
        Context context = this.context;
        try {
            Glide.with(context).load(str).into(imageView);
        } catch (Exception e) {
            // Fall back to the app icon, keyed by app version and UI mode
            Glide.with(context).load(R.drawable.app_icon).into(imageView);
        }
    }

    public final void showMessage(String string) {
        // Returns at once; the DispatchTask runs later on the main thread.
        MAIN_HANDLER.post(new DispatchTask(this, 11, string));
    }
}
