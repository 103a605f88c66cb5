package unnamed;

import android.net.Uri;

// Loads a uri; pending while a load waits to be run.
public abstract class UriLoader {
    public boolean pending;

    public abstract void load(Uri uri);
}
