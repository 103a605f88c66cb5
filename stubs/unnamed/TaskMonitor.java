package unnamed;

// Stands in for the ad SDK's task monitor (obfuscated internal).
public final class TaskMonitor {
}
