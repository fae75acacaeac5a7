/*
 * Maps int keys to objects with two parallel arrays kept sorted by key, so only the first size
 * entries are searched with a binary search. put overwrites an existing key or reuses a DELETED
 * slot at the insertion point. Otherwise it shifts later entries right, growing both arrays first
 * when they are full. clone gives the copy its own key and value arrays, but the value objects are
 * shared.
 */
package unnamed;

import java.util.Arrays;

public final class IntSparseArray implements Cloneable {
   public int size;
   public int[] keys;
   public Object[] values;

   public IntSparseArray() {
      // smallest allocation of the form 2^n - 12 bytes that holds 40 bytes
      int exponent = 4;
      int byteSize;
      while (true) {
         byteSize = 40;
         if (exponent >= 32) {
            break;
         }
         byteSize = (1 << exponent) - 12;
         if (40 <= byteSize) {
            break;
         }
         exponent++;
      }
      // The loop stops at exponent 6, because 64 − 12 = 52 ≥ 40, so both arrays start with 52 / 4
      // = 13 slots.
      int initialSize = byteSize / 4;
      this.keys = new int[initialSize];
      this.values = new Object[initialSize];
   }

   public final void put(int key, Object value) {
      int[] array = this.keys;
      int idx = CoroutineDebugTag.binarySearch(this.size, key, array);
      if (idx >= 0) {
         this.values[idx] = value;
      } else {
         // A negative result encodes the insertion point as its bitwise complement; for example,
         // −3 becomes index 2.
         idx = ~idx;
         // A deleted slot at exactly the insertion point keeps the order sorted, so it is reused
         // with no shifting and size stays the same.
         if (idx < this.size && this.values[idx] == StringUtils.DELETED) {
            this.keys[idx] = key;
            this.values[idx] = value;
         } else {
            int newLen;
            if (this.size >= this.keys.length) {
               // grow to the next allocation of the form 2^n - 12 bytes
               int byteSize = (this.size + 1) * 4;
               for (int exponent = 4; exponent < 32; exponent++) {
                  int candidate = (1 << exponent) - 12;
                  if (byteSize <= candidate) {
                     byteSize = candidate;
                     break;
                  }
               }
               newLen = byteSize / 4;
               this.keys = Arrays.copyOf(this.keys, newLen);
               this.values = Arrays.copyOf(this.values, newLen);
            }

            // Entries from idx to size − 1 move one place right to open the slot; when appending
            // at the end nothing moves.
            if (this.size - idx != 0) {
               newLen = idx + 1;
               ArrayUtils.copyInts(newLen, idx, this.size, this.keys, this.keys);
               ArrayUtils.copyObjects(this.values, this.values, newLen, idx, this.size);
            }

            this.keys[idx] = key;
            this.values[idx] = value;
            ++this.size;
         }
      }

   }

   @Override
   public final Object clone() throws CloneNotSupportedException {
      Object obj = super.clone();
      ((IntSparseArray)obj).keys = this.keys.clone();
      ((IntSparseArray)obj).values = (Object[])this.values.clone();
      return obj;
   }

   @Override
   public final String toString() {
      if (this.size <= 0) {
         return "{}";
      } else {
         // The buffer is sized at 28 chars per entry to limit regrowth while appending.
         StringBuilder sb = new StringBuilder(this.size * 28);
         sb.append('{');
         int i = 0;

         for(int count = this.size; i < count; ++i) {
            if (i > 0) {
               sb.append(", ");
            }

            int value = this.keys[i];
            sb.append(value);
            sb.append('=');
            Object entry = this.values[i];
            // A map that contains itself is printed as a marker, because appending it would call
            // toString on itself without end.
            if (entry != this) {
               sb.append(entry);
            } else {
               sb.append("(this Map)");
            }
         }

         sb.append('}');
         String result = sb.toString();
         return result;
      }
   }
}
