/*
 * Final subclass that only forwards its int argument to SelectionBase.
 */
package unnamed;

public final class IntSelectionBase extends SelectionBase {

    public IntSelectionBase(int n) {
        super(n);
    }
}
