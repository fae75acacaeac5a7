package com.caldazo.walkr.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
