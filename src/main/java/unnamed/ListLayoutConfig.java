/*
 * Connects ListItem lists to RecyclerView through a static registry. Row classes register a
 * builder per kind and type when they load, and each adapter looks up builders under its own kind
 * when RecyclerView asks for a new row. Binding always unbinds first, so rows that add listeners
 * in bind shed them before showing another item. setItems replaces the whole list, and every
 * notify method redraws all rows.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The list adapter of the app's screens: shows items, one row per ListItem, each row built by the
 * ItemLayout registered for its type under this adapter's kind (0 promoted apps, 1 the app's
 * screens, 2 pop-up menus). callback gives the rows their host screen.
 */
public class ListLayoutConfig extends RecyclerView.Adapter<ListLayoutConfig.ItemHolder> {
    /** Builds the row of one item type. */
    public interface ItemLayout {
        ItemHolder create(ViewGroup parent);
    }

    /** A row: bind shows a ListItem in itemView; unbind lets go of what bind started. */
    public abstract static class ItemHolder extends RecyclerView.ViewHolder {
        public ListLayoutConfig adapter;

        public ItemHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(ListItem item);

        public void unbind() {
        }
    }

    /**
     * The outer key is the list kind and the inner key the item type. Being static, the
     * registrations are shared by every adapter of that kind and last for the life of the process.
     */
    public static final SparseArray<SparseArray<ItemLayout>> layouts = new SparseArray<>();

    /**
     * Row types of the settings screens (SettingActivity, SettingHaloActivity), list kind 1. HEADER is the title row, SETTING_ITEM an icon, title and
     * content row with an arrow (ItemConfig.clickAction) or a switch (ItemConfig.checkedCallback),
     * BOTTOM_SPACE the empty space below the list (data: its height in px).
     */
    public static final int UPGRADE = 6201;
    public static final int HEADER = 6202;
    public static final int THEME = 6203;
    public static final int DARK_MODE = 6204;
    public static final int SETTING_ITEM = 6205;
    public static final int WIDGET = 6206;
    public static final int RATE = 6207;
    public static final int SHARE = 6208;
    public static final int FEEDBACK = 6209;
    public static final int PRIVACY = 6210;
    public static final int ABOUT = 6211;
    public static final int BOTTOM_SPACE = 6212;

    /** Whether a and b are equal, both null counting as equal (Kotlin's ==). */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public final int kind;
    public List<ListItem> items = new ArrayList<>();
    public AdapterCallback callback;

    public ListLayoutConfig(int kind) {
        this.kind = kind;
    }

    public static void register(int kind, int type, ItemLayout layout) {
        // A second register for the same kind and type silently replaces the first builder.
        SparseArray<ItemLayout> forKind = layouts.get(kind);
        if (forKind == null) {
            forKind = new SparseArray<>();
            layouts.put(kind, forKind);
        }
        forKind.put(type, layout);
    }

    /** Replaces the list with items and shows them. */
    public final void setItems(List<ListItem> items) {
        // The list is kept by reference and not copied here, so later changes to the caller's list
        // show only after one of the notify methods.
        this.items = items;
        notifyDataSetChanged();
    }

    /** The item at position, or null when there is none. */
    public final ListItem getItem(int position) {
        // With 3 items, positions 0 to 2 return items, while -1 or 3 return null instead of
        // throwing.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type doubles as RecyclerView's view type, so only rows of equal type are
        // reused for each other.
        return items.get(position).type;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SparseArray<ItemLayout> forKind = layouts.get(kind);
        ItemLayout layout = forKind != null ? forKind.get(viewType) : null;
        // Reached when a type was never registered under this kind, for instance when the class
        // whose static block registers it has not been loaded yet.
        if (layout == null) {
            throw new IllegalStateException("No row layout for item type " + viewType + " in list kind " + kind);
        }
        ItemHolder holder = layout.create(parent);
        // Gives the row a reference back to this adapter, and through it to callback.
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Unbinding first clears whatever an earlier bind of a reused holder started, such as
        // ItemHolder's PopMenu listener. On a fresh holder, unbind must therefore do nothing.
        holder.unbind();
        holder.bind(items.get(position));
    }

    @Override
    public void onViewRecycled(ItemHolder holder) {
        // Runs when a row goes back to the pool, so listeners added in bind stop firing for a row
        // that shows nothing.
        holder.unbind();
    }

    /** Shows items anew after the list was replaced or changed. */
    public final void refresh() {
        // Like setItems, every notify method here redraws all rows rather than reporting single
        // inserts or changes.
        notifyDataSetChanged();
    }

    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public final void notifyItemsChanged() {
        notifyDataSetChanged();
    }

    public final void notifyListChanged() {
        notifyDataSetChanged();
    }
}
