/*
 * Produces the next asynchronous step of a request chain, and kind selects one of three steps.
 * Kinds 0 and 1 get a RequestService from a provider and issue either a request or a fallback
 * request for the stored parcel and index. They then chain a RequestTransform on the holder's or
 * client's executor. Any other kind returns a LoadService load future directly.
 */
package unnamed;

public final class SwitchFunction implements AsyncTransform {
    public final int kind;
    public final Object source;
    public final BaseRequest target;
    public final int index;

    public SwitchFunction(Object source, BaseRequest target, int index, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.index = index;
    }

    @Override // unnamed.AsyncTransform
    public final TaskFuture apply(Object input) {
        Object source = this.source;
        BaseRequest target = this.target;
        int index = this.index;
        switch (this.kind) {
            case 0:
                ServiceHolder holder = (ServiceHolder) source;
                RequestParcel requestInfo = (RequestParcel) target;
                // The new request is built only from the stored fields; the input is the
                // StepResult of the previous step.
                StepResult stepResult = (StepResult) input;
                return FutureUtils.chain(((RequestService) ((LazyProvider) holder.serviceProvider).provide()).request(requestInfo, index), new RequestTransform(requestInfo, 0), (TaskExecutor) holder.executor);
            case 1:
                RequestClient client = (RequestClient) source;
                RequestParcel failedRequest = (RequestParcel) target;
                // Kind 1 receives the Throwable from a failed step and answers it with the
                // fallback request; the RequestTransform is tagged 1 instead of 0.
                Throwable error = (Throwable) input;
                return FutureUtils.chain(((RequestService) client.serviceProvider.provide()).requestFallback(failedRequest, index), new RequestTransform(failedRequest, 1), client.executor);
            default:
                ServiceHolder loadHolder = (ServiceHolder) source;
                RequestOptions requestOptions = (RequestOptions) target;
                StepResult loadResult = (StepResult) input;
                return ((LoadService) ((LazyProvider) loadHolder.serviceProvider).provide()).load(requestOptions, index);
        }
    }
}
