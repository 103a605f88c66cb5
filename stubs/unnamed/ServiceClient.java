package unnamed;

import java.util.ArrayList;

// Stands in for the Play services client base (obfuscated internal): its pending actions and connection state.
public final class ServiceClient {
    public final ArrayList<Object> pendingActions = new ArrayList<>();
    public int state;
    public Object service;

    public void setState(int state, Object service) {
        this.state = state;
        this.service = service;
    }
}
