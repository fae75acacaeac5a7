/*
 * Treats a ChildCancelledException as handled and passes any other throwable to handleUnhandled,
 * whose boolean becomes the result.
 */
package unnamed;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

public final class ChildCancelledHandler extends ExceptionHandlerBase {
    @Override
    public final boolean handleException(Throwable e) {
        return e instanceof ChildCancelledException || handleUnhandled(e);
    }

    public ChildCancelledHandler(Context2 propagator, Continuation2 resumer) {
        super(propagator, resumer);
    }
}
