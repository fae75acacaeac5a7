/*
 * Takes no arguments, so a listener must read the new selection from the state itself.
 */
package unnamed;

/** Told when a SelectionState changed (selected keys, or expanded categories). */
public interface ChangeListener {
    void onChanged();
}
