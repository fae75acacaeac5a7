/*
 * Queues pairs of a DependencyManager and a Callback; flush hands each callback to its own
 * manager's dispatch in insertion order, then empties the list.
 */
package unnamed;

import java.util.ArrayList;

final public class ActionQueue {
    public final ArrayList entries = new ArrayList();

    public final void flush() {
        ArrayList theList = this.entries;
        int i = 0;
        // Size is read once, so entries added during dispatch are not dispatched in this pass but
        // are still cleared.
        int length = theList.size();

        while ( i < length ) {
            Object item = theList.get( i );
            i++;
            QueueEntry entry = ( QueueEntry ) item;
            DependencyManager manager = ( DependencyManager ) entry.component1();
            Callback callback = ( Callback ) entry.component2();
            manager.dispatch( callback );
        }

        theList.clear();
    }
}
