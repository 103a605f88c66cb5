/*
 * Reports a bitmap's allocated byte count and a config's bytes per pixel.
 */
package unnamed;

import android.graphics.Bitmap;

// Sizes of bitmaps in memory.
public final class BitmapUtil {
    public static int getBitmapByteSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    public static int getBytesPerPixel(Bitmap.Config config) {
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            case RGBA_F16:
                return 8;
            // ARGB_8888 and every config not listed count as 4 bytes.
            default:
                return 4;
        }
    }
}
