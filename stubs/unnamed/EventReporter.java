package unnamed;

// Stands in for the ad SDK's ad event reporter (obfuscated internal).
public final class EventReporter {
}
