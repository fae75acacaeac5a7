/*
 * Gives each instance a vertical LinearLayoutManager unless it already has one. WalkrAdapter owns
 * a list of rows and pairs each change to it with the matching RecyclerView notification.
 */
package com.caldazo.walkr.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The walkr framework's list view: a RecyclerView, placed in layouts by class name. It starts with a
 * vertical list layout (screens such as BatSwipeActivity only set an adapter); a screen may set its
 * own layout manager.
 */
public class WRecyclerView extends RecyclerView {
    public WRecyclerView(Context context) {
        super(context);
        useDefaultLayout(context);
    }

    public WRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        useDefaultLayout(context);
    }

    public WRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        useDefaultLayout(context);
    }

    private void useDefaultLayout(Context context) {
        // The attribute constructors may already have set a layout manager from the layoutManager
        // layout attribute; that one is kept.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    /**
     * An adapter that holds its rows' data: the rows can be set, added and removed, and the
     * RecyclerView is told of each change.
     */
    public abstract static class WalkrAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        protected final List<T> items = new ArrayList<>();

        public void setItems(List<T> list) {
            // The caller's list is copied, so later changes to it do not reach the adapter.
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        public void addItems(List<T> list) {
            // This is the position of the first new row: with 5 rows and 3 added, rows 5 to 7 are
            // reported as inserted.
            int start = items.size();
            items.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }

        public void addItem(T item) {
            items.add(item);
            notifyItemInserted(items.size() - 1);
        }

        public void removeItems(int start, int count) {
            // Removes positions start to start + count - 1; a span out of range throws before any
            // notification is sent.
            items.subList(start, start + count).clear();
            notifyItemRangeRemoved(start, count);
        }

        public T getItem(int position) {
            return items.get(position);
        }

        public int getDataCount() {
            return items.size();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
