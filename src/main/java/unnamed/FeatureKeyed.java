package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Context element that exposes its own CoroutineContext.Key.
 */
public interface FeatureKeyed extends Context2 {
    CoroutineContext.Key getKey();
}
