/*
 * Wraps ExoPlayer's AudioCapabilities so that it can come from the system or from one routed
 * output device and be compared by value. resolve builds it from the device's reported encodings
 * and channel counts when a route is known. equals and hashCode defer to the wrapped object, so
 * two resolutions of the same output compare equal and a change can be spotted.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;

// What the audio output can play (encodings, channel count), on ExoPlayer's AudioCapabilities.
public final class AudioCapabilities {
    public static final AudioCapabilities DEFAULT = new AudioCapabilities(com.google.android.exoplayer2.audio.AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES);

    public final com.google.android.exoplayer2.audio.AudioCapabilities capabilities;

    public AudioCapabilities(com.google.android.exoplayer2.audio.AudioCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    // Those of the routed device; with none, those the system reports.
    public static AudioCapabilities resolve(Context context, PlaybackAttributes attributes, RoutedDevice routed) {
        // A null route falls back to ExoPlayer's own query of the system.
        if (routed == null) {
            return new AudioCapabilities(com.google.android.exoplayer2.audio.AudioCapabilities.getCapabilities(context));
        }
        AudioDeviceInfo device = routed.device;
        int[] encodings = device.getEncodings();
        int[] channelCounts = device.getChannelCounts();
        // An empty list means any channel count; no encodings listed means plain PCM.
        int maxChannels = channelCounts.length == 0 ? 8 : 0;
        for (int count : channelCounts) {
            maxChannels = Math.max(maxChannels, count);
        }
        return new AudioCapabilities(new com.google.android.exoplayer2.audio.AudioCapabilities(
                encodings.length == 0 ? new int[] {AudioFormat.ENCODING_PCM_16BIT} : encodings, maxChannels));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AudioCapabilities && capabilities.equals(((AudioCapabilities) other).capabilities);
    }

    @Override
    public int hashCode() {
        return capabilities.hashCode();
    }
}
