/*
 * Parcelable tag frame, always named "----", that carries three strings: domain, description and
 * value. Its parcel constructor reads the strings in the same order that writeToParcel writes
 * them. Equality and hashing use all three strings and treat null as a valid value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CustomFrame extends TaggedFrame {
    public static final Parcelable.Creator<CustomFrame> CREATOR = new FrameCreator(12);

    public final String description;
    public final String domain;
    public final String value;

    /**
     * Reads domain, description, then value, which matches the order used in writeToParcel;
     * reordering either side would swap the fields after a round trip.
     */
    public CustomFrame(Parcel parcel) {
        super("----");
        String readString = parcel.readString();
        int sdkVersion = PlatformInfo.SDK_INT;
        this.domain = readString;
        this.description = parcel.readString();
        this.value = parcel.readString();
    }

    public CustomFrame(String domain, String description, String value) {
        super("----");
        this.domain = domain;
        this.description = description;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Uses an exact class comparison rather than instanceof, so an instance of another
            // class never equals a CustomFrame even if it has the same strings.
            if (obj != null && CustomFrame.class == obj.getClass()) {
                CustomFrame customFrame = (CustomFrame) obj;
                if (PlatformInfo.areEqual(this.description, customFrame.description) && PlatformInfo.areEqual(this.domain, customFrame.domain) && PlatformInfo.areEqual(this.value, customFrame.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String domain = this.domain;
        int valueHash = 0;
        int hashCode = domain != null ? domain.hashCode() : 0;
        String description = this.description;
        int descriptionHash = description != null ? description.hashCode() : 0;
        // The constant 527 is 17 * 31, so the result is 17*31^3 + h(domain)*31^2 +
        // h(description)*31 + h(value), with each null string counting as 0. When all three
        // strings are null, the hash is 506447.
        int partial = (hashCode + 527) * 31;
        String value = this.value;
        if (value != null) {
            valueHash = value.hashCode();
        }
        return ((partial + descriptionHash) * 31) + valueHash;
    }

    @Override
    public final String toString() {
        // The value string is left out of the text, so two frames that differ only in value print
        // the same.
        return this.name + ": domain=" + this.domain + ", description=" + this.description;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.domain);
        parcel.writeString(this.description);
        parcel.writeString(this.value);
    }
}
