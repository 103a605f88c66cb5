/*
 * Scales a view to 105% and recolours its background while it has focus, and restores scale 1 and
 * the default colour when focus leaves. The static mark applies the same look without a listener.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

// Marks the focused view: a little larger, in its focused colour.
public final class FocusListener implements View.OnFocusChangeListener {
    public final int focusedColor;
    public final int defaultColor;

    public FocusListener(int focusedColor, int defaultColor) {
        this.focusedColor = focusedColor;
        this.defaultColor = defaultColor;
    }

    public static void mark(View view, boolean marked, int focusedColor, int defaultColor) {
        float scale = marked ? 1.05f : 1.0f;
        view.setScaleX(scale);
        view.setScaleY(scale);
        // Only GradientDrawable backgrounds are recoloured; other backgrounds keep their look,
        // though the scale still changes.
        if (view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground()).setColor(marked ? focusedColor : defaultColor);
        }
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        mark(view, hasFocus, focusedColor, defaultColor);
    }
}
