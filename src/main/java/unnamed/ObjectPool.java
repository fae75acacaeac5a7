/*
 * Hands out EventHandler slots from a growable array under the pool's lock, creating handlers
 * lazily. It scans round-robin from a cursor until a handler accepts allocate. release frees a
 * slot and wakes any waiters that the handler returns.
 */
package unnamed;

import java.util.Arrays;

public abstract class ObjectPool {
    public int cursor;
    public EventHandler[] items;
    public int inUse;

    public abstract EventHandler createItem();

    public abstract EventHandler[] createItemArray();

    public final EventHandler acquire() {
        EventHandler eventHandler;
        synchronized (this) {
            EventHandler[] eventHandlerArr = this.items;
            if (eventHandlerArr == null) {
                eventHandlerArr = createItemArray();
                this.items = eventHandlerArr;
            } else if (this.inUse >= eventHandlerArr.length) {
                // The array grows only when the in-use count reaches its length, doubling it, so 8
                // slots all in use become 16.
                eventHandlerArr = Arrays.copyOf(eventHandlerArr, eventHandlerArr.length * 2);
                this.items = eventHandlerArr;
            }
            int i = this.cursor;
            while (true) {
                eventHandler = eventHandlerArr[i];
                if (eventHandler == null) {
                    eventHandler = createItem();
                    eventHandlerArr[i] = eventHandler;
                }
                i++;
                if (i >= eventHandlerArr.length) {
                    i = 0;
                }
                // The cursor moves past each slot it tries, so the next acquire starts after the
                // last slot handed out.
                if (eventHandler.allocate(this)) {
                    break;
                }
            }
            this.cursor = i;
            this.inUse++;
        }
        return eventHandler;
    }

    public final void release(EventHandler eventHandler) {
        Continuation2[] waiters;
        synchronized (this) {
            this.inUse--;
            int i = this.inUse;
            if (i == 0) {
                // With nothing in use, the next scan starts from slot 0 again.
                this.cursor = 0;
            }
            waiters = eventHandler.free(this);
        }
        // Waiters are resumed after the lock is released, so resumed code can call acquire or
        // release without this monitor being held.
        for (Continuation2 continuation2 : waiters) {
            if (continuation2 != null) {
                continuation2.resumeWith(Unit.INSTANCE);
            }
        }
    }
}
