/*
 * Wraps a sequence so that it can be iterated only once. The first iterator() call atomically
 * takes the source and clears it, and any later call reports an illegal state.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements Sequence2 {
   public final AtomicReference<Sequence2> source;

   public OnceSequence(Sequence2 seq) {
      this.source = new AtomicReference<>(seq);
   }

   @Override
   public Iterator iterator() {
      // getAndSet makes the handoff atomic, so when two threads race, at most one of them receives
      // the source's iterator.
      Sequence2 sequence = (Sequence2)this.source.getAndSet(null);
      if (sequence != null) {
         return sequence.iterator();
      } else {
         LogUtils.illegalState("This sequence can be consumed only once.");
         return null;
      }
   }
}
