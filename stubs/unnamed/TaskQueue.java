package unnamed;

// Stands in for the ad SDK's task queue (obfuscated internal).
public final class TaskQueue {
}
