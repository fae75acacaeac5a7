/*
 * Wraps a raw ArrayList whose first element is the fragment passed in.
 */
package unnamed;

import java.util.ArrayList;

public final class WorkerList {
    public final ArrayList items = new ArrayList();

    public WorkerList(BaseFragment baseFragment) {
        this.items.add(baseFragment);
    }
}
