/*
 * Continuation base that stores a fixed type number for getType.
 */
package unnamed;

public abstract class TypedItem extends BaseContinuation implements Arity {
    public final int type;

    public TypedItem(int type, Continuation2 continuation2) {
        super(continuation2);
        this.type = type;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final String toString() {
        // Without a completion it renders as a lambda through KotlinReflectionFactory.
        if (completion != null) {
            return super.toString();
        }
        return KotlinReflectionFactory.renderLambdaToString(this);
    }
}
