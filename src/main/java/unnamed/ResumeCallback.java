/*
 * Callback that ignores its argument and resumes the stored Continuation with Unit.INSTANCE, then
 * returns Unit.
 */
package unnamed;

public final class ResumeCallback implements AxisProvider {
    public final Continuation continuation;

    public ResumeCallback(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override // unnamed.AxisProvider
    public final Object invoke(Object obj) {
        // The cast still runs, so a non-Throwable argument throws ClassCastException, while null
        // passes.
        Throwable cause = (Throwable) obj;
        Continuation continuation = this.continuation;
        Unit unit = Unit.INSTANCE;
        continuation.resume(unit);
        return unit;
    }
}
