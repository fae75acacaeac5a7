/*
 * Tracks at most one pending position in an EventQueue: tryAcquire records the queue's current
 * index, and drainPending clears it and returns the waiters from that index on.
 */
package unnamed;

public final class PendingTouchTracker extends EventHandler {
  public long pendingTime;
  public PendingWaiter pendingEvent;

  @Override
  public final boolean tryAcquire(ObjectPool pool) {
    EventQueue queue = (EventQueue) pool;

    // Acquires only while pendingTime is negative, and -1 is what drainPending leaves behind.
    if (!(pendingTime < 0L)) {
      return false;
    }

    long time = queue.currentIndex;

    // Lowers minIndex when the recorded index is below it.
    if (time < queue.minIndex) {
      queue.minIndex = time;
    }
    pendingTime = time;
    return true;
  }

  @Override
  public final WaiterHandle[] drainPending(ObjectPool pool) {
    EventQueue queue = (EventQueue) pool;
    final long time = pendingTime;
    pendingTime = -1L;
    pendingEvent = null;
    return queue.drainFrom(time);
  }
}
