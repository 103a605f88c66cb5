/*
 * Always rebuilds a CustomFrame from a parcel, whatever kind the constructor received, and makes
 * CustomFrame arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// Makes metadata frames from parcels; kind 12 (the one used) is CustomFrame.
public final class FrameCreator implements Parcelable.Creator {
    public FrameCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new CustomFrame(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new CustomFrame[size];
    }
}
