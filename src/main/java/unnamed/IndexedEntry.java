/*
 * A live Map.Entry over one slot of an IndexedMap: reads and writes go straight to the map's
 * arrays at a fixed index.
 */
package unnamed;

// The entry in one slot of an IndexedMap.
public final class IndexedEntry extends BaseEntry {
    public final IndexedMap map;
    public final int index;

    public IndexedEntry(IndexedMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return map.keys[index];
    }

    @Override
    public Object getValue() {
        return map.values[index];
    }

    @Override
    public Object setValue(Object value) {
        // Writes through to the map and returns the previous value. The entry reads map.values
        // each time, so it still sees the new arrays after the map grows.
        Object old = map.values[index];
        map.values[index] = value;
        return old;
    }
}
