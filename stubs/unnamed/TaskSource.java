package unnamed;

// Stands in for the ad SDK's task source (obfuscated internal).
public final class TaskSource {
}
