package unnamed;

// Stands in for the ad SDK's signal supplier (obfuscated internal).
public interface SignalSupplier {
    int getId();

    TaskFuture createTask();
}
