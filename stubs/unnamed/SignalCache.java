package unnamed;

// Stands in for the ad SDK's signal cache (obfuscated internal).
public final class SignalCache {
}
