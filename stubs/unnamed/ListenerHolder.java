package unnamed;

// Stands in for the ad SDK's holder of an ad event listener (obfuscated internal).
public final class ListenerHolder {
    public AdEventListener listener;
}
