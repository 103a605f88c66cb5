/*
 * Keeps ePlayer's screen in step with the player: the progress bar follows buffering, errors show
 * as a message, and track changes refresh the settings button.
 */
package unnamed;

import android.view.View;

import com.galmeren.player.Activities.ePlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;

// Follows the player on ePlayer's screen: progress while buffering, errors, the settings button.
public final class PlayerEventListener implements Player.Listener {
    public final ePlayer player;

    public PlayerEventListener(ePlayer player) {
        this.player = player;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_READY) {
            player.progressBar.setVisibility(View.GONE);
        } else if (state == Player.STATE_BUFFERING) {
            player.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // getMessage can be null; safeToString gives the text that is shown.
        player.viewUtils.showMessage(ViewUtils.safeToString(error.getMessage()));
    }

    @Override
    public final void onTracksChanged(Tracks tracks) {
        player.updateSettingsButton();
    }
}
