/*
 * Copies an item into a builder and carries its MIME type in mimeType, null when the item has no
 * local configuration; build applies whatever mimeType then holds.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;

// MediaItem.Builder over an existing item; build() gives it mimeType.
public class MediaEntryBuilder {
    private final MediaItem.Builder builder;
    public String mimeType;

    public MediaEntryBuilder(MediaItem item) {
        this.builder = item.buildUpon();
        this.mimeType = item.localConfiguration == null ? null : item.localConfiguration.mimeType;
    }

    public MediaEntry build() {
        return new MediaEntry(builder.setMimeType(mimeType).build());
    }
}
