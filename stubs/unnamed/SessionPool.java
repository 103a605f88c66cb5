package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

// Stands in for ExoPlayer's DRM session manager: sessions acquired per format on the playback looper,
// and the references that hold them.
public final class SessionPool {
    public int activeCount;
    public Looper looper;
    public final List sessions = new ArrayList();
    public final List refs = new ArrayList();

    // A session here is the format bound to the looper it plays on.
    public Object acquire(Looper looper, Object dispatcher, FormatDescriptor format, boolean placeholder) {
        // Always makes one; ExoPlayer can return null without DRM data.
        Object session = new KeyValuePair(format, looper);
        sessions.add(session);
        return session;
    }
}
