package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.caldazo.walkr.popup.PopMenu;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The PopMenu lambdas, picked by kind with the kind numbers of the shared classes that hold them
 * (ActionDispatcher for invoke, DelayedAction2 for get, ClickHandler for onClick):
 * invoke 5 (target PopMenu): fills the menu with the given MenuItem2 list;
 * invoke 6 (target ItemHolder): shows a row as selected or not, given the selected items;
 * get 5 (target PopMenu): reports the items in their current order to the listener;
 * onClick 18 (target ItemHolder): a tap on a row.
 */
public final class PopMenuActions implements AxisProvider, Callable2, View.OnClickListener {
    public final int kind;
    public final Object target;

    public PopMenuActions(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 5: {
                List<MenuItem2> menuItems = (List<MenuItem2>) obj;
                PopMenu menu = (PopMenu) this.target;
                ArrayList arrayList = new ArrayList();
                // Each item's index is reset to its list position. Case 6 matches selected items
                // to rows by this index, so it must stay unique within one list.
                int i6 = 0;
                for (MenuItem2 menuItem : menuItems) {
                    menuItem.index = i6;
                    if (menu.getListener().isItemEnabled(menuItem, menu)) {
                        menu.toggleSelection(menuItem);
                    }
                    arrayList.add(new ListItem(ItemHolder.TYPE, 8, menuItem, menu));
                    i6++;
                }
                ViewGroup.LayoutParams layoutParams = menu.getPopRecyclerView().getLayoutParams();
                // With more items than getMaxCount, the height is capped at maxCount rows of 50 dp
                // plus 20 dp. Otherwise -2 (WRAP_CONTENT) lets the list size itself.
                if (arrayList.size() > menu.getMaxCount()) {
                    layoutParams.height = ViewUtils2.toPixels(1, (menu.getMaxCount() * 50) + 20);
                } else {
                    layoutParams.height = -2;
                }
                menu.getPopRecyclerView().setLayoutParams(layoutParams);
                // The footer margin is adjusted only while the footer is VISIBLE (0). An empty
                // list gets no top gap above the footer.
                if (menu.getPopFooter().getVisibility() == 0) {
                    ViewGroup.MarginLayoutParams layoutParams3 = (ViewGroup.MarginLayoutParams) menu.getPopFooter().getLayoutParams();
                    if (arrayList.isEmpty()) {
                        layoutParams3.topMargin = 0;
                    } else {
                        layoutParams3.topMargin = Dimens.LARGE_SPACING;
                    }
                    menu.getPopFooter().setLayoutParams(layoutParams3);
                }
                ListLayoutConfig listLayoutConfig = menu.adapter;
                listLayoutConfig.items = arrayList;
                listLayoutConfig.notifyItemsChanged();
                return null;
            }
            default: {
                // obj is the list of currently selected items.
                List<MenuItem2> selected = (List<MenuItem2>) obj;
                ItemHolder holder = (ItemHolder) this.target;
                MenuItem2 menuItem2 = holder.menuModel;
                Number number = menuItem2.color;
                if (number != null) {
                    // The item colour's RGB under an alpha of 76 (0x4C): 0xFF2196F3 gives
                    // 0x4C2196F3.
                    holder.itemBg.setFixedColor((((int) MathUtils.clamp(76.5f, 0.0f, 255.0f)) << 24) + (number.intValue() & 16777215));
                }
                // Every bind first applies the unselected look, so a row highlighted earlier loses
                // it unless it matches a selected item below.
                holder.itemBg.setColorMode(1);
                holder.itemName.setColorMode(5);
                holder.itemValue.setColorMode(5);
                holder.itemDesc.setColorMode(5);
                holder.itemSort.setColorMode(5);
                ItemSelectionMode selectionMode = holder.popMenu.getSelectionMode();
                boolean selecting = selectionMode == ItemSelectionMode.SELECT_SINGLE || selectionMode == ItemSelectionMode.SELECT_MUL;
                // The selection mark is hidden with INVISIBLE, which keeps its space, and only in
                // the single and multiple selection modes.
                if (selecting) {
                    holder.itemSelect.setVisibility(View.INVISIBLE);
                }
                // Rows are matched to selected items by index, not by identity. The first match
                // applies the selected look and ends the loop.
                for (MenuItem2 item : selected) {
                    if (item.index != menuItem2.index) {
                        continue;
                    }
                    holder.itemBg.setFixedColor(-1024);
                    holder.itemBg.setColorMode(2);
                    holder.itemName.setColorMode(0);
                    holder.itemValue.setColorMode(0);
                    holder.itemDesc.setColorMode(0);
                    holder.itemSort.setColorMode(0);
                    if (selecting) {
                        holder.itemSelect.setVisibility(View.VISIBLE);
                    }
                    break;
                }
                return null;
            }
        }
    }

    @Override
    public final Object get() {
        PopMenu menu = (PopMenu) this.target;
        ArrayList<MenuItem2> list = new ArrayList<>();
        // Collects each row's item in the list's current order.
        for (ListItem entry : menu.adapter.items) {
            list.add((MenuItem2) entry.data);
        }
        menu.getListener().onItemsSelected(list, menu);
        return null;
    }

    @Override
    public final void onClick(View v) {
        ItemHolder holder = (ItemHolder) this.target;
        PopMenu popMenu = holder.popMenu;
        MenuItem2 menuModel = holder.menuModel;
        // The selection is toggled before the mode check, so every mode records it.
        popMenu.toggleSelection(menuModel);
        // In multiple selection the listener gets every selected item and the menu stays open.
        if (popMenu.getSelectionMode() == ItemSelectionMode.SELECT_MUL) {
            popMenu.getListener().onItemsSelected(popMenu.getSelectedValues(), popMenu);
            return;
        }
        // Otherwise the listener gets the item, then the menu hides after a delay.
        popMenu.getListener().onToggle(menuModel, popMenu);
        popMenu.hideDelayed();
    }
}
