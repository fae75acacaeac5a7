/*
 * Binds one pop-up menu row and keeps it in step with the menu's selection. bind reads the
 * MenuItem2 and PopMenu from the ListItem, sets up icon, title and sort handle, then adds a
 * selection listener to the menu. unbind removes that listener again. ListLayoutConfig calls
 * unbind before every bind and on recycling, so one holder is never registered twice or with two
 * menus at once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.popup.PopMenu;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

/**
 * A row of a PopMenu (list kind 2, type TYPE, layout pop_menu_item): data is its MenuItem2,
 * value the menu. It shows the item's icon and title, the drag handle in MANAGE mode, and
 * follows the menu's selection; a tap goes to PopMenuActions kind 18.
 */
public final class ItemHolder extends ListLayoutConfig.ItemHolder {
    /** Not a compile-time constant, so that reading it registers the row. */
    public static final int TYPE;

    static {
        // Registration runs when this class is initialized. A kind-2 list therefore cannot build a
        // type-1000 row before something has read TYPE, and fails with the adapter's
        // IllegalStateException.
        TYPE = 1000;
        ListLayoutConfig.register(2, TYPE, parent -> new ItemHolder(
                LayoutInflater.from(parent.getContext()).inflate(R$layout.pop_menu_item, parent, false)));
    }

    public PopMenu popMenu;
    public MenuItem2 menuModel;
    public final ThemeRectRelativeLayout itemBg;
    public final ThemeIcon itemIcon;
    public final ThemeTextView itemName;
    public final ThemeTextView itemValue;
    public final ThemeTextView itemDesc;
    public final ThemeIcon itemSort;
    public final View itemSelect;
    private PopMenuActions selectionListener;

    public ItemHolder(View itemView) {
        super(itemView);
        itemBg = itemView.findViewById(R$id.item_bg);
        itemIcon = itemView.findViewById(R$id.item_icon);
        itemName = itemView.findViewById(R$id.item_name);
        itemValue = itemView.findViewById(R$id.item_value);
        itemDesc = itemView.findViewById(R$id.item_desc);
        itemSort = itemView.findViewById(R$id.item_sort);
        itemSelect = itemView.findViewById(R$id.item_select);
    }

    @Override
    public void bind(ListItem item) {
        menuModel = (MenuItem2) item.data;
        popMenu = (PopMenu) item.value;
        if (menuModel.icon != null) {
            itemIcon.setImageResId(menuModel.icon);
            itemIcon.setVisibility(View.VISIBLE);
        } else {
            itemIcon.setVisibility(View.GONE);
        }
        itemName.setText(menuModel.title);
        // The mode is read once per bind, so a switch into or out of MANAGE reaches a row only
        // when it is bound again.
        itemSort.setVisibility(popMenu.getSelectionMode() == ItemSelectionMode.MANAGE ? View.VISIBLE : View.GONE);
        itemView.setOnClickListener(new PopMenuActions(18, this));
        // The row follows the menu's selection from now on, starting with the current one.
        selectionListener = new PopMenuActions(6, this);
        popMenu.getInnerListeners().add(selectionListener);
        selectionListener.invoke(popMenu.getSelectedValues());
    }

    @Override
    public void unbind() {
        // The null check makes unbind a no-op on a holder that was never bound, which the
        // adapter's unbind-before-bind relies on. popMenu here is still the menu from the last
        // bind.
        if (selectionListener != null) {
            popMenu.getInnerListeners().remove(selectionListener);
            selectionListener = null;
        }
    }
}
