/*
 * Builds the immutable DRM configuration once, in the constructor, so later changes to the builder
 * are not seen.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;

// MediaItem.DrmConfiguration.
public class DrmConfig {
    public final MediaItem.DrmConfiguration value;

    public DrmConfig(DrmBuilder builder) {
        this.value = new MediaItem.DrmConfiguration.Builder(builder.scheme).setLicenseUri(builder.licenseUri).build();
    }
}
