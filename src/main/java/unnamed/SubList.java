/*
 * A read-only window of size elements over a CollectionView, starting at offset. Reads add the
 * offset and pass through to the backing view. Nested sublists are built against the same backing
 * view with summed offsets, so a lookup never passes through a chain of windows.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubList extends CollectionView implements RandomAccess {
    public final CollectionView backing;
    public final int offset;
    public final int size;

    public SubList(CollectionView collectionView, int fromIndex, int toIndex) {
        super(0);
        this.backing = collectionView;
        this.offset = fromIndex;
        CoroutineDebugTag.checkRangeIndexes(fromIndex, toIndex, collectionView.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override // unnamed.CollectionView
    public final int getSize() {
        return this.size;
    }

    @Override // unnamed.CollectionView, java.util.List
    public final Object get(int i) {
        int i2 = this.size;
        if (i >= 0 && i < i2) {
            return this.backing.get(this.offset + i);
        }
        throw new IndexOutOfBoundsException(ViewUtils2.concat(i, i2, "index: ", ", size: "));
    }

    @Override // unnamed.CollectionView, java.util.List
    public final List subList(int i, int i2) {
        // subList(2, 5) on a window at offset 10 yields a window over backing indexes 12 to 15,
        // with 15 excluded.
        CoroutineDebugTag.checkRangeIndexes(i, i2, this.size);
        CollectionView collectionView = this.backing;
        int i3 = this.offset;
        return new SubList(collectionView, i + i3, i3 + i2);
    }
}
