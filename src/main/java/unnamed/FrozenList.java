package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/** An immutable list; FrozenArrayList and FrozenListView are the same list under other names. */
public class FrozenList extends AbstractList {
    public static final FrozenArrayList EMPTY = new FrozenArrayList(new Object[0]);
    public static final FrozenListView DEFAULT = new FrozenListView(new Object[0]);
    private final Object[] items;

    public FrozenList(final Object[] items) {
        this.items = items;
    }

    public static FrozenList copyOf(final Collection items) {
        return items instanceof FrozenList ? (FrozenList) items : new FrozenList(items.toArray());
    }

    @Override
    public Object get(final int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
