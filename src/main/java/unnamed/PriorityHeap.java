/*
 * Keeps HeapNode objects in an array ordered by compareTo, smallest at slot 0. Each node stores
 * its slot index, so removeAt can take out any node and restore the order by sifting up or down.
 * offer and removeAt link and unlink nodes through setHeap, casting this to NodeQueue, so a
 * subclass must also be a NodeQueue. The count is read and written with volatile Unsafe calls.
 */
package unnamed;

import java.util.Arrays;

// binary min-heap whose size lives in a volatile field updated through Unsafe
public abstract class PriorityHeap {
    /**
     * Resolved once when the class loads; if the lookup fails, the error is rethrown unchecked and
     * class initialisation fails.
     */
    public static final long SIZE_OFFSET;
    private volatile int _size$volatile;
    /**
     * Created lazily with 4 slots and doubled when full: 4, 8, 16.
     */
    public HeapNode[] heap;

    static {
        try {
            SIZE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(PriorityHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Also updates each node's index so that it keeps matching its slot, which removeAt relies on.
     */
    public final void swap(int a, int b) {
        HeapNode[] heap = this.heap;
        HeapNode first = heap[b];
        HeapNode second = heap[a];
        heap[a] = first;
        heap[b] = second;
        first.index = a;
        second.index = b;
    }

    public final void siftUp(int index) {
        int parent;
        for (; index > 0; index = parent) {
            HeapNode[] heap = this.heap;
            // The parent of slot i is (i-1)/2, so slots 1 and 2 hang under 0 and slots 3 and 4
            // under 1.
            parent = (index - 1) / 2;
            // Equal keys stop the climb, so a new node never passes an equal one.
            if (heap[parent].compareTo(heap[index]) <= 0) {
                break;
            }
            this.swap(index, parent);
        }
    }

    public final int size() {
        return UnsafeAccess.UNSAFE.getIntVolatile(this, SIZE_OFFSET);
    }

    public final void offer(HeapNode node) {
        node.setHeap((NodeQueue) this);
        HeapNode[] heap = this.heap;
        if (heap == null) {
            heap = new HeapNode[4];
            this.heap = heap;
        } else if (this.size() >= heap.length) {
            heap = Arrays.copyOf(heap, this.size() * 2);
            this.heap = heap;
        }
        int size = this.size();
        // The count is raised before the slot is filled, so size() already includes the new node
        // while it sifts up.
        UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, size + 1);
        heap[size] = node;
        node.index = size;
        this.siftUp(size);
    }

    public final HeapNode removeAt(int index) {
        HeapNode[] heap = this.heap;
        // Decrementing first makes size() the index of the last node. With 5 nodes and
        // removeAt(1), size becomes 4 and the node at slot 4 moves into slot 1.
        UnsafeAccess.UNSAFE.putIntVolatile(this, SIZE_OFFSET, this.size() - 1);
        // When the last slot itself is removed, no reordering is needed.
        if (index < this.size()) {
            this.swap(index, this.size());
            int parent = (index - 1) / 2;
            // A moved-in node smaller than its parent can only go up; otherwise it may only need
            // to go down.
            if (index > 0 && heap[index].compareTo(heap[parent]) < 0) {
                this.swap(index, parent);
                this.siftUp(parent);
            } else {
                // move the swapped-in node down to its place
                while (true) {
                    int child = index * 2 + 1;
                    if (child >= this.size()) {
                        break;
                    }
                    HeapNode[] nodes = this.heap;
                    int right = child + 1;
                    // The smaller of the two children is picked, so the node that moves up keeps
                    // both subtrees ordered.
                    if (right < this.size() && nodes[right].compareTo(nodes[child]) < 0) {
                        child = right;
                    }
                    if (nodes[index].compareTo(nodes[child]) <= 0) {
                        break;
                    }
                    this.swap(index, child);
                    index = child;
                }
            }
        }

        // The removed node now sits at the old last slot; clearing that slot and setting index -1
        // detaches it.
        HeapNode node = heap[this.size()];
        node.setHeap(null);
        node.index = -1;
        heap[this.size()] = null;
        return node;
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it, through an unchecked generic
     * cast.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
