package unnamed;

import com.caldazo.walkr.popup.PopMenu;

import java.util.ArrayList;
import java.util.List;

/**
 * The listener of a PopMenu: isItemEnabled tells which items start selected, onToggle gets the
 * item picked in a single-choice or click menu, addItems may add items, onItemsSelected gets the
 * items in their new order after a drag in a MANAGE menu, or every selected item after a tap in a
 * multiple-choice menu.
 */
public interface PopMenuListener {
    boolean isItemEnabled(MenuItem2 item, PopMenu menu);

    void onToggle(MenuItem2 item, PopMenu menu);

    default void addItems(ArrayList items, PopMenu menu) {
    }

    default void onItemsSelected(List<MenuItem2> items, PopMenu menu) {
    }
}
