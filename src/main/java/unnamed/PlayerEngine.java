/*
 * Builds the ExoPlayer from a PlayerBuilder, wraps it, and keeps the analytics collector the
 * builder installed. listeners.add goes straight to addListener, and stopInternal ends in a plain
 * stop whatever error it is given.
 */
package unnamed;

import android.os.Looper;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.Consumer;

// The real ExoPlayer built from a PlayerBuilder, with the members that ePlayer calls.
public class PlayerEngine extends PlayerBase {
    public final Listeners<Player.Listener> listeners = new Listeners<>(this::addListener);
    public final AnalyticsCollector analytics;
    public final AudioFocus audioFocus = new AudioFocus();
    public CueGroup currentCues = CueGroup.EMPTY_TIME_ZERO;

    public PlayerEngine(PlayerBuilder builder) {
        super(builder.create());
        // create installs a PlaybackAnalytics on the builder, so this returns that same collector.
        this.analytics = ((ExoPlayer) getWrappedPlayer()).getAnalyticsCollector();
    }

    // Default audio attributes, with the player handling audio focus.
    public void setup() {
        ((ExoPlayer) getWrappedPlayer()).setAudioAttributes(AudioAttributes.DEFAULT, true);
    }

    public void verifyThread() {
        // Passes to checkState whether the calling thread's looper is the player's application
        // looper.
        Checks.checkState(Looper.myLooper() == getApplicationLooper());
    }

    public void stopInternal(ExoPlaybackException error) {
        stop();
    }

    // Listeners whose add hands each one on to where it is heard.
    public static final class Listeners<T> {
        /**
         * Where add hands each listener; PlayerEngine and PlaybackAnalytics each pass their own
         * addListener.
         */
        private final Consumer<T> target;

        public Listeners(Consumer<T> target) {
            this.target = target;
        }

        public void add(T listener) {
            target.accept(listener);
        }
    }

    // The real player updates its audio focus itself when it stops (stopInternal).
    public static final class AudioFocus {
        public void update(int playbackState, boolean playWhenReady) {
        }
    }
}
