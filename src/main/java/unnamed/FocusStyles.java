/*
 * Passes a view and its focused and default colours on to ViewUtils.setFocusStyle.
 */
package unnamed;

import android.view.View;

public final class FocusStyles {
    private FocusStyles() {}

    public static void apply(View view, int focusedColor, int defaultColor) {
        ViewUtils.setFocusStyle(view, focusedColor, defaultColor);
    }
}
