/*
 * Abstract base that holds a fixed integer returned by getValue and renders itself through
 * LambdaRenderer in toString.
 */
package unnamed;

import java.io.Serializable;

public abstract class LazyInitializer implements Arity, Serializable {
    public final int value;

    public LazyInitializer(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return LambdaRenderer.render(this);
    }
}
