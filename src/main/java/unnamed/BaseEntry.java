/*
 * Gives subclasses the Map.Entry equality and hash contract from getKey and getValue alone.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

// A map entry, equal to any entry with the same key and value.
public abstract class BaseEntry implements Map.Entry {
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry other = (Map.Entry) obj;
        return Objects.equals(getKey(), other.getKey()) && Objects.equals(getValue(), other.getValue());
    }

    @Override
    public int hashCode() {
        // Key hash XOR value hash, as Map.Entry specifies, so these match other maps' entries; a
        // null side hashes to 0.
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }
}
