/*
 * Sends blocks to the main thread through the immediate dispatcher. A DispatchQueue decides when a
 * block may instead be queued and drained in place.
 */
package unnamed;

import java.util.ArrayDeque;

public final class SerializedMainDispatcher extends BaseModel {
    public final DispatchQueue queue;

    public SerializedMainDispatcher() {
        this.queue = new DispatchQueue();
    }

    @Override
    public final void dispatch(Context2 context, Runnable block) {
        // Reading this field only makes sure DispatcherHolder is initialized.
        DefaultDispatcher unused = DispatcherHolder.defaultDispatcher;
        ImmediateDispatcher immediate = MainDispatcherHolder.dispatcher.immediate;
        boolean dispatchNeeded = immediate.isDispatchNeeded(context);
        DispatchQueue queue = this.queue;
        // A block runs in place only when the immediate dispatcher needs no dispatch and the queue
        // is paused but not finished; if offer fails, the block is logged and dropped.
        if (!dispatchNeeded && !queue.finished && queue.paused) {
            if (((ArrayDeque) queue.pending).offer(block)) {
                queue.drain();
                return;
            }
            LogUtils.logError("cannot enqueue any more runnables");
            return;
        }
        // In every other case the block is wrapped together with the queue and posted through the
        // immediate dispatcher.
        immediate.dispatch(context, new FlipEndAction(4, queue, block));
    }

    @Override
    public final boolean isDispatchNeeded(Context2 context) {
        DefaultDispatcher unused = DispatcherHolder.defaultDispatcher;
        if (MainDispatcherHolder.dispatcher.immediate.isDispatchNeeded(context)) {
            return true;
        }
        DispatchQueue queue = this.queue;
        // This equals paused && !finished, the same queue condition dispatch checks before running
        // a block in place.
        return !(queue.finished || !queue.paused);
    }
}
