/*
 * Mutable holder of the scheme and licence URI that DrmConfig reads.
 */
package unnamed;

import android.net.Uri;

import java.util.UUID;

// MediaItem.DrmConfiguration.Builder's scheme and licence URI.
public class DrmBuilder {
    public UUID scheme;
    public Uri licenseUri;
}
