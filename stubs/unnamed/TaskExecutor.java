package unnamed;

import java.util.concurrent.Executor;

// Stands in for the ad SDK's listening executor (obfuscated internal).
public interface TaskExecutor extends Executor {
}
