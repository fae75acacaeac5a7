/*
 * Pops a back-stack state for the owning host. It first gives the primary fragment's child host a
 * chance to handle a negative index, then falls back to the owner's `popState`.
 */
package unnamed;

import java.util.ArrayList;

public final class TransactionStep implements OperationFilter {

    public final OperationHost owner;
    public final int index;
    
    public TransactionStep(OperationHost owner, int index) {
        this.owner = owner;
        this.index = index;
    }
    
    @Override
    public boolean applyOperations(ArrayList records, ArrayList popFlags) {
        boolean result;
        OperationHost host = this.owner;
        HostFragment fragment = host.primaryFragment;
        int index = this.index;
        // For a negative index such as -1, a successful pop on the child host ends the call with
        // false and leaves the owner's state alone. With no primary fragment, with index ≥ 0, or
        // when the child pop fails, the call goes to `popState`.
        if (fragment != null && index < 0 && fragment.getChildHost().popBackStack(-1, 0)) {
            result = false;
        } else {
            // `popState` gets the same record and flag lists, the index, and a fixed flag of 1.
            result = this.owner.popState(records, popFlags, index, 1);
        }
        return result;
    }
}
