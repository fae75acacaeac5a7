/*
 * Walks a NodeList along its next links and, as a NodeObserver, steps back to the previous node
 * when the current one is removed.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends NodeObserver implements Iterator
{
    public final NodeList head;
    public Node current;
    public boolean atStart;

    public NodeIterator(NodeList nodelist) {
        this.head = nodelist;
        atStart = true;
    }

    @Override
    public final void onNodeRemoved(Node node) {
        // Removing the first node returns to the start state, so next() reads head.first again.
        if(node == current)
            atStart = (current = current.previous) == null;
    }

    @Override
    public final boolean hasNext() {
        if(atStart)
            return head.first != null;
        else
            return current != null && current.next != null;
    }

    @Override
    public final Object next() {
        if(atStart) {
            atStart = false;
            current = head.first;
        } else {
            current = current == null ? null : current.next;
        }

        return current;
    }
}
