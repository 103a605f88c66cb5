package unnamed;

public class FrozenListView extends FrozenList {
    public FrozenListView(final Object[] items) {
        super(items);
    }
}
