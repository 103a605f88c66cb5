package unnamed;

// Stands in for ExoPlayer's pre-acquired DRM session reference.
public final class SessionRef {
    public final SessionPool manager;
    public final Object dispatcher;
    public boolean released;
    public Object session;

    public SessionRef(SessionPool manager, Object dispatcher) {
        this.manager = manager;
        this.dispatcher = dispatcher;
    }
}
