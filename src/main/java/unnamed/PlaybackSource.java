/*
 * Builds a MediaItem only to carry local playback settings: URI, MIME type, DRM, stream keys,
 * cache key, subtitles and tag. MediaEntry later builds upon that item, and a null drm leaves DRM
 * unset.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;

import java.util.List;

// MediaItem.LocalConfiguration: where the media is and how to play it.
public class PlaybackSource {
    public final MediaItem item;

    public PlaybackSource(Uri uri, String mimeType, DrmConfig drm, List streamKeys, String customCacheKey,
                          FrozenList subtitles, Object tag) {
        this.item = new MediaItem.Builder().setUri(uri).setMimeType(mimeType)
                .setDrmConfiguration(drm == null ? null : drm.value).setStreamKeys(streamKeys)
                .setCustomCacheKey(customCacheKey).setSubtitleConfigurations(subtitles).setTag(tag).build();
    }
}
