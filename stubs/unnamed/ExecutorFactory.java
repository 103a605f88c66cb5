package unnamed;

import java.util.concurrent.Executors;

// Stands in for the ad SDK's executor factory (obfuscated internal).
public final class ExecutorFactory {
    public static TaskExecutor newExecutor() {
        return new TaskExecutorImpl(Executors.newSingleThreadExecutor());
    }
}
