/*
 * Wraps a MediaItem, given whole or assembled from the app's wrappers.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;

// ExoPlayer's MediaItem, built from its parts.
public class MediaEntry {
    public final MediaItem item;

    public MediaEntry(MediaItem item) {
        this.item = item;
    }

    /**
     * A null source starts from a blank builder, otherwise from the source's item with its local
     * settings; clip, live, metadata and request are read without a null check.
     */
    public MediaEntry(String mediaId, ClipConfig clip, PlaybackSource source, LiveSettings live, MetadataInfo metadata,
                      RequestInfo request) {
        this((source == null ? new MediaItem.Builder() : source.item.buildUpon()).setMediaId(mediaId)
                .setClippingConfiguration(clip.value).setLiveConfiguration(live.value)
                .setMediaMetadata(metadata.value).setRequestMetadata(request.value).build());
    }

    public MediaEntryBuilder buildUpon() {
        return new MediaEntryBuilder(item);
    }
}
