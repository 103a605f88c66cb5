package unnamed;

public final class ServiceFactory implements ObjectFactory {
    public final InstanceSource context;

    public ServiceFactory(DelegateSource source) {
        this.context = source;
    }

    @Override
    public final Object zzb() {
        TaskExecutor executor = SharedExecutors.DEFAULT;
        Helpers.checkNotNull(executor);
        TaskSource taskSource = (TaskSource) this.context.zzb();
        return new TaskSupplier(executor, 3, taskSource);
    }
}
