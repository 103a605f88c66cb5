/*
 * Sets only the rectangle shape; the radius and colour keep GradientDrawable's defaults until set.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

// The rounded background that ViewUtils gives its views.
public final class RoundedDrawable extends GradientDrawable {
    public RoundedDrawable() {
        setShape(RECTANGLE);
    }
}
