/*
 * Runnable that holds a code and payload and hands both to target.handler.dispatch when run, so a
 * dispatch can be posted for later.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {

    public final ActionTarget target;
    public final Object payload;

    public final int code;

    public DispatchRunnable2(ActionTarget target, int code, Object payload) {
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        target.handler.dispatch(code, payload);
    }

}
