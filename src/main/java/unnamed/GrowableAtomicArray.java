/*
 * Wraps an AtomicReferenceArray as if it had no bound: out-of-range reads return null, and writes
 * past the end copy into a larger array that is then published through the volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int i) {
        this.array = new AtomicReferenceArray<>(i);
    }

    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> array = this.array;
        // A local snapshot makes the length check and the read use the same array.
        return index < array.length() ? array.get(index) : null;
    }

    public final void set(int index, Item element) {
        AtomicReferenceArray<Object> array = this.array;
        int length = array.length();
        if (index < length) {
            array.set(index, element);
            return;
        }
        int expectedLength = index + 1;
        int doubleLength = length * 2;
        // The new length is the larger of index+1 and twice the old length, e.g. length 4 and
        // index 5 give 8, and index 10 gives 11.
        if (expectedLength < doubleLength) {
            expectedLength = doubleLength;
        }
        AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(expectedLength);
        for (int i = 0; i < length; i++) {
            newArray.set(i, array.get(i));
        }

        newArray.set(index, element);
        this.array = newArray;
    }
}
