/*
 * Continuation wrapper that installs and restores thread context values around a resume. It keeps
 * a saved context and old value in a per-thread holder so a later restoreContext can put them back
 * once. resumeWith installs the wrapped continuation's context before resuming it. Afterwards it
 * restores the previous values unless a partner continuation from dispatchToParent reports that it
 * already did.
 */
package unnamed;

public final class ThreadLocalContinuation extends ScopedContinuation {
    /**
     * The value is per thread. A pair saved on one thread is invisible to restoreContext or
     * checkAndClearThreadLocal on another.
     */
    public final ThreadLocal contextHolder = new ThreadLocal();
    /**
     * Set by saveContext and never cleared, so it only records that a save happened at least once.
     */
    private volatile boolean threadLocalIsSet;

    public ThreadLocalContinuation(Context2 context, Continuation2 continuation) {
        // ContextMarker is added only when it is missing, so the context passed to super always
        // contains it.
        super(context.get(ContextMarker.INSTANCE) == null ? context.plus(ContextMarker.INSTANCE) : context, continuation);
        if (!(continuation.getContext().get(ImageHelper.KIND_1) instanceof BaseModel)) {
            // The context is installed and then restored at once, and the old value is kept so
            // restoreContext can repeat the restore when the continuation later resumes.
            Object oldValue = CoroutineDebugTag.updateThreadContext(context, (Object) null);
            CoroutineDebugTag.restoreThreadContext(context, oldValue);
            saveContext(context, oldValue);
        }
    }

    @Override
    public final void afterResume() {
        restoreContext();
    }

    // Returns false only if the saved context was already taken by restoreContext.
    public final boolean checkAndClearThreadLocal() {
        boolean result = true;
        // With the flag set and a pair still held, the result is true. With the flag set and the
        // holder already emptied by restoreContext, it is false. With the flag unset, it is true.
        // The holder is cleared in every case.
        boolean alreadyRestored = this.threadLocalIsSet && this.contextHolder.get() == null;
        this.contextHolder.remove();
        if (alreadyRestored) {
            result = false;
        }
        return result;
    }

    public final void restoreContext() {
        if (this.threadLocalIsSet) {
            Object saved = this.contextHolder.get();
            if (saved != null) {
                ValuePair pair = (ValuePair) saved;
                CoroutineDebugTag.restoreThreadContext((Context2) pair.component1(), pair.component2());
            }
            // Removing the pair makes a second call on the same thread do nothing.
            this.contextHolder.remove();
        }
    }

    public final void saveContext(Context2 coroutineContext, Object obj) {
        this.threadLocalIsSet = true;
        this.contextHolder.set(new ValuePair(coroutineContext, obj));
    }

    @Override
    public final void resumeWith(Object obj) {
        restoreContext();
        Object result = CornerTreatment.toResult(obj);
        Continuation2 continuation2 = this.continuation;
        Context2 coroutineContext = continuation2.getContext();
        Object oldValue = CoroutineDebugTag.updateThreadContext(coroutineContext, (Object) null);
        // NO_THREAD_ELEMENTS means nothing was installed, so no partner is looked up. A partner
        // returned here decides below whether this method still restores.
        ThreadLocalContinuation uCont = oldValue != CoroutineDebugTag.NO_THREAD_ELEMENTS ? FloatingWidgetUtils.dispatchToParent(continuation2, coroutineContext, oldValue) : null;
        try {
            continuation2.resume(result);
        } catch (Throwable throwable) {
            // On failure, the restore happens unless the partner has already done it, and the
            // exception is then rethrown unchanged.
            if (uCont == null || uCont.checkAndClearThreadLocal()) {
                CoroutineDebugTag.restoreThreadContext(coroutineContext, oldValue);
            }
            throw throwable;
        }
        // The normal path follows the same rule: skip the restore only when the partner reports it
        // is already done.
        if (uCont != null && !uCont.checkAndClearThreadLocal()) {
            return;
        }
        CoroutineDebugTag.restoreThreadContext(coroutineContext, oldValue);
    }
}
