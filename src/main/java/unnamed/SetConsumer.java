/*
 * Abstract callback that receives a Set; each subclass defines what accept does with it.
 */
package unnamed;

import java.util.Set;

public abstract class SetConsumer {
    public abstract void accept(Set set);
}
