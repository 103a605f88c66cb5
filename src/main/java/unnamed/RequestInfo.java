/*
 * Wraps ExoPlayer's request metadata for MediaEntry; EMPTY wraps the library's empty instance for
 * items with none.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;

// MediaItem.RequestMetadata.
public class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo(MediaItem.RequestMetadata.EMPTY);
    public final MediaItem.RequestMetadata value;

    public RequestInfo(MediaItem.RequestMetadata value) {
        this.value = value;
    }
}
