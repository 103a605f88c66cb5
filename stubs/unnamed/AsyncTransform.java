package unnamed;

// Stands in for the ad SDK's async function (obfuscated internal): turns a result into a future of the next one.
public interface AsyncTransform {
    TaskFuture apply(Object input) throws Exception;
}
