/*
 * A list row record: type is fixed at construction, while data and extra are mutable and untyped,
 * and readers cast them according to type.
 */
package com.caldazo.avengers.model;

import android.graphics.drawable.Drawable;

/**
 * One row of the old lists: its type picks the row's layout and presenter, data and extra carry
 * what the row shows.
 */
public class MarvelModel {

    public enum ModelType {
        /**
         * Ordinals serve as RecyclerView view types, so reordering these constants changes the
         * view type numbers.
         */
        COMMON_SWIPE_HEADER, COMMON_BIG_AD, RAM_BOOST_HEADER, RAM_BOOST_TASKS, RAM_BOOST_TASKS_AFTER_N,
        RAM_BOOST_NO_NEED, RAM_BOOST_DONE
    }

    /** A listed app: icon and label; memory (bytes) for a running app, whitelisted for a task. */
    public static class AppInfo {
        public Drawable icon;
        public String label;
        public String packageName;
        public long memory;
        public boolean whitelisted;
    }

    public final ModelType type;
    public Object data;
    public Object extra;

    public MarvelModel(ModelType type) {
        this.type = type;
    }
}
