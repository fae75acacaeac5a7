/*
 * Pairs a FloatingActionButton with an ItemKey. Equality and hashing use only the key, so two
 * instances with different buttons but equal keys match in hash-based collections.
 */
package unnamed;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabEndIconKey {

    public final FloatingActionButton fab;

    public final ItemKey key;

    public FabEndIconKey(FloatingActionButton fab, ItemKey key) {
        this.fab = fab;
        this.key = key;
    }

    /**
     * The fab field is ignored here, which keeps equals consistent with hashCode.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof FabEndIconKey) {
            return ((FabEndIconKey) obj).key.equals(key);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return key.hashCode();
    }
}
