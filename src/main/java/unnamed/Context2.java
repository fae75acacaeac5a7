package unnamed;

/**
 * Keyed context supporting lookup, combination, key removal and folding.
 */
public interface Context2 {

    Object fold(Object initial, BinaryFunction operation);

    Context2 plus(Context2 context);

    FeatureKeyed get(ContextKey key);

    Context2 minusKey(ContextKey key);
}
