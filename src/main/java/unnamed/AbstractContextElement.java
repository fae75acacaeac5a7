/*
 * Implements a context element that holds exactly one key and answers lookups for that key only.
 * get returns this element when the keys match, and null otherwise. minusKey returns
 * EmptyContext.INSTANCE on a match, and this element otherwise. fold applies the operation once,
 * with this element as its second argument. plus hands the combining to
 * CoroutineDebugTag.combineContexts.
 */
package unnamed;

public abstract class AbstractContextElement implements FeatureKeyed {
    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Context2 plus(Context2 other) {
        return CoroutineDebugTag.combineContexts(this, other);
    }

    @Override
    public FeatureKeyed get(ContextKey key) {
        // The getClass call throws NullPointerException for a null key before any comparison is
        // made.
        key.getClass();
        if (StringUtils.areEqual(getKey(), key)) {
            return this;
        }
        return null;
    }

    @Override
    public Context2 minusKey(ContextKey key) {
        // As in get, a null key fails here rather than being treated as a mismatch.
        key.getClass();
        return StringUtils.areEqual(getKey(), key) ? EmptyContext.INSTANCE : this;
    }
}
