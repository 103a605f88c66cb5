/*
 * Forwards every Player call to the wrapped player; setMediaItem also accepts the app's MediaEntry
 * and passes on its MediaItem.
 */
package unnamed;

import com.google.android.exoplayer2.ForwardingPlayer;
import com.google.android.exoplayer2.Player;

// A player that hands every call on to the real ExoPlayer it wraps.
public class PlayerBase extends ForwardingPlayer {
    public PlayerBase(Player player) {
        super(player);
    }

    public void setMediaItem(MediaEntry entry) {
        setMediaItem(entry.item);
    }
}
