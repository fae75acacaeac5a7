/*
 * Holds one static int id that can be reassigned at run time; the private constructor keeps the
 * class from being instantiated.
 */
package androidx.recyclerview;

public final class R$id {
    public static int item_touch_helper_previous_elevation = 2131231354;

    private R$id() {
    }
}
