/*
 * A plain holder for the target handler and the object sent with message 1.
 */
package unnamed;

import android.os.Handler;

/**
 * The target of ActionClickListener mode 1: a click sends message 1 carrying payload to handler.
 */
public final class HandlerClient {
    public Handler handler;
    public Object payload;
}
