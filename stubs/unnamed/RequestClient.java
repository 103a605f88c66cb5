package unnamed;

// Stands in for the ad SDK's request client (obfuscated internal).
public final class RequestClient {
    public LazyProvider serviceProvider;
    public TaskExecutor executor;
}
