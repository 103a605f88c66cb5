/*
 * Forwards every visibility change of the player's control view to ePlayer's topBar, passing the
 * same View visibility value (VISIBLE, GONE and so on) through unchanged.
 */
package unnamed;

import com.galmeren.player.Activities.ePlayer;
import com.google.android.exoplayer2.ui.PlayerControlView;

// Shows the top bar together with the player's controls.
public final class ControlsVisibilityHandler implements PlayerControlView.VisibilityListener {
    public final ePlayer player;

    public ControlsVisibilityHandler(ePlayer player) {
        this.player = player;
    }

    @Override
    public final void onVisibilityChange(int visibility) {
        player.topBar.setVisibility(visibility);
    }
}
