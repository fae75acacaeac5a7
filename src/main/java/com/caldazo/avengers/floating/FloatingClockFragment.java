package com.caldazo.avengers.floating;

import com.caldazo.avengers.MarvelApp;
import com.caldazo.marvel_framework.R;
import com.caldazo.walkr.base.BaseListFragment;

import java.util.ArrayList;

import unnamed.AppContextProvider;
import unnamed.DimenUtil;
import unnamed.ItemType;
import unnamed.ListAdapter;
import unnamed.ListItem;
import unnamed.ObjectsUtil;
import unnamed.SpaceData;
import unnamed.SpanLayoutManager;

/**
 * List of the clock and countdown switches, each under its own header.
 */
public class FloatingClockFragment extends BaseListFragment {

    @Override
    public final SpanLayoutManager createLayoutManager() {
        return new SpanLayoutManager(1);
    }

    @Override
    public final void loadData() {
        ArrayList list = new ArrayList();
        list.add(new ListItem(ItemType.HEADER, 12, this.getString(R.string.floating_indicator_clock), null));
        list.add(new ListItem(ItemType.CLOCK_SWITCH, 14, null, null));
        list.add(new ListItem(ObjectsUtil.SPACE, 12, new SpaceData(DimenUtil.applyDimension(1, 32.0f), true, DimenUtil.applyDimension(1, 16.0f), DimenUtil.applyDimension(1, 16.0f), 0, 16), null));
        list.add(new ListItem(ItemType.HEADER, 12, this.getString(R.string.floating_indicator_countdown), null));
        list.add(new ListItem(ItemType.COUNTDOWN_SWITCH, 14, null, null));
        MarvelApp marvelApp = MarvelApp.instance;
        // The bottom spacer is 120 for the marvel package and 30 for every other package.
        list.add(new ListItem(ObjectsUtil.SPACE, 12, new SpaceData(ObjectsUtil.equals(AppContextProvider.getContext().getPackageName(), "com.caldazo.marvel") ? DimenUtil.applyDimension(1, 120.0f) : DimenUtil.applyDimension(1, 30.0f), false, 0, 0, 0, 30), null));
        ListAdapter adapter = this.getAdapter();
        // Items are replaced rather than appended, so reloading shows the same rows without
        // duplicating them.
        adapter.items = list;
        adapter.notifyDataSetChanged();
    }
}
