package unnamed;

// Stands in for the ad SDK's request response step (obfuscated internal): hands the response on.
public final class RequestTransform implements AsyncTransform {
    public RequestTransform(RequestParcel request, int kind) {
    }

    @Override
    public TaskFuture apply(Object input) {
        return FutureUtils.immediate(input);
    }
}
