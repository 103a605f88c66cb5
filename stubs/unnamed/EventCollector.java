package unnamed;

import android.os.SystemClock;
import android.util.SparseArray;

// Stands in for ExoPlayer's analytics collector: stamps events and hands them to its listeners.
public final class EventCollector {
    public final SparseArray eventTimes = new SparseArray();
    public final ListenerQueue listeners = new ListenerQueue();

    public EventStamp newEventTime() {
        return new EventStamp(SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventStamp stamp, int eventFlag, Object event) {
        eventTimes.put(eventFlag, stamp);
        listeners.queueEvent(eventFlag, event);
    }
}
