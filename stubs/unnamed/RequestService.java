package unnamed;

// Stands in for the ad SDK's ad request service (obfuscated internal).
public interface RequestService {
    TaskFuture request(RequestParcel request, int index);

    TaskFuture requestFallback(RequestParcel request, int index);
}
