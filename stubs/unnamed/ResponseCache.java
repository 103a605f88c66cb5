package unnamed;

// Stands in for the ad SDK's response cache (obfuscated internal).
public final class ResponseCache {
}
