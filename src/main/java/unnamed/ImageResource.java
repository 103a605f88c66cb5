/*
 * Wraps one value as a Glide Resource whose type code decides size, class, unwrapping and
 * recycling: 0 Bitmap, 1 byte array, 2 AnimatedImageDrawable, and any other code, such as 3 for
 * File, a generic object.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import java.io.File;

public final class ImageResource implements Resource {
    public final int type;
    public final Object value;

    public ImageResource(File file) {
        this.type = 3;
        Preconditions.checkNotNull(file, "Argument must not be null");
        this.value = file;
    }

    /**
     * Unlike the File and byte-array constructors, this one does no null check, so a null value
     * with an unknown type makes getResourceClass throw NullPointerException.
     */
    public ImageResource(Object obj, int type) {
        this.type = type;
        this.value = obj;
    }

    public ImageResource(byte[] bytes) {
        this.type = 1;
        Preconditions.checkNotNull(bytes, "Argument must not be null");
        this.value = bytes;
    }

    @Override
    public final int getSize() {
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 0:
                return BitmapUtil.getBitmapByteSize((Bitmap) obj);
            case 1:
                return ((byte[]) obj).length;
            case 2:
                AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) obj;
                // Estimates two ARGB_8888 frames; if getBytesPerPixel gives 4, a 100x50 drawable
                // counts as 4 * 2 * 5000 = 40000 bytes.
                return BitmapUtil.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2 * (animatedImageDrawable.getIntrinsicHeight() * animatedImageDrawable.getIntrinsicWidth());
            default:
                // Files and other generic values each count as size 1.
                return 1;
        }
    }

    @Override
    public final Class getResourceClass() {
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 0:
                return Bitmap.class;
            case 1:
                return byte[].class;
            case 2:
                return Drawable.class;
            default:
                // For generic values the runtime class of the value itself is reported.
                return obj.getClass();
        }
    }

    @Override
    public final void recycle() {
        // Only animated drawables need work: stopping the animation and dropping its callbacks.
        // Every other type does nothing here.
        switch (this.type) {
            case 2:
                AnimatedImageDrawable drawable = (AnimatedImageDrawable) this.value;
                drawable.stop();
                drawable.clearAnimationCallbacks();
                return;
            default:
                return;
        }
    }

    @Override
    public final Object get() {
        int i = this.type;
        Object obj = this.value;
        switch (i) {
            case 0:
                return (Bitmap) obj;
            case 1:
                return (byte[]) obj;
            case 2:
                return (AnimatedImageDrawable) obj;
            default:
                return obj;
        }
    }
}
