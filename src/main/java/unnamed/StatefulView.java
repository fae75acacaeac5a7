/*
 * Contract for a view that receives drawable-style state arrays, reports its current state and can
 * refresh.
 */
package unnamed;

public interface StatefulView {

    boolean onStateChange(int[] iArr);

    void refresh();

    int[] getState();
}
