/*
 * Index-based cursor over an IndexedMap: the constructor skips leading removed slots, and hasNext
 * is true while index is below the map's length.
 */
package unnamed;

// Walks the slots of an IndexedMap, skipping removed ones.
public abstract class MapIteratorBase {
    public final IndexedMap map;
    public int index;
    public int lastIndex = -1;

    public MapIteratorBase(IndexedMap map) {
        this.map = map;
        moveToNext();
    }

    public final void moveToNext() {
        while (index < map.length && map.removed[index]) {
            index++;
        }
    }

    public final boolean hasNext() {
        return index < map.length;
    }
}
