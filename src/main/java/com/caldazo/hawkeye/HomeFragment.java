/*
 * Builds the home screen's tabbed pager from this package's own home_fragment layout and view IDs,
 * unlike HomeActivity, which imports them from the framework package. onCreateView inflates the
 * layout without attaching it. setupViews then gives the ViewPager a HomeAdapter, ties the
 * ScrollTabLayout to it, hooks up the settings button and sets the tab titles. The three app tabs
 * show counts read from SystemStats when the views are set up.
 */
package com.caldazo.hawkeye;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.caldazo.walkr.view.tab.ScrollTabLayout;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.BaseFragment;
import unnamed.ClickDispatcher;
import unnamed.SystemStats;

public final class HomeFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R$layout.home_fragment, viewGroup, false);
    }

    @Override
    public final void setupViews(View view) {
        // getClass() throws NullPointerException on a null view, so it fails here before any
        // lookups.
        view.getClass();
        HomeAdapter homePagerAdapter = new HomeAdapter(Objects.requireNonNull(getChildFragmentManager()), 1);
        ViewPager viewPager = (ViewPager) view.findViewById(R$id.view_pager);
        viewPager.setAdapter(homePagerAdapter);
        // The limit equals the number of tabs, so every page stays in memory off-screen instead of
        // being rebuilt when the user swipes back to it.
        viewPager.setOffscreenPageLimit(HomeAdapter.Tabs.values().length);
        ((ScrollTabLayout) view.findViewById(R$id.scroll_tab)).setupWithViewPager(viewPager, homePagerAdapter);
        view.findViewById(R$id.menu_setting).setOnClickListener(new ClickDispatcher(16, this));
        ScrollTabLayout scrollTabLayout = (ScrollTabLayout) view.findViewById(R$id.scroll_tab);
        ArrayList arrayList = new ArrayList();
        arrayList.add(getString(com.caldazo.marvel_framework.R$string.tab_memory));
        arrayList.add(getString(com.caldazo.marvel_framework.R$string.tab_floating));
        // 0 = user apps, 1 = system apps, 2 = all apps
        arrayList.add(getString(com.caldazo.marvel_framework.R$string.tab_app_user) + " " + SystemStats.getApps(0).size());
        // Each count title is the label, a space and the list size, so twelve apps gives the label
        // followed by " 12".
        arrayList.add(getString(com.caldazo.marvel_framework.R$string.tab_app_system) + " " + SystemStats.getApps(1).size());
        arrayList.add(getString(com.caldazo.marvel_framework.R$string.tab_app_all) + " " + SystemStats.getApps(2).size());
        scrollTabLayout.setTabName(arrayList);
    }

    public HomeFragment() {
    }
}
