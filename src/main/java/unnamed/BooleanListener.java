/*
 * Single-method callback that is handed a boolean value through onToggled.
 */
package unnamed;

public interface BooleanListener {
    void onToggled(boolean value);
}
