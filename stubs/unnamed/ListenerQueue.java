package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stands in for ExoPlayer's listener set: events queued for the listeners, each under its event flag.
public final class ListenerQueue {
    public final List queued = new ArrayList();

    public void queueEvent(int eventFlag, Object event) {
        queued.add(new KeyValuePair(eventFlag, event));
    }
}
