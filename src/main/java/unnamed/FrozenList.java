/*
 * Read-only list over an object array; only get and size are defined, so AbstractList's add, set
 * and remove throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/** An immutable list. */
public class FrozenList extends AbstractList {
    public static final FrozenList EMPTY = new FrozenList(new Object[0]);
    private final Object[] items;

    public FrozenList(final Object[] items) {
        // The array is kept as given, not copied, so whoever passes it must not change it
        // afterwards.
        this.items = items;
    }

    public static FrozenList copyOf(final Collection items) {
        // An existing FrozenList is returned as is; any other collection is copied through
        // toArray, so later changes to it don't show.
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
