package unnamed;

// Stands in for the ad SDK's wall clock (obfuscated internal).
public final class WallClock implements TimeSource {
}
