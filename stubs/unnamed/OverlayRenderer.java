package unnamed;

// Stands in for the ad SDK's overlay renderer (obfuscated internal).
public final class OverlayRenderer {
}
