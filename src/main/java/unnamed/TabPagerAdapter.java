/*
 * getCount, getItem, getTitle and getIconRes all index by the same position, so TabType.items,
 * TITLES and ICONS must keep the same length and order. FragmentPagerAdapter calls getItem only
 * when it needs a new fragment for a position. Each fragment learns its scope from its arguments
 * bundle rather than from constructor fields, so the scope is still there when the fragment is
 * recreated from that bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.caldazo.avengers.app.AppListFragment;
import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$string;

/**
 * Pages of the app manager (AppActivity): one AppListFragment per TabType item, with that app
 * scope; titles and icons are those of the home screen's app tabs (HomeAdapter), and the activity
 * then names the tabs with their app counts.
 */
public final class TabPagerAdapter extends FragmentPagerAdapter implements TabAdapter {
    private static final int[] TITLES = {R$string.tab_app_user, R$string.tab_app_system, R$string.tab_app_all};
    private static final int[] ICONS = {R.drawable.tab_app_user, R.drawable.tab_app_system, R.drawable.tab_app_all};

    public TabPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        return TabType.INSTANCE.items.length;
    }

    @Override
    public Fragment getItem(int position) {
        AppListFragment fragment = new AppListFragment();
        Bundle arguments = new Bundle();
        // The scope is the TabType.items entry, not the position itself; with items {0, 1, 2} the
        // two happen to match.
        arguments.putInt("app_scope", TabType.INSTANCE.items[position]);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public String getTitle(int position) {
        return AppConfig.getContext().getString(TITLES[position]);
    }

    @Override
    public int getIconRes(int position) {
        // A position outside the three entries throws ArrayIndexOutOfBoundsException.
        return ICONS[position];
    }
}
