/*
 * Holds a fresh ExoPlayer ClippingConfiguration.Builder for ClipConfig to build.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;

// MediaItem.ClippingConfiguration.Builder.
public class ClipBuilder {
    public final MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
}
