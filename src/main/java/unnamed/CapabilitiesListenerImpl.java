package unnamed;

// The same listener, as renderers hold it.
public abstract class CapabilitiesListenerImpl implements CapabilitiesListener {
    public CapabilitiesListenerImpl() {}
}
