/*
 * Keeps entries in insertion order; clearAll releases every value in that order before emptying
 * the map.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EntryRegistry {
   public final LinkedHashMap entries = new LinkedHashMap();

   public final void clearAll() {
      LinkedHashMap entries = this.entries;
      for(Object obj : entries.values()) {
         ((ReleasableEntry)obj).release();
      }

      entries.clear();
   }
}
