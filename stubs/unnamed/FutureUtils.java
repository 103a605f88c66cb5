package unnamed;

import java.util.concurrent.Executor;

// Stands in for the ad SDK's future helpers (obfuscated internal): a done future, a mapped one, a chained one.
public final class FutureUtils {
    public static TaskFuture immediate(Object value) {
        TaskFutureImpl future = new TaskFutureImpl(() -> value);
        future.run();
        return future;
    }

    public static TaskFuture transform(TaskFuture input, ResultMapper mapper, Executor executor) {
        TaskFutureImpl future = new TaskFutureImpl(() -> mapper.map(input.get()));
        executor.execute(future);
        return future;
    }

    public static TaskFuture chain(TaskFuture input, AsyncTransform transform, Executor executor) {
        TaskFutureImpl future = new TaskFutureImpl(() -> transform.apply(input.get()).get());
        executor.execute(future);
        return future;
    }
}
