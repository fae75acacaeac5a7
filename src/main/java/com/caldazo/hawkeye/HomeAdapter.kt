package com.caldazo.hawkeye

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.m_2
import com.caldazo.avengers.MarvelApp
import com.caldazo.avengers.app.AppListFragment
import com.caldazo.avengers.floating.FloatingFragment
import com.caldazo.avengers.memory.MemoryFragment
import com.caldazo.walkr.view.tab.ScrollTabLayout

class HomeAdapter(fm: FragmentManager) : m_2(fm), ScrollTabLayout.TabProvider {
    /**
     * Declaration order sets the tab positions. Adding an entry makes each exhaustive when below
     * fail to compile until it is handled.
     */
    enum class Tabs {
        MEMORY,
        FLOATING,
        APP_USER,
        APP_SYSTEM,
        APP_ALL
    }

    override fun tabCount(): Int = Tabs.entries.size

    /**
     * This returns the same count as tabCount(), so both report the same number of tabs.
     */
    override fun c(): Int = Tabs.entries.size

    override fun x(position: Int): Fragment {
        // The position must be within 0 to 4; otherwise entries[position] throws.
        val fragment = when (Tabs.entries[position]) {
            Tabs.MEMORY -> MemoryFragment()
            Tabs.FLOATING -> FloatingFragment()
            Tabs.APP_USER, Tabs.APP_SYSTEM, Tabs.APP_ALL -> AppListFragment().apply {
                // The scope is 0 for user, 1 for system and 2 for all. The outer branch admits
                // only the three app tabs, so else means APP_ALL.
                val scope = when (Tabs.entries[position]) {
                    Tabs.APP_USER -> 0
                    Tabs.APP_SYSTEM -> 1
                    else -> 2
                }
                n1(Bundle().apply { putSerializable("app_scope", scope) })
            }
        }
        return fragment
    }

    override fun tabTitle(position: Int): String {
        return MarvelApp.context.getString(
            when (Tabs.entries[position]) {
                Tabs.MEMORY -> R.string.tab_memory
                Tabs.FLOATING -> R.string.tab_floating
                Tabs.APP_USER -> R.string.tab_app_user
                Tabs.APP_SYSTEM -> R.string.tab_app_system
                Tabs.APP_ALL -> R.string.tab_app_all
            }
        )
    }

    override fun tabIcon(position: Int): Int {
        return when (Tabs.entries[position]) {
            Tabs.MEMORY -> R.drawable.tab_memory
            Tabs.FLOATING -> R.drawable.tab_floating
            Tabs.APP_USER -> R.drawable.tab_app_user
            Tabs.APP_SYSTEM -> R.drawable.tab_app_system
            Tabs.APP_ALL -> R.drawable.tab_app_all
        }
    }
}
