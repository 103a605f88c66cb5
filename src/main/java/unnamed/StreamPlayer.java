package unnamed;

import com.google.android.exoplayer2.Player;

// The app's player, as ExoPlayer's Player interface.
public interface StreamPlayer extends Player {
}
