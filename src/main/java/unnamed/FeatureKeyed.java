package unnamed;

/**
 * Context element that exposes its own ContextKey.
 */
public interface FeatureKeyed extends Context2 {
    ContextKey getKey();
}
