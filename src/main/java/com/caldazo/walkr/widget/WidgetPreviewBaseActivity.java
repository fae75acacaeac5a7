/*
 * Builds the row list for a screen that previews widgets: a header, then each entry from
 * getPreviewItems with dividers between them. onInitData puts the rows into the adapter field.
 * onInitViews calls GrowthRows.register and then attaches that same adapter to the recycler view.
 */
package com.caldazo.walkr.widget;

import unnamed.GrowthRows;
import unnamed.ListLayoutConfig;
import unnamed.ViewUtils2;

import unnamed.SwipeBaseActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.StringUtils;

import unnamed.DividerStyle;
import unnamed.ListItem;
import unnamed.WidgetItem;

public abstract class WidgetPreviewBaseActivity extends SwipeBaseActivity {

    /**
     * Created at construction and shared by both init hooks. It receives the row list built in
     * onInitData.
     */
    public final ListLayoutConfig adapter = new ListLayoutConfig(0);

    public abstract List getPreviewItems();

    @Override
    public final void onInitData() {
        List previewItems = getPreviewItems();
        List<ListItem> items = new ArrayList<>();
        items.add(new ListItem(StringUtils.WIDGET_PREVIEW_HEADER, 14, null, null));
        // A divider also follows the header, so an empty preview list still yields two rows.
        items.add(new ListItem(
                StringUtils.TYPE_DIVIDER,
                12,
                new DividerStyle(ViewUtils2.toPixels(1, 16), false, 0, 0, 0, 30),
                null
        ));
        int index = 0;
        for (Object data : previewItems) {
            // i is this entry's position and goes negative only if the counter wraps past
            // Integer.MAX_VALUE, where throwIndexOverflow throws.
            int i = index++;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each entry must be a WidgetItem (or null), as the cast of the decompiled loop demanded.
            if (data != null && !(data instanceof WidgetItem)) {
                throw new ClassCastException();
            }
            // The row shows the entry; its index (extra) gives the first row its rounded top corners.
            items.add(new ListItem(StringUtils.WIDGET_PREVIEW, data, null, Integer.valueOf(i)));
            // Dividers go between entries and none follow the last one. Three entries give header,
            // divider, item, divider, item, divider, item, which is seven rows.
            if (i < previewItems.size() - 1) {
                items.add(new ListItem(
                        StringUtils.TYPE_DIVIDER,
                        12,
                        new DividerStyle(ViewUtils2.toPixels(1, 16), false, 0, 0, 0, 30),
                        null
                ));
            }
        }
        // The list is handed over only after every row is added.
        adapter.setItems(items);
    }

    @Override
    public final void onInitViews() {
        GrowthRows.register();
        getRecyclerView().setAdapter(adapter);
    }
}
