package unnamed;

// Stands in for the ad SDK's signal source (obfuscated internal).
public interface SignalSource {
    TaskFuture fetch();
}
