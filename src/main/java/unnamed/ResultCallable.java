/*
 * Blocks on two futures, first and then second, and merges their results. Kind 0 builds a
 * CombinedResponse from the first future's ResponseData and the second future's parts. Any other
 * kind pairs two strings in a StringPairResult.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ResultCallable implements Callable {
    public final int kind;
    public final TaskFuture first;
    public final TaskFuture second;

    public ResultCallable(TaskFuture first, TaskFutureImpl second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws InterruptedException, ExecutionException {
        Future second = this.second;
        Future first = this.first;
        switch (this.kind) {
            case 0:
                // second.get() is called twice; once a future has completed, get returns the same
                // result each time, so both reads see the same ResponseParts.
                return new CombinedResponse((ResponseData) first.get(), ((ResponseParts) second.get()).secondary, ((ResponseParts) second.get()).primary);
            default:
                return new StringPairResult(1, (String) first.get(), (String) second.get());
        }
    }
}
