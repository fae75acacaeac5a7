/*
 * Supplies the home screen's pages, titles and icons from one enum, Tabs, whose declaration order
 * sets the page order. getItem creates a new fragment for a position, while getTitle and
 * getIconRes map the same position to a string and a drawable. The three app tabs share
 * AppListFragment and are told apart by an app_scope argument.
 */
package com.caldazo.hawkeye

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.caldazo.avengers.MarvelApp
import com.caldazo.avengers.app.AppListFragment
import com.caldazo.avengers.floating.FloatingFragment
import com.caldazo.marvel_framework.R
import com.caldazo.marvel_framework.`R$string`
import unnamed.TabAdapter

class HomeAdapter(fm: FragmentManager, behavior: Int) : FragmentPagerAdapter(fm, behavior), TabAdapter {
    enum class Tabs {
        MEMORY,
        FLOATING,
        APP_USER,
        APP_SYSTEM,
        APP_ALL
    }

    /**
     * Returns the same value as getCount; both follow the enum size, which is five.
     */
    fun tabCount(): Int = Tabs.entries.size

    override fun getCount(): Int = Tabs.entries.size

    override fun getItem(position: Int): Fragment {
        // position indexes Tabs.entries directly, so a position outside 0..4 throws
        // IndexOutOfBoundsException.
        val fragment = when (Tabs.entries[position]) {
            Tabs.MEMORY -> MemoryFragment()
            Tabs.FLOATING -> FloatingFragment()
            Tabs.APP_USER, Tabs.APP_SYSTEM, Tabs.APP_ALL -> AppListFragment().apply {
                // Only app tabs reach this inner when, so else means APP_ALL; for example position
                // 4 is APP_ALL and gets scope 2.
                val scope = when (Tabs.entries[position]) {
                    Tabs.APP_USER -> 0
                    Tabs.APP_SYSTEM -> 1
                    else -> 2
                }
                // The Int scope is stored as a Serializable under the app_scope key.
                arguments = (Bundle().apply { putSerializable("app_scope", scope) })
            }
        }
        return fragment
    }

    override fun getTitle(position: Int): String {
        // The title is resolved through the application instance rather than an activity context.
        return MarvelApp.instance.getString(
            when (Tabs.entries[position]) {
                Tabs.MEMORY -> `R$string`.tab_memory
                Tabs.FLOATING -> `R$string`.tab_floating
                Tabs.APP_USER -> `R$string`.tab_app_user
                Tabs.APP_SYSTEM -> `R$string`.tab_app_system
                Tabs.APP_ALL -> `R$string`.tab_app_all
            }
        )
    }

    override fun getIconRes(position: Int): Int {
        return when (Tabs.entries[position]) {
            // Each tab maps to the drawable of the same name.
            Tabs.MEMORY -> R.drawable.tab_memory
            Tabs.FLOATING -> R.drawable.tab_floating
            Tabs.APP_USER -> R.drawable.tab_app_user
            Tabs.APP_SYSTEM -> R.drawable.tab_app_system
            Tabs.APP_ALL -> R.drawable.tab_app_all
        }
    }
}
