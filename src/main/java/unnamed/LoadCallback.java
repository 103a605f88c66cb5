package unnamed;

public final class LoadCallback extends HostCallback {
    public LoadCallback(Object host, int kind) {
        super(host, kind);
    }
}
