package unnamed;

// Stands in for the ad SDK's owner of an ad container view (obfuscated internal).
public final class ContainerOwner {
    public Object container;
}
