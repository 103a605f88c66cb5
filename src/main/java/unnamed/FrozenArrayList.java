package unnamed;

public class FrozenArrayList extends FrozenList {
    public FrozenArrayList(final Object[] items) {
        super(items);
    }
}
