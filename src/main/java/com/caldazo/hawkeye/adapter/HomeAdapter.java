/*
 * Feeds the home screen's tab pager with one page per HomeTabs constant, so the enum's declaration
 * order fixes each tab's position, page, title and icon. Every lookup indexes HomeTabs.values() by
 * position, and getItem builds a new fragment on each call.
 */
package com.caldazo.hawkeye.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.caldazo.avengers.BaseApplication;
import com.caldazo.avengers.adapter.BaseTabPagerAdapter;
import com.caldazo.avengers.fragment.ListFragment;
import com.caldazo.hawkeye.R;
import com.caldazo.hawkeye.fragment.BoosterFragment;
import com.caldazo.hawkeye.fragment.CleanerFragment;

public class HomeAdapter extends BaseTabPagerAdapter {

    public HomeAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return HomeTabs.values().length;
    }

    @Override
    public Fragment getItem(int position) {
        HomeTabs tab = HomeTabs.values()[position];
        ListFragment fragment = null;
        // Position 0 maps to CLEANER and yields a CleanerFragment; position 1 maps to BOOSTER and
        // yields a BoosterFragment. A constant added without a case here leaves fragment null.
        switch (tab) {
            case CLEANER:
                fragment = new CleanerFragment();
                break;
            case BOOSTER:
                fragment = new BoosterFragment();
                break;
        }
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return HomeTabs.values()[position].getName();
    }

    @Override
    public int getTabIcon(int position) {
        HomeTabs tab = HomeTabs.values()[position];
        switch (tab) {
            case CLEANER:
                return R.drawable.tab_2_ram_clean;
            case BOOSTER:
                return R.drawable.tab_2_ram_boost;
        }
        // Reached only by a constant with no case above, which falls back to the cleaner icon.
        return R.drawable.tab_2_ram_clean;
    }

    public enum HomeTabs {
        /**
         * Both titles are read from the application's resources once, when the enum class is first
         * initialized, and keep those strings afterwards.
         */
        CLEANER(BaseApplication.getInstance().getResources().getString(R.string.tab_mem_cleaner)),
        BOOSTER(BaseApplication.getInstance().getResources().getString(R.string.tab_mem_booster));

        private String name;

        HomeTabs(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

}
