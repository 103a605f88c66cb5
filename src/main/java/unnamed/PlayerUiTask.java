package unnamed;

import com.galmeren.player.Activities.ePlayer;

public class PlayerUiTask extends PlayerTask {
    public PlayerUiTask(ePlayer host, int kind) {
        super(host, kind);
    }
}
