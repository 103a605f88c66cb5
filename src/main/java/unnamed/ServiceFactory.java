/*
 * Builds a new TaskSupplier on each zzb call from the default executor, the code 3 and the
 * TaskSource taken from its delegate.
 */
package unnamed;

public final class ServiceFactory implements InstanceSource {
    public final InstanceSource context;

    public ServiceFactory(DelegateSource source) {
        this.context = source;
    }

    @Override
    public final Object zzb() {
        TaskExecutor executor = ExecutorPool.DEFAULT;
        Checks.checkNotNull(executor);
        TaskSource taskSource = (TaskSource) this.context.zzb();
        return new TaskSupplier(executor, 3, taskSource);
    }
}
