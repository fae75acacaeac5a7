/*
 * Runs its work once, when the class loads. It sets flag to 0 and looks up two canonical class
 * names, and any exception from a lookup is caught rather than thrown.
 */
package unnamed;

public abstract class CoroutineStackInfo {

    public static final int flag;

    static {
        flag = 0;
        Throwable exception = new Exception();
        String simpleName = CoroutineDebugTag.class.getSimpleName();
        StackTraceElement element = exception.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());

        Object canonicalName;
        try {
            canonicalName = ContinuationImpl.class.getCanonicalName();
        } catch (Throwable e) {
            // A throwing lookup is wrapped in a FailureResult instead of escaping the static
            // initializer.
            canonicalName = new FailureResult(e);
        }
        // When isFailure reports a failure, the fixed fully qualified name is used in place of the
        // looked-up one.
        String baseContinuationName = (String) (ResultUtils.isFailure(canonicalName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : canonicalName);

        Object canonicalName2;
        try {
            canonicalName2 = CoroutineStackInfo.class.getCanonicalName();
        } catch (Throwable e2) {
            canonicalName2 = new FailureResult(e2);
        }
        // Same fallback pattern: a failed lookup yields the fixed StackTraceRecoveryKt name.
        String recoveryClassName = (String) (ResultUtils.isFailure(canonicalName2) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : canonicalName2);
    }
}
