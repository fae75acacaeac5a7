/*
 * Immutable pair of an int index and any value, with equality and hashing over both fields.
 */
package unnamed;

public final class IndexedValue {
   public final int index;
   public final Object value;

   public IndexedValue(int index, Object value) {
      this.index = index;
      this.value = value;
   }

   public final Object component2() {
      return this.value;
   }

   public final IndexedValue copy(int index, Object value) {
      return new IndexedValue(index, value);
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof IndexedValue)) {
         return false;
      } else {
         IndexedValue other = (IndexedValue)obj;
         if (this.index != other.index) {
            return false;
         } else if (!StringUtils.areEqual(this.value, other.value)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // 31 times the index plus the value's hash, with null counting as 0. Index 2 with value hash
      // 5 gives 67.
      int result = Integer.hashCode(this.index) * 31;
      Object value = this.value;
      return result + (value == null ? 0 : value.hashCode());
   }

   @Override
   public final String toString() {
      return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
   }
}
