/*
 * Holds the resume state for a suspending call to AppUtils.awaitCloseSuspend. Each resume stores
 * the result, sets the sign bit of label, and calls the function again with this object.
 */
package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
   public Object result;
   public int label;
   public CardSubscription context;

   public SuspendingContinuation(Continuation $completion) {
      super($completion);
   }

   @Override
   public final Object invokeSuspend(Object param1) {
      this.result = param1;
      this.label |= Integer.MIN_VALUE;
      return AppUtils.awaitCloseSuspend(null, null, this);
   }
}
