/*
 * Passes a ListLayoutManager straight through to the er base constructor.
 */
package unnamed;

public final class GroupWrapper extends er {
    public GroupWrapper(ListLayoutManager layoutManager) {
        super(layoutManager);
    }
}
