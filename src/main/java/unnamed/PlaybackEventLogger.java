package unnamed;

import com.google.android.exoplayer2.util.EventLogger;

// Logs the player's events (ExoPlayer's EventLogger).
public class PlaybackEventLogger extends EventLogger {
}
