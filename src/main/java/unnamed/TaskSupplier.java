/*
 * Supplies a numbered signal task, and kind decides both the id that getId reports and how
 * createTask builds its future. The two Object fields mean different things for each kind: a time
 * source and params, an executor and a signal source, an executor used with this supplier, or two
 * strings.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzba;

import java.util.concurrent.Executor;

public final class TaskSupplier implements SignalSupplier {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskSupplier(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.SignalSupplier
    public final int getId() {
        // Kinds 0 to 3 map to ids 4, 10, 21 and 23; any other kind reports 31.
        switch (this.kind) {
            case 0:
                return 4;
            case 1:
                return 10;
            case 2:
                return 21;
            case 3:
                return 23;
            default:
                return 31;
        }
    }

    @Override // unnamed.SignalSupplier
    public final TaskFuture createTask() {
        switch (this.kind) {
            case 0:
                TimeSource timeSource = (TimeSource) this.first;
                SignalParams params = (SignalParams) this.second;
                ((WallClock) timeSource).getClass();
                return FutureUtils.immediate(new TimedSignal(params, System.currentTimeMillis()));
            case 1:
                // When the flag read from the registry is true, the task resolves to null at once
                // and nothing is fetched.
                if (((Boolean) zzba.zzc().a(FlagRegistry.disableFlag)).booleanValue()) {
                    return FutureUtils.immediate(null);
                }
                return FutureUtils.transform(((SignalSource) this.second).fetch(), ResultMapper.INSTANCE, (Executor) this.first);
            case 2:
                TaskExecutor executor = (TaskExecutor) this.first;
                // The callable receives this supplier and a selector (16 here, 18 for kind 3) and
                // is submitted to the executor, which returns its future.
                SupplierCallable callable = new SupplierCallable(this, 16);
                TaskExecutorImpl executorImpl = (TaskExecutorImpl) executor;
                return executorImpl.submit(callable);
            case 3:
                TaskExecutor executor2 = (TaskExecutor) this.first;
                SupplierCallable callable2 = new SupplierCallable(this, 18);
                TaskExecutorImpl executorImpl2 = (TaskExecutorImpl) executor2;
                return executorImpl2.submit(callable2);
            default:
                return FutureUtils.immediate(new StringPairResult(0, (String) this.first, (String) this.second));
        }
    }
}
