package unnamed;

import android.view.MotionEvent;
import android.view.View;

// Marks a view while it is pressed; the touch still reaches the view.
public final class TouchListener implements View.OnTouchListener {
    public final int focusedColor;
    public final int defaultColor;

    public TouchListener(int focusedColor, int defaultColor) {
        this.focusedColor = focusedColor;
        this.defaultColor = defaultColor;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            FocusListener.mark(view, true, focusedColor, defaultColor);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            FocusListener.mark(view, view.hasFocus(), focusedColor, defaultColor);
        }
        return false;
    }
}
