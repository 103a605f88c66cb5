package unnamed;

import android.os.AsyncTask;

import com.galmeren.player.Activities.ePlayer;

// Loads the web player's block list in the background, then shows the web player.
public final class WebPlayerTask extends AsyncTask<Void, Void, Void> {
    public final ePlayer player;
    public final PlayerCallback callback;

    public WebPlayerTask(ePlayer player, PlayerCallback callback) {
        this.player = player;
        this.callback = callback;
    }

    @Override
    protected final Void doInBackground(Void... params) {
        AdBlocker.load(player);
        return null;
    }

    @Override
    protected final void onPostExecute(Void result) {
        callback.showWebPlayer();
    }
}
