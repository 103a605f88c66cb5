package unnamed;

// Stands in for the ad SDK's signal result mapper (obfuscated internal): hands the result on.
public final class ResultMapper {
    public static final ResultMapper INSTANCE = new ResultMapper();

    public Object map(Object result) {
        return result;
    }
}
