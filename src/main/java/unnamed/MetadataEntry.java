package unnamed;

import android.os.Parcelable;

// One entry of a stream's metadata.
public interface MetadataEntry extends Parcelable {
    // Adds what the entry tells to the media's metadata.
    void populate(MetadataBuilder builder);
}
