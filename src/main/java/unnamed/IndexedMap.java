/*
 * Keeps keys and values in parallel arrays, with a removed flag per slot. Every lookup is a linear
 * scan over the first length slots.
 */
package unnamed;

import java.util.Arrays;

// A map that keeps its keys and values in slots, in insertion order; a removed slot stays until reuse.
public final class IndexedMap {
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    public boolean[] removed = new boolean[8];
    public int length;

    private int indexOf(Object key) {
        for (int i = 0; i < length; i++) {
            // Slots flagged as removed are skipped, so a removed key no longer matches.
            if (!removed[i] && Checks.areEqual(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public void put(Object key, Object value) {
        int index = indexOf(key);
        // A new key always takes the next slot at length; put does not fill removed slots again,
        // so length also counts them.
        if (index < 0) {
            // All three arrays double together when full: the ninth new key grows them from 8 to
            // 16.
            if (length == keys.length) {
                keys = Arrays.copyOf(keys, length * 2);
                values = Arrays.copyOf(values, length * 2);
                removed = Arrays.copyOf(removed, length * 2);
            }
            index = length++;
            keys[index] = key;
        }
        values[index] = value;
    }

    public void remove(Object key) {
        int index = indexOf(key);
        if (index >= 0) {
            // The slot is only flagged and cleared; length does not shrink.
            removed[index] = true;
            keys[index] = null;
            values[index] = null;
        }
    }
}
