/*
 * Wraps ExoPlayer's MediaMetadata for MediaEntry; EMPTY wraps MediaMetadata.EMPTY for items with
 * no metadata.
 */
package unnamed;

import com.google.android.exoplayer2.MediaMetadata;

// ExoPlayer's MediaMetadata.
public class MetadataInfo {
    public static final MetadataInfo EMPTY = new MetadataInfo(MediaMetadata.EMPTY);
    public final MediaMetadata value;

    public MetadataInfo(MediaMetadata value) {
        this.value = value;
    }
}
