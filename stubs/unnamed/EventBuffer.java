package unnamed;

// Stands in for the ad SDK's event buffer (obfuscated internal).
public final class EventBuffer {
}
