/*
 * Iterator over one of three sources chosen by type: 0 is a CollectionView read by size and index,
 * 1 is an object array, and any other value is a ViewGroup's children. index is the next position
 * to read and is shared by hasNext, next and remove. Array and collection sources are read-only.
 * For a ViewGroup, remove deletes the child last returned.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class MultiSourceIterator implements Iterator, Sequence {
    public final int type;
    /**
     * Starts at 0 and counts how many elements have been handed out.
     */
    public int index;
    public final Object source;

    public MultiSourceIterator(int type, Object source) {
        this.type = type;
        this.source = source;
    }

    public MultiSourceIterator(Object[] items) {
        this.type = 1;
        // The array constructor rejects a null array right away.
        items.getClass();
        this.source = items;
    }

    @Override
    public final boolean hasNext() {
        int type = this.type;
        boolean result = true;
        Object source = this.source;
        switch (type) {
            case 0:
                if (this.index >= ((CollectionView) source).getSize()) {
                    result = false;
                }
                return result;
            case 1:
                if (this.index >= ((Object[]) source).length) {
                    result = false;
                }
                return result;
            default:
                if (this.index >= ((ViewGroup) source).getChildCount()) {
                    result = false;
                }
                return result;
        }
    }

    @Override
    public final Object next() {
        int type = this.type;
        Object source = this.source;
        switch (type) {
            case 0:
                // The collection source checks bounds first and throws NoSuchElementException at
                // the end.
                if (hasNext()) {
                    return ((CollectionView) source).get(this.index++);
                }
                throw new NoSuchElementException();
            case 1:
                // The array source lets the bounds error happen, then undoes the increment, so
                // index stays at the array's length and the iterator stays at its end.
                try {
                    return ((Object[]) source)[this.index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            default:
                ViewGroup viewGroup = (ViewGroup) source;
                // For a ViewGroup, index advances even when no child exists there. An out-of-range
                // position gives null and then IndexOutOfBoundsException.
                int current = this.index;
                this.index = current + 1;
                View childAt = viewGroup.getChildAt(current);
                if (childAt != null) {
                    return childAt;
                }
                throw new IndexOutOfBoundsException();
        }
    }

    @Override
    public final void remove() {
        int type = this.type;
        Object source = this.source;
        switch (type) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                ViewGroup viewGroup = (ViewGroup) source;
                // Steps back before removing, so the next call returns the child that moved into
                // the freed slot. After next returns child 2, index is 3; remove sets it to 2 and
                // deletes child 2, and next then returns the former child 3.
                int previous = this.index - 1;
                this.index = previous;
                viewGroup.removeViewAt(previous);
                return;
        }
    }
}
