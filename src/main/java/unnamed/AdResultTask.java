/*
 * As a Runnable, forwards run to the PlayerCallback that HostCallback keeps as host, passing kind
 * through to HostCallback.
 */
package unnamed;

// Hands an outcome of the ad before play (here: no ad id set) to the player's callback.
public final class AdResultTask extends HostCallback implements Runnable {
    public AdResultTask(PlayerCallback callback, int kind) {
        super(callback, kind);
    }

    @Override
    public final void run() {
        ((PlayerCallback) host).run();
    }
}
