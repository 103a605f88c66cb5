/*
 * Checks MapIterator over an IndexedMap that has a removed entry. The second constructor argument
 * picks what it yields (1 keys, 2 values, 0 entries), and each mode must skip the removed slot.
 * The test also checks the end: hasNext turns false and next throws NoSuchElementException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.junit.Test;

public class MapIteratorTest {
    @Test
    public void walksKeysValuesAndEntriesSkippingRemovedSlots() {
        IndexedMap map = new IndexedMap();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        // Removing b leaves a gap between a and c that every mode must step over.
        map.remove("b");

        assertEquals(List.of("a", "c"), drain(new MapIterator(map, 1)));
        assertEquals(List.of(1, 3), drain(new MapIterator(map, 2)));
        List entries = drain(new MapIterator(map, 0));
        assertEquals(2, entries.size());
        // Map.entry compares by key and value, so the second entry read must be c mapped to 3.
        assertEquals(Map.entry("c", 3), entries.get(1));

        MapIterator end = new MapIterator(map, 1);
        drain(end);
        assertFalse(end.hasNext());
        try {
            end.next();
            // Reached only if next() did not throw; the expected exception is caught and ignored
            // below.
            throw new AssertionError("next() past the end");
        } catch (NoSuchElementException expected) {
        }
    }

    /**
     * Calls next while hasNext is true, which leaves the iterator exhausted.
     */
    private static List drain(MapIterator iterator) {
        List items = new ArrayList();
        while (iterator.hasNext()) {
            items.add(iterator.next());
        }
        return items;
    }
}
