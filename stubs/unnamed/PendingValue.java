package unnamed;

// Stands in for the ad SDK's listenable future (obfuscated internal), the same as TaskFuture.
public interface PendingValue extends TaskFuture {
}
