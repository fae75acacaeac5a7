package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/*
 * A Future that accepts a listener to be run on the given executor.
 */
public interface CallbackFuture<T> extends Future<T> {
    void addListener(Runnable listener, Executor executor);
}
