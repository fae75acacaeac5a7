/*
 * Lets a Toolbar expand a menu item's action view in place of its own children and collapse it
 * again. g adds toolbar.i and the item's action view, then moves every other child except
 * toolbar.b into the list toolbar.F; d removes both views and restores F's children. expandedItem
 * records which item is expanded, so updateMenuView can collapse it once it leaves the menu and
 * initForMenu can collapse it on the old menu before switching.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements MenuPresenter {
    public MenuBuilder menu;
    /**
     * Item whose action view is expanded; set by g, cleared by d, null while nothing is expanded.
     */
    public MenuItemImpl expandedItem;
    public final Toolbar toolbar;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void b(MenuBuilder menuBuilder, boolean z) {
    }

    @Override
    public final boolean d(MenuItemImpl menuItemImpl) {
        Toolbar toolbar = this.toolbar;
        View view = toolbar.j;
        // Tell the action view it is collapsing before it is removed.
        if (view instanceof ActionViewListener) {
            ((ActionViewListener) view).onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.j);
        toolbar.removeView(toolbar.i);
        toolbar.j = null;
        ArrayList arrayList = toolbar.F;
        // g filled F walking children from last to first, so adding from the list's end back
        // restores their order, e.g. children A, B, C give F = [C, B, A] and are re-added as A, B,
        // C.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            toolbar.addView((View) arrayList.get(size));
        }
        // Emptied so the next expansion starts with no leftover views.
        arrayList.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        // Mirrors g, which sets C to true, with the same call on n.
        menuItemImpl.C = false;
        menuItemImpl.n.r(false);
        toolbar.u();
        return true;
    }

    @Override
    public final void e(Parcelable parcelable) {
    }

    @Override
    public final boolean g(MenuItemImpl menuItemImpl) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        ViewParent view = toolbar.i.getParent();
        // A View can have only one parent, and addView throws IllegalStateException otherwise, so
        // it is first detached from any other ViewGroup.
        if (view != toolbar) {
            if (view instanceof ViewGroup) {
                ((ViewGroup) view).removeView(toolbar.i);
            }
            toolbar.addView(toolbar.i);
        }
        View actionView = menuItemImpl.getActionView();
        toolbar.j = actionView;
        this.expandedItem = menuItemImpl;
        ViewParent view2 = actionView.getParent();
        if (view2 != toolbar) {
            if (view2 instanceof ViewGroup) {
                ((ViewGroup) view2).removeView(toolbar.j);
            }
            ExtendedLayoutParams sx = Toolbar.h();
            // Keeps the vertical bits of toolbar.o (112 is Gravity.VERTICAL_GRAVITY_MASK) and sets
            // horizontal gravity to START (8388611).
            sx.gravity = (toolbar.o & 112) | 8388611;
            // extra 2 marks the view so the loop below keeps it in the toolbar.
            sx.extra = 2;
            toolbar.j.setLayoutParams(sx);
            toolbar.addView(toolbar.j);
        }
        for (int childCount = toolbar.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = toolbar.getChildAt(childCount);
            // Every child's layout params must be ExtendedLayoutParams or the cast fails; only
            // views marked 2 and toolbar.b stay attached.
            if (((ExtendedLayoutParams) childAt.getLayoutParams()).extra != 2 && childAt != toolbar.b) {
                toolbar.removeViewAt(childCount);
                toolbar.F.add(childAt);
            }
        }
        toolbar.requestLayout();
        menuItemImpl.C = true;
        menuItemImpl.n.r(false);
        View view3 = toolbar.j;
        if (view3 instanceof ActionViewListener) {
            ((ActionViewListener) view3).onActionViewExpanded();
        }
        toolbar.u();
        return true;
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
        // Collapse the expanded item through the menu it came from before adopting the new one.
        MenuBuilder menuBuilder2 = this.menu;
        if (menuBuilder2 != null) {
            MenuItemImpl item = this.expandedItem;
            if (item != null) {
                menuBuilder2.d(item);
            }
        }
        this.menu = menuBuilder;
    }

    @Override
    public final void updateMenuView(boolean z) {
        // If the expanded item is no longer among the menu's items, collapse it; if it is found,
        // nothing changes.
        if (this.expandedItem != null) {
            MenuBuilder menuBuilder = this.menu;
            if (menuBuilder != null) {
                int size = menuBuilder.f.size();
                for (int i = 0; i < size; i++) {
                    if (this.menu.getItem(i) == this.expandedItem) {
                        return;
                    }
                }
            }
            d(this.expandedItem);
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        return false;
    }

    @Override
    public final boolean l() {
        return false;
    }

    @Override
    public final Parcelable m() {
        return null;
    }
}
