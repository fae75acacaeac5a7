/*
 * Holds one static int id that can be reassigned at run time; the private constructor keeps the
 * class from being instantiated.
 */
package androidx.lifecycle.runtime;

public final class R$id {
    public static int view_tree_lifecycle_owner = 2131231957;

    private R$id() {
    }
}
