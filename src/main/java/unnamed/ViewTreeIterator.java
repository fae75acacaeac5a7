/*
 * Walks views depth-first in pre-order, so each view is returned before the views of the iterator
 * built from it when it is a ViewGroup. stack holds the suspended parent iterators. next keeps
 * current pointing at an iterator that still has elements whenever one remains, which lets hasNext
 * just ask current. remove always throws.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ViewTreeIterator implements Iterator, Sequence {
    public Iterator current;
    public final ArrayList stack = new ArrayList();

    public ViewTreeIterator(MultiSourceIterator multiSourceIterator) {
        this.current = multiSourceIterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.current.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        Iterator childIterator;
        Object item = this.current.next();
        View view = (View) item;
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup != null) {
            childIterator = new MultiSourceIterator(2, viewGroup);
        } else {
            childIterator = null;
        }
        ArrayList arrayList = this.stack;
        if (childIterator == null || !childIterator.hasNext()) {
            // Climb back up to the nearest parent iterator that still has elements
            while (!this.current.hasNext() && !arrayList.isEmpty()) {
                // Pops the stack by taking its last iterator as current and removing it, repeating
                // until one has elements or the stack is empty.
                this.current = (Iterator) ListUtils.last(arrayList);
                if (arrayList.isEmpty()) {
                    throw new NoSuchElementException("List is empty.");
                }
                arrayList.remove(arrayList.size() - 1);
            }
        } else {
            arrayList.add(this.current);
            this.current = childIterator;
        }
        return item;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
