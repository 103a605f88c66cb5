/*
 * Walks an IndexedMap by slot index and, depending on mode, yields entries, keys or values. The
 * base class holds index and lastIndex. Each call to next claims the slot at index, records it as
 * lastIndex and advances index by one. It then calls moveToNext before it returns the item.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapIterator extends MapIteratorBase implements Iterator {
    /**
     * 0 yields IndexedEntry objects, 1 yields keys and any other value yields values.
     */
    public final int mode;

    public MapIterator(IndexedMap map, int mode) {
        super(map);
        this.mode = mode;
        // The null check on map comes after super has already received it, because a constructor
        // must call super first.
        Checks.checkParameter("map", map);
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.mode) {
            case 0:
                int entryIndex = this.index;
                IndexedMap entryMap = this.map;
                // Once index reaches the map's length the slots are used up, and the Iterator
                // contract requires NoSuchElementException.
                if (entryIndex >= entryMap.length) {
                    throw new NoSuchElementException();
                }
                this.index = entryIndex + 1;
                this.lastIndex = entryIndex;
                IndexedEntry entry = new IndexedEntry(entryMap, entryIndex);
                moveToNext();
                return entry;
            case 1:
                int keyIndex = this.index;
                IndexedMap keyMap = this.map;
                if (keyIndex >= keyMap.length) {
                    throw new NoSuchElementException();
                }
                this.index = keyIndex + 1;
                this.lastIndex = keyIndex;
                Object key = keyMap.keys[keyIndex];
                moveToNext();
                return key;
            default:
                int valueIndex = this.index;
                IndexedMap valueMap = this.map;
                if (valueIndex >= valueMap.length) {
                    throw new NoSuchElementException();
                }
                this.index = valueIndex + 1;
                this.lastIndex = valueIndex;
                Object[] values = valueMap.values;
                Checks.checkValue(values);
                // Reads the value through lastIndex, which is the slot index claimed just above.
                Object value = values[this.lastIndex];
                moveToNext();
                return value;
        }
    }
}
