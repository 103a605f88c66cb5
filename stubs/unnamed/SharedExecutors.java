package unnamed;

// Stands in for the ad SDK's shared executors (obfuscated internal), the same as ExecutorPool.
public class SharedExecutors extends ExecutorPool {
    public SharedExecutors() {}
}
