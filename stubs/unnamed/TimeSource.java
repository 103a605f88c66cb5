package unnamed;

// Stands in for the ad SDK's clock (obfuscated internal).
public interface TimeSource {
}
