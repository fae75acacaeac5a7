/*
 * Holds the row type id for a blank spacer row. The type registers its row factory in the object's
 * initializer, so the first call to space() also makes spacer rows buildable.
 */
package com.caldazo.walkr.common

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.ListItem
import unnamed.ListLayoutConfig

/**
 * Row types shared by the app's lists. The space row's layout is registered for the app's screens
 * (list kind 1) the first time the type is asked for.
 */
object CommonTypes {
    private const val SPACE = 5000

    /**
     * Kotlin runs this when the object is first used, so the factory must be registered before any
     * list asks for a SPACE row; calling space() is enough to do that.
     */
    init {
        ListLayoutConfig.register(1, SPACE) { SpaceRow(it) }
    }

    /** Empty space; data is its height in pixels. */
    fun space(): Int = SPACE

    /**
     * The holder wraps a bare View with no content; its height comes only from the layout params
     * set in bind.
     */
    private class SpaceRow(parent: ViewGroup) : ListLayoutConfig.ItemHolder(View(parent.context)) {
        override fun bind(item: ListItem) {
            // New params are set on every bind, because a recycled row may have carried a
            // different height; data of 24 gives a 24px row, and null or non-Int data gives 0.
            itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (item.data as? Int) ?: 0
            )
        }
    }
}
