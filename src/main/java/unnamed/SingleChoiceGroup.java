/*
 * Keeps a list of Checkable views and checks one of them by unchecking the rest.
 */
package unnamed;

import android.widget.Checkable;

import java.util.ArrayList;

/**
 * A group of checkable views of which one at a time is checked (the dark mode dialog's day, night
 * and system radios).
 */
public final class SingleChoiceGroup {
    public final ArrayList<Checkable> items = new ArrayList<>();

    public final void add(Checkable item) {
        items.add(item);
    }

    /** Checks item and unchecks every other member. */
    public final void check(Checkable item) {
        for (Checkable other : items) {
            // Items are matched by reference, so an item not in the list leaves every member
            // unchecked.
            other.setChecked(other == item);
        }
    }
}
