/*
 * Declares a context that can be folded, combined, looked up by key or stripped of a key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface Context2 {

    Object fold(Object initial, Function2 operation);

    Context2 plus(Context2 context);

    FeatureKeyed get(CoroutineContext.Key key);

    Context2 minusKey(CoroutineContext.Key key);
}
