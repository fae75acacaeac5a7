/*
 * Keeps an int-keyed sparse array of objects, and on clear drops the stored references and marks
 * the array empty.
 */
package unnamed;

public class ObjectPoolHolder extends ReleasableEntry {
    public static final ViewModelFactory DEFAULT_CONFIG = new ViewModelFactory(1);
    public final IntSparseArray objects = new IntSparseArray();

    @Override // unnamed.ReleasableEntry
    public final void clear() {
        IntSparseArray intSparseArray = this.objects;
        int size = intSparseArray.size;
        Object[] values = intSparseArray.values;
        // Only the first size value slots are nulled before size is reset to 0. A negative size
        // skips both steps and reaches LogUtils.fail() instead.
        if (size >= 0) {
            for (int i = 0; i < size; i++) {
                values[i] = null;
            }
            intSparseArray.size = 0;
            return;
        }
        LogUtils.fail();
    }
}
