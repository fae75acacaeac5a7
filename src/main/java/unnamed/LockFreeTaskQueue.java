/*
 * Keeps a chain of LockFreeTaskQueueCore segments behind one volatile reference, read and swapped
 * with Unsafe at CUR_OFFSET. Each operation works on the current core. When that core cannot serve
 * the call, the operation installs cur.next() and retries on the newer core.
 */
package unnamed;

import java.lang.reflect.Field;

public class LockFreeTaskQueue {

  private volatile Object _cur$volatile = new LockFreeTaskQueueCore(8, false);
  
  public final boolean addTask(Runnable task) {
    while (true) {
    	LockFreeTaskQueueCore cur = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
      // Result 0 means the task was queued, 2 returns false, and 1 moves the call on to the core's
      // successor.
      switch (cur.addLast(task)) {
        case 0:
          return true;
        case 1:
          {
        	  LockFreeTaskQueueCore next = cur.next();
            Object curDupe = cur;
			do {
				// The swap is repeated until the reference no longer points at cur, whether this
				// thread or another one replaced it.
				UnsafeHolder.UNSAFE.compareAndSwapObject(this, CUR_OFFSET, curDupe, next);
            } while (UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET) == cur);
		}
          break;
        case 2:
          return false;
      }
    }
  }

  public final void close() {
	LockFreeTaskQueueCore cur;
	do {
		cur = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
		// When close() returns false, the core has moved on and closing is retried on its
		// successor.
		if (cur.close())
		  return;
		LockFreeTaskQueueCore next = cur.next();
		Object curDupe = cur;
		do {
			UnsafeHolder.UNSAFE.compareAndSwapObject(this, CUR_OFFSET, curDupe, next);
		} while (UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET) == cur);
		
	} while (true);
  }
  
  public final int size() {
	final LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET);

	// Head sits in bits 0-29 and tail in bits 30-59. Masking the difference to 30 bits keeps the
	// count right across wrap-around: head 0x3FFFFFFE and tail 2 give 4.
	long coreState = UnsafeHolder.UNSAFE.getLongVolatile(core, LockFreeTaskQueueCore.STATE_OFFSET);
	int head = (int) (coreState & 0x3fffffffL);
	int tail = (int) ((coreState & 0xfffffffc0000000L) >> 30);
	
	return (tail - head) & 0x3fffffff;
  }
  
  public final Object removeFirst() {
	  LockFreeTaskQueueCore cur;
	  do {
		  cur = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
		  Object result = cur.removeFirstOrNull();
		  // REMOVE_FROZEN marks a core being replaced; any other value, null included, is
		  // returned.
		  if (result != LockFreeTaskQueueCore.REMOVE_FROZEN)
			  return result;
		  LockFreeTaskQueueCore next = cur.next();
		  Object curDupe = cur;
		  do {
			  UnsafeHolder.UNSAFE.compareAndSwapObject(this, CUR_OFFSET, curDupe, next);
		  } while (UnsafeHolder.UNSAFE.getObjectVolatile(this, CUR_OFFSET) == cur);
	  } while (true);
  }

public static final long CUR_OFFSET = setupOffset();

/**
 * Class initialization fails if the field name _cur$volatile no longer matches.
 */
private static long setupOffset() {
	long o = 0l;
	try {
		Field f = LockFreeTaskQueue.class.getDeclaredField("_cur$volatile");
		o = UnsafeHolder.UNSAFE.objectFieldOffset(f);
	} catch (Throwable e) {
		throw sneakyThrow(e);
	}
	return o;
}

private static <T extends Throwable> RuntimeException sneakyThrow( Throwable t ) throws T { throw (T)t;}

}
