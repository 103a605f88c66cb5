package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

// Stands in for the ad SDK's listening executor (obfuscated internal): runs tasks on the executor it wraps.
public final class TaskExecutorImpl implements TaskExecutor {
    public final Executor executor;

    public TaskExecutorImpl(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }

    public TaskFuture submit(Callable<Object> task) {
        TaskFutureImpl future = new TaskFutureImpl(task);
        execute(future);
        return future;
    }
}
