package unnamed;

// Stands in for the ad SDK's request service holder (obfuscated internal).
public final class ServiceHolder {
    public Object serviceProvider;
    public Object executor;
}
