/*
 * Keeps mutable request headers in map and hands out a read-only copy of them; getSnapshot is
 * synchronized, so concurrent first calls build one copy.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// Request headers (ExoPlayer's HttpDataSource.RequestProperties); snapshot is a copy made when first asked for.
public class HeaderStore {
    public final Map<String, String> map = new HashMap<>();
    public Map<String, String> snapshot;

    public synchronized Map<String, String> getSnapshot() {
        // The copy is built once and then reused. If A is put, then getSnapshot is called, then B
        // is put, the snapshot still holds only A.
        if (snapshot == null) {
            snapshot = Collections.unmodifiableMap(new HashMap<>(map));
        }
        return snapshot;
    }
}
