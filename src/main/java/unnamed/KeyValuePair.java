/*
 * Immutable key and value pair whose setValue always throws UnsupportedOperationException, so
 * callers cannot change it through the entry interface.
 */
package unnamed;

import java.io.Serializable;

public final class KeyValuePair extends BaseEntry implements Serializable {
   public final Object key;
   public final Object value;

   public KeyValuePair(final Object key, final Object value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Object setValue(final Object obj) {
      throw new UnsupportedOperationException();
   }
}
