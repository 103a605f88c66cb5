/*
 * Holds an immutable list of Feature entries and answers whether a given feature id is present and
 * enabled. Equality and hashing go entirely through that list, so two sets match exactly when
 * their lists are equal.
 */
package unnamed;

public final class FeatureSet {
   public static final FeatureSet EMPTY;
   public final FrozenList features;

   static {
      EMPTY = new FeatureSet(FrozenList.EMPTY);
   }

   public FeatureSet(final FrozenList list) {
      features = FrozenList.copyOf(list);
   }

   /**
    * Linear scan that returns true at the first entry that is both enabled and has the id.
    * Disabled entries with that id are skipped, and an empty list gives false.
    */
   public final boolean containsFeature(final int featureId) {
      int index = 0;
      while (true) {
         final FrozenList features = this.features;
         if (index >= features.size()) {
            return false;
         }
         final Feature feature = (Feature) features.get(index);
         if (feature.isEnabled() && feature.getId() == featureId) {
            break;
         }
         ++index;
      }
      return true;
   }

   @Override
   public final boolean equals(final Object obj) {
      if (this == obj) {
         return true;
      }
      // Requires the exact class, so a subclass instance never compares equal.
      if (obj == null || FeatureSet.class != obj.getClass()) {
         return false;
      }
      return features.equals(((FeatureSet)obj).features);
   }

   @Override
   public final int hashCode() {
      return features.hashCode();
   }
}
