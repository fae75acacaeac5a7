/*
 * Settings screen that lists every clean category in two groups: categories without needsReview
 * come first under the "unneeded" header, then flagged ones under the "review" header. onPostSetup
 * builds the list once and hands it to the adapter. onSetupViews sets the toolbar title, and the
 * status and primary colors both return the app's theme color.
 */
package com.caldazo.avengers.clean;

import android.widget.TextView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.theme.ThemeToolbar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppConfig;
import unnamed.CleanCategory;
import unnamed.DividerStyle;
import unnamed.ItemIds;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;
import unnamed.RecyclerViewActivity;
import unnamed.StringUtils;
import unnamed.ViewUtils2;

public final class CleanSettingActivity
extends RecyclerViewActivity {
    @Override
    public final int getLayoutId() {
        return R$layout.activity_clean_setting;
    }

    @Override
    public final int getStatusColor() {
        CopyOnWriteArrayList copyOnWriteArrayList = AppConfig.listeners;
        return AppConfig.themeColor;
    }

    @Override
    public final int getPrimaryColor() {
        CopyOnWriteArrayList copyOnWriteArrayList = AppConfig.listeners;
        return AppConfig.themeColor;
    }

    @Override
    public final ListLayoutConfig createAdapter() {
        return new ListLayoutConfig(1);
    }

    @Override
    public final void onSetupViews() {
        ((TextView)((ThemeToolbar)this.findViewById(R$id.toolbar)).findViewById(R$id.menu_title)).setText(R$string.clean_setting_title);
    }

    @Override
    public final void onPostSetup() {
        ArrayList<ListItem> arrayList = new ArrayList<ListItem>();
        arrayList.add(new ListItem(ItemIds.CLEAN_SETTING_GROUP, 8, Integer.valueOf(R$string.clean_group_unneeded), Integer.valueOf(R$string.clean_group_unneeded_desc)));
        int dividerType;
        // The divider view type is captured in dividerType here, so the two later spacers reuse
        // it.
        arrayList.add(new ListItem(dividerType = StringUtils.DIVIDER, 12, new DividerStyle(ViewUtils2.toPixels(1, 8.0f), false, 0, 0, 0, 30), null));
        List<CleanCategory> object = CleanCategory.entries;
        Iterator<CleanCategory> iterator2 = object.iterator();
        while (iterator2.hasNext()) {
            CleanCategory category = (CleanCategory)iterator2.next();
            // The first pass keeps only categories whose needsReview is false, and the second loop
            // takes the rest, so each entry appears once and entries order is kept within a group.
            if (category.needsReview) continue;
            arrayList.add(new ListItem(ItemIds.CLEAN_SETTING_ITEM, 12, category, null));
        }
        arrayList.add(new ListItem(ItemIds.CLEAN_SETTING_GROUP, 8, Integer.valueOf(R$string.clean_group_review), Integer.valueOf(R$string.clean_group_review_desc)));
        arrayList.add(new ListItem(dividerType, 12, new DividerStyle(ViewUtils2.toPixels(1, 8.0f), false, 0, 0, 0, 30), null));
        object = CleanCategory.entries;
        iterator2 = object.iterator();
        while (iterator2.hasNext()) {
            CleanCategory category = (CleanCategory)iterator2.next();
            if (!category.needsReview) continue;
            arrayList.add(new ListItem(ItemIds.CLEAN_SETTING_ITEM, 12, category, null));
        }
        // A taller spacer of toPixels(1, 40.0f) closes the list below the last review category.
        arrayList.add(new ListItem(dividerType, 12, new DividerStyle(ViewUtils2.toPixels(1, 40.0f), false, 0, 0, 0, 30), null));
        ListLayoutConfig adapter = this.getAdapter();
        // The list is fully built before it is assigned, and refresh is called only after the
        // assignment.
        adapter.items = arrayList;
        adapter.refresh();
    }
}
