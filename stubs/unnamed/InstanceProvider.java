package unnamed;

// Stands in for the ad SDK's component factory interface (obfuscated internal).
public interface InstanceProvider {
    Object create();
}
