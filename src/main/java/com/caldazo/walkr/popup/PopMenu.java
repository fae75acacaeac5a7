/*
 * Base for popups that show their entries in a list. bindViews, called from PopBase.show, finds
 * the list, header and footer in the pop_menu layout and gives the list a LinearLayoutManager and
 * the ListLayoutConfig adapter. It also adds drag support in MANAGE mode. It then asks the
 * subclass to build its items through populateItems, passing a PopMenuActions dispatcher that the
 * subclass feeds with apply(items). toggleSelection updates selectedValues according to
 * getSelectionMode and hands the list to every registered inner listener.
 */
package com.caldazo.walkr.popup;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.view.WRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AxisProvider;
import unnamed.ItemSelectionMode;
import unnamed.ListLayoutConfig;
import unnamed.MenuItem2;
import unnamed.PopMenuActions;
import unnamed.PopMenuListener;
import unnamed.StringUtils;
import unnamed.TouchHelperConfig;

public abstract class PopMenu extends PopBase {
    public static final int DEFAULT_STATE2 = 0;

    public WRecyclerView popRecyclerView;
    public FrameLayout popHeader;
    public FrameLayout popFooter;
    /**
     * A live list shared with listeners: toggleSelection passes this same object, and
     * setSelectedValues swaps in the caller's list.
     */
    public ArrayList selectedValues = new ArrayList();
    /**
     * Raw list. toggleSelection casts each element to AxisProvider, so nothing else may be added.
     */
    public final ArrayList innerListeners = new ArrayList();
    /**
     * One adapter per popup, created in the constructor and attached to the list in bindViews.
     */
    public final ListLayoutConfig adapter;
    /**
     * Fixed at 8 here. getMaxCount returns it, and subclasses may override that getter.
     */
    public final int maxCount;

    public PopMenu(Context context) {
        super(context);
        this.maxCount = 8;
        this.adapter = new ListLayoutConfig(2);
    }

    /**
     * Each lookup must succeed, or a NullPointerException names the expected type. The fields are
     * stored through the setters so the throwing getters can be used from here on.
     */
    @Override
    public final void bindViews() {
        View view = this.findViewById(R$id.pop_recycler_view);
        if (view == null) throw new NullPointerException("null cannot be cast to non-null type com.caldazo.walkr.view.WRecyclerView");
        this.setPopRecyclerView((WRecyclerView) view);
        view = this.findViewById(R$id.pop_header);
        if (view == null) throw new NullPointerException("null cannot be cast to non-null type android.widget.FrameLayout");
        this.setPopHeader((FrameLayout) view);
        view = this.findViewById(R$id.pop_footer);
        if (view == null) throw new NullPointerException("null cannot be cast to non-null type android.widget.FrameLayout");
        this.setPopFooter((FrameLayout) view);
        RecyclerView recyclerView = this.getPopRecyclerView();
        Context context = this.getContext();
        recyclerView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(context)));
        RecyclerView adapter = this.getPopRecyclerView();
        ListLayoutConfig itemLayoutDefs = this.adapter;

        adapter.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) itemLayoutDefs);
        ItemSelectionMode manage = this.getSelectionMode();

        // Only MANAGE menus get the ItemTouchHelper. The config starts with selectedPosition at -1
        // and uses the same adapter as the list.
        if (manage == ItemSelectionMode.MANAGE) {
            PopMenuActions moveAction = new PopMenuActions(5, this);
            itemLayoutDefs.getClass();
            TouchHelperConfig touchHelperConfig = new TouchHelperConfig();
            touchHelperConfig.selectedPosition = -1;
            touchHelperConfig.adapter = itemLayoutDefs;
            touchHelperConfig.listener = moveAction;
            // ItemTouchHelper.attachToRecyclerView, which detaches it from a previous list first,
            // registers it as item decoration, item touch and child attach listener, and takes the
            // swipe thresholds and touch slop from the list's resources.
            new ItemTouchHelper(touchHelperConfig).attachToRecyclerView(this.getPopRecyclerView());
        }

        this.getPopHeader();
        this.getPopFooter();
        // A second PopMenuActions(5, this) instance is the dispatcher; each subclass passes its
        // item list to its apply method.
        this.populateItems(new PopMenuActions(5, this));
    }

    public final ArrayList<AxisProvider> getInnerListeners() {
        return this.innerListeners;
    }

    @Override
    public int getLayoutId() {
        return R$layout.pop_menu;
    }

    public abstract PopMenuListener getListener();

    public int getMaxCount() {
        return this.maxCount;
    }

    public final FrameLayout getPopFooter() {
        FrameLayout frameLayout = this.popFooter;
        if (frameLayout == null) {
            StringUtils.throwUninitialized("popFooter");
        }
        return frameLayout;
    }

    public final FrameLayout getPopHeader() {
        FrameLayout frameLayout = this.popHeader;
        if (frameLayout == null) {
            StringUtils.throwUninitialized("popHeader");
        }
        return frameLayout;
    }

    public final WRecyclerView getPopRecyclerView() {
        WRecyclerView wRecyclerView = this.popRecyclerView;
        if (wRecyclerView == null) {
            StringUtils.throwUninitialized("popRecyclerView");
        }
        return wRecyclerView;
    }

    public final ArrayList<MenuItem2> getSelectedValues() {
        return this.selectedValues;
    }

    /**
     * CLICK by default. PopDarkMode, PopShape, PopSize and PopWeekBegin override it with
     * SELECT_SINGLE.
     */
    public ItemSelectionMode getSelectionMode() {
        return ItemSelectionMode.CLICK;
    }

    public abstract void populateItems(AxisProvider dispatcher);

    /**
     * SELECT_MUL toggles the item in or out, matching by MenuItem2 equality. Every other mode
     * replaces the selection with just this item. Example: with [A] selected, toggling B gives [B]
     * under SELECT_SINGLE or CLICK but [A, B] under SELECT_MUL; toggling A again there leaves [B].
     */
    public final void toggleSelection(MenuItem2 item) {
        ItemSelectionMode selectionMode = this.getSelectionMode();
        if (selectionMode == ItemSelectionMode.SELECT_MUL) {
            if (this.selectedValues.contains(item)) {
                this.selectedValues.remove(item);
            } else {
                this.selectedValues.add(item);
            }
        } else {
            this.selectedValues.clear();
            this.selectedValues.add(item);
        }

        // Listeners hear about every call, even when a single-select menu picks the item that was
        // already selected.
        Iterator iterator = this.innerListeners.iterator();

        while (iterator.hasNext()) {
            Object listener = iterator.next();
            ((AxisProvider) listener).onSelectionChanged(this.selectedValues);
        }

    }

    public final void setPopFooter(FrameLayout frameLayout) {
        this.popFooter = frameLayout;
    }

    public final void setPopHeader(FrameLayout frameLayout) {
        this.popHeader = frameLayout;
    }

    public final void setPopRecyclerView(WRecyclerView wRecyclerView) {
        this.popRecyclerView = wRecyclerView;
    }

    /**
     * Replaces the reference without notifying the inner listeners.
     */
    public final void setSelectedValues(ArrayList<MenuItem2> list) {
        this.selectedValues = list;
    }
}
