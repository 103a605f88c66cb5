/*
 * Carries the outcome of a connection attempt for a ServiceClient as a result code and optional
 * extras. deliver turns a nonzero code, or a zero code whose handleSuccess returns false, into a
 * ConnectionOutcome passed to onFailure, after setting the client's state to 1. unregister clears
 * the result and removes the action from the holder's pendingActions.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class ConnectionAction {

    public final ServiceClient callback;
    public final ServiceClient holder;
    public final Bundle extras;
    public final int resultCode;
    public Object result;
    public boolean ready;

    public ConnectionAction(ServiceClient holder, int serviceId, Bundle extras) {
        this.callback = holder;
        this.holder = holder;
        this.result = Boolean.TRUE;
        this.ready = false;
        this.resultCode = serviceId;
        this.extras = extras;
    }

    public abstract void onFailure(ConnectionOutcome outcome);

    public abstract boolean handleSuccess();

    public final void clearResult() {
        synchronized (this) {
            this.result = null;
        }
    }

    public final void unregister() {
        this.clearResult();
        // The list belongs to the holder, so removal happens under the list's own lock.
        synchronized(this.holder.pendingActions) {
            this.holder.pendingActions.remove(this);
        }
    }

    public final void deliver() {
        ServiceClient client = this.callback;
        int code = this.resultCode;
        if (code != 0) {
            client.setState(1, null);
            Bundle bundle = this.extras;
            Object pendingIntent;
            if (bundle != null) {
                // A pending intent found in the extras travels with the failure.
                pendingIntent = bundle.getParcelable("pendingIntent");
            } else {
                pendingIntent = null;
            }

            this.onFailure(new ConnectionOutcome(code, (PendingIntent) pendingIntent));
        } else if (!this.handleSuccess()) {
            client.setState(1, null);
            // A failed success handler is reported with code 8 and no intent.
            this.onFailure(new ConnectionOutcome(8, (PendingIntent) null));
        }
    }
}
