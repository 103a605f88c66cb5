package unnamed;

// Shows the web player once its block list is loaded.
public final class WebPlayerCallback extends HostCallback implements Runnable {
    public WebPlayerCallback(PlayerCallback callback, int kind) {
        super(callback, kind);
    }

    @Override
    public final void run() {
        ((PlayerCallback) host).showWebPlayer();
    }
}
