package unnamed;

public class SelectorParams extends TrackParams {
    public SelectorParams(SelectorParamsBuilder builder) {
        super(builder);
    }
}
