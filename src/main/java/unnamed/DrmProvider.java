/*
 * Gives ExoPlayer a new DRM session manager on every get call. The media item is not consulted;
 * the scheme and licence come from the current ePlayer fields. The scheme UUID picks the licence
 * callback: clearkey answers key requests locally, and every other scheme posts them to the
 * licence URL through the shared data source factory.
 */
package unnamed;

import com.galmeren.player.Activities.ePlayer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.LocalMediaDrmCallback;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.util.Util;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

// The DRM session manager for the player's drmType (widevine, playready, clearkey) and drmLicense:
// the licence server URL, or for clearkey the keys as JSON.
public class DrmProvider implements DrmSessionManagerProvider {
    private final ePlayer player;
    private final DataSourceProvider dataSources;

    public DrmProvider(ePlayer player, DataSourceProvider dataSources) {
        this.player = player;
        this.dataSources = dataSources;
    }

    @Override
    public DrmSessionManager get(MediaItem mediaItem) {
        // Util.getDrmUuid accepts the names widevine, playready and clearkey, or a UUID string,
        // and returns null for anything else.
        UUID scheme = Util.getDrmUuid(player.drmType);
        // For clearkey, the UTF-8 bytes of drmLicense are returned as the key response; drmType
        // "widevine" instead sends requests over HTTP to drmLicense.
        MediaDrmCallback callback = C.CLEARKEY_UUID.equals(scheme)
                ? new LocalMediaDrmCallback(player.drmLicense.getBytes(StandardCharsets.UTF_8))
                : new HttpMediaDrmCallback(player.drmLicense, dataSources.factory);
        // FrameworkMediaDrm.DEFAULT_PROVIDER makes the manager open the platform MediaDrm for the
        // chosen scheme.
        return new DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(scheme, FrameworkMediaDrm.DEFAULT_PROVIDER)
                .build(callback);
    }
}
