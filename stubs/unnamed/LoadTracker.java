package unnamed;

// Stands in for the ad SDK's load tracker (obfuscated internal).
public final class LoadTracker {
}
