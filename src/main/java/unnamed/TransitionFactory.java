/*
 * Abstract factory whose subclasses build a TransitionSpec from a list of entries.
 */
package unnamed;

import java.util.ArrayList;

public abstract class TransitionFactory {
    public abstract TransitionSpec createTransition(ArrayList entries);
}
