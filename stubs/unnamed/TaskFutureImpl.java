package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

// Stands in for the ad SDK's future implementation (obfuscated internal): a task's future result.
public class TaskFutureImpl extends FutureTask<Object> implements TaskFuture {
    public TaskFutureImpl(Callable<Object> task) {
        super(task);
    }
}
