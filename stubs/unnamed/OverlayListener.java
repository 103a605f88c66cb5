package unnamed;

// Stands in for the ad SDK's ad overlay listener (obfuscated internal).
public final class OverlayListener {
}
