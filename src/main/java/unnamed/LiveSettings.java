/*
 * Builds ExoPlayer's live playback settings from target, minimum and maximum offsets in
 * milliseconds and a playback speed range, kept in value for MediaEntry.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;

// MediaItem.LiveConfiguration.
public class LiveSettings {
    public final MediaItem.LiveConfiguration value;

    public LiveSettings(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
        this.value = new MediaItem.LiveConfiguration(targetOffsetMs, minOffsetMs, maxOffsetMs, minPlaybackSpeed, maxPlaybackSpeed);
    }
}
