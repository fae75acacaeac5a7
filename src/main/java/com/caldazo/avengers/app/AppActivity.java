/*
 * Shows a tabbed pager of installed apps. onCreate wires the close button and the title, attaches
 * one TabPagerAdapter to the ViewPager, binds the tab strip to that pager and adapter, and then
 * labels each tab with an app count read from SystemStats.
 */
package com.caldazo.avengers.app;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.view.tab.ScrollTabLayout;

import java.util.ArrayList;

import unnamed.AppConfig;
import unnamed.BaseActivity;
import unnamed.ClickDispatcher;
import unnamed.SystemStats;
import unnamed.TabPagerAdapter;
import unnamed.TabType;

public final class AppActivity extends BaseActivity {
    public static final int initialTab;

    @Override
    public final int getLayoutId() {
        return R$layout.activity_launcher_viewpager;
    }

    @Override
    public final int getStatusColor() {
        return AppConfig.themeColor;
    }

    @Override
    public final int getPrimaryColor() {
        return AppConfig.themeColor;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        findViewById(R$id.menu_close).setOnClickListener(new ClickDispatcher(0, this));
        ((TextView) findViewById(R$id.title)).setText("APP MANAGER");
        final TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), 0);
        final ViewPager viewPager = (ViewPager) findViewById(R$id.view_pager);
        viewPager.setAdapter(tabPagerAdapter);
        // The limit equals the number of TabType items, so once a page is created the pager keeps
        // every page alive instead of rebuilding it on a swipe.
        viewPager.setOffscreenPageLimit(TabType.INSTANCE.items.length);
        final ScrollTabLayout scrollTabLayout = (ScrollTabLayout) findViewById(R$id.scroll_tab);
        // The strip gets the same adapter instance as the pager, so its tabs follow the pager's
        // pages.
        scrollTabLayout.setupWithViewPager(viewPager, tabPagerAdapter);
        final ArrayList<String> list = new ArrayList<String>();
        // Each label is the localized tab name, a space and the size of the matching list, so 12
        // apps give "<label> 12". The three entries use arguments 0, 1 and 2 and must stay in tab
        // order.
        list.add(this.getString(R$string.tab_app_user) + " " + SystemStats.getApps(0).size());
        list.add(this.getString(R$string.tab_app_system) + " " + SystemStats.getApps(1).size());
        list.add(this.getString(R$string.tab_app_all) + " " + SystemStats.getApps(2).size());
        scrollTabLayout.setTabName(list);
    }

    static {
        initialTab = 0;
    }
}
