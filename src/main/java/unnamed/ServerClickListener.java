package unnamed;

import android.view.View;
import android.widget.TextView;

import com.galmeren.player.Activities.ePlayer;

// Plays the server whose button was clicked.
public final class ServerClickListener extends HostCallback implements View.OnClickListener {
    public final TextView button;

    public ServerClickListener(ePlayer host, int kind, TextView button) {
        super(host, kind);
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        ((ePlayer) host).selectServer(button);
    }
}
