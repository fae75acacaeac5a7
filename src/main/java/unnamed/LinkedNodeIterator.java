/*
 * Walks linked nodes from cursor up to and including last. It follows nextItem when direction is 0
 * and previousItem otherwise. As a removal listener it keeps cursor and last valid when either
 * node is removed during the walk. next hands out nodes until cursor becomes null.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends NodeRemovalListener implements Iterator {

    /**
     * 0 walks by nextItem; any other value walks by previousItem.
     */
    public final int direction;
    public LinkedNode last;
    public LinkedNode cursor;

    public LinkedNodeIterator(final LinkedNode cursor, final LinkedNode last, final int direction) {
        super();
        this.direction = direction;
        this.last = last;
        this.cursor = cursor;
    }

    @Override
    public final void onNodeRemoved(final LinkedNode removed) {
        LinkedNode last = this.last;
        // Removing the one node that is both cursor and last ends the walk at once.
        if (last == removed && removed == this.cursor) {
            this.cursor = null;
            this.last = null;
            last = null;
        }
        // A removed end node is replaced by its neighbour on the cursor's side, so the range
        // shrinks by one.
        if (last == removed) {
            switch (direction) {
                case 0: {
                    last = last.previousItem;
                    break;
                }
                default: {
                    last = last.nextItem;
                    break;
                }
            }
            this.last = last;
        }
        LinkedNode cursor = this.cursor;
        if (cursor == removed) {
            // A removed cursor steps forward as next would, or ends the walk if it was the end
            // node.
            this.cursor = (cursor != last && last != null) ? this.nextNode(cursor) : null;
        }
    }

    public final LinkedNode nextNode(final LinkedNode node) {
        switch (direction) {
            case 0: {
                return node.nextItem;
            }
            default: {
                return node.previousItem;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor != null;
    }

    @Override
    public final Object next() {
        final LinkedNode cursor = this.cursor;
        final LinkedNode last = this.last;
        // The walk stops after last is returned, or right away when last is null.
        this.cursor = (cursor != last && last != null) ? this.nextNode(cursor) : null;
        return cursor;
    }

}
