package unnamed;

import android.os.Looper;

// Stands in for ExoPlayer's audio sink internals (obfuscated): its playback looper, the capabilities of its
// output and its listener.
public final class AudioSinkImpl {
    public Looper playbackLooper;
    public AudioCapabilities capabilities;
    public SinkListener listener;
}
