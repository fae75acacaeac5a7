/*
 * Builds the home screen: a pager with the cleaner and booster tabs, one header container per tab,
 * and a logo and settings menu. Each header container gets its own presenter group. A page
 * listener swaps which header is visible as tabs change, except from Android N on, where the
 * cleaner header stays shown and the booster header stays hidden. All wiring happens once in
 * onViewCreated, after the layout inflated in onCreateView exists.
 */
package com.caldazo.hawkeye.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldazo.avengers.adapter.TabAdapter;
import com.caldazo.avengers.fragment.BaseFragment;
import com.caldazo.avengers.fragment.SettingFragment;
import com.caldazo.avengers.presenter.BoostHeaderPresenter;
import com.caldazo.avengers.presenter.CleanHeaderPresenter;
import com.caldazo.avengers.presenter.LogoPresenter;
import com.caldazo.avengers.presenter.SettingPresenter;
import com.caldazo.hawkeye.R;
import com.caldazo.hawkeye.adapter.HomeAdapter;
import com.caldazo.walkr.presenter.PresenterGroup;
import com.caldazo.walkr.util.ViewUtils;
import com.caldazo.walkr.view.WalkrTabLayout;

public class HomeFragment extends BaseFragment {

    private ViewGroup cleanContainer;
    private ViewGroup boostContainer;

    @Override
    public View onCreateView(LayoutInflater inf, ViewGroup vg, Bundle savedInstanceState) {
        return ViewUtils.inflate(vg, R.layout.home_fragment);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        ViewGroup logoContainer = addMenu(R.layout.menu_home_pro);
        cleanContainer = (ViewGroup) v.findViewById(R.id.clean_container);
        // Both header groups are bound here, at once, so each header is set up even while its tab
        // is not the one showing.
        new PresenterGroup(cleanContainer).add(new CleanHeaderPresenter()).bind((Object) null);
        boostContainer = (ViewGroup) v.findViewById(R.id.boost_container);
        new PresenterGroup(boostContainer).add(new BoostHeaderPresenter()).bind((Object) null);
        WalkrTabLayout tabLayout = (WalkrTabLayout) v.findViewById(R.id.marvel_tab);
        ViewPager viewPager = (ViewPager) v.findViewById(R.id.view_pager);
        viewPager.setAdapter(new HomeAdapter(m()));
        // The limit equals the tab count, 2, so the pager keeps every page alive and switching
        // tabs does not destroy the other list fragment.
        viewPager.setOffscreenPageLimit(HomeAdapter.HomeTabs.values().length);
        tabLayout.setTabAdapter(new TabAdapter(viewPager, R.layout.tab_view_hawkeye));
        tabLayout.setViewPager(viewPager);
        viewPager.a(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // from Android N on, the containers keep their initial visibility
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    // Position 0 is CLEANER, so the cleaner header is shown and the booster header
                    // hidden; position 1 does the reverse. INVISIBLE, unlike GONE, keeps both
                    // containers' space in the layout.
                    boolean isClean = HomeAdapter.HomeTabs.values()[position]
                            == HomeAdapter.HomeTabs.CLEANER;
                    cleanContainer.setVisibility(isClean ? View.VISIBLE : View.INVISIBLE);
                    boostContainer.setVisibility(isClean ? View.INVISIBLE : View.VISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // onPageSelected fires only on later page changes, so the starting visibility is set here
        // from the page that is current at creation time.
        boolean isClean = HomeAdapter.HomeTabs.values()[viewPager.getCurrentItem()]
                == HomeAdapter.HomeTabs.CLEANER;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cleanContainer.setVisibility(View.VISIBLE);
            boostContainer.setVisibility(View.INVISIBLE);
        } else {
            cleanContainer.setVisibility(isClean ? View.VISIBLE : View.INVISIBLE);
            boostContainer.setVisibility(isClean ? View.INVISIBLE : View.VISIBLE);
        }
        // The settings presenter gets SettingFragment.SETTINGS. It is bound together with the logo
        // presenter, which targets R.id.menu_logo inside the container returned by addMenu.
        final SettingPresenter settingPresenter = new SettingPresenter(j());
        settingPresenter.setSettings(SettingFragment.SETTINGS);
        new PresenterGroup(logoContainer)
                .add(R.id.menu_logo, new LogoPresenter())
                .add(settingPresenter).bind((Object) null);
    }

}
