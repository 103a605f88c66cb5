package unnamed;

// Stands in for the ad SDK's render tracker (obfuscated internal).
public final class RenderTracker {
}
