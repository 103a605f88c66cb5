/*
 * Builds once, at construction, from the ClipBuilder's builder and keeps the result.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;

// MediaItem.ClippingConfiguration.
public class ClipConfig {
    public final MediaItem.ClippingConfiguration value;

    public ClipConfig(ClipBuilder builder) {
        this.value = builder.builder.build();
    }
}
