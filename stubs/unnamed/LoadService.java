package unnamed;

// Stands in for the ad SDK's ad load service (obfuscated internal).
public interface LoadService {
    TaskFuture load(RequestOptions options, int index);
}
