package unnamed;

// Stands in for the ad SDK's task scheduler (obfuscated internal).
public final class TaskScheduler {
}
