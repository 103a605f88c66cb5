package unnamed;

import android.content.Context;

import java.util.List;

// Loads the app's settings at start-up, in the background: a JSON list of maps, fetched from the address that
// the settings themselves hold, stored through PrefsEditor.
public final class StartupHelper implements Runnable {
    public final Context context;

    public StartupHelper(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        new Thread(new StartupHelper(context)).start();
    }

    @Override
    public final void run() {
        PrefsEditor prefs = new PrefsEditor(context);
        String json = HttpFetcher.create(context, prefs.getString(StringDecoder.decode(""), "")).execute();
        List list = ViewUtils.toList(json);
        if (list != null) {
            new DispatchTask(list, 8, prefs).run();
        }
    }
}
