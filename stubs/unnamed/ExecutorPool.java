package unnamed;

import java.util.concurrent.Executors;

// Stands in for the ad SDK's shared executors (obfuscated internal): one background pool under several names.
public class ExecutorPool {
    public static final TaskExecutor shared = new TaskExecutorImpl(Executors.newCachedThreadPool());
    public static final TaskExecutor primary = shared;
    public static final TaskExecutor secondary = shared;
    public static final TaskExecutor DEFAULT = shared;

    public ExecutorPool() {}
}
