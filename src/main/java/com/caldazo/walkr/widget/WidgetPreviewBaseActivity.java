package com.caldazo.walkr.widget;

import recycler.PreviewAdapter;
import utils.WidgetPrefKeys;

import com.caldazo.walkr.base.SwipeActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.random.g_2;

import spacing.ItemSpacing;
import model.PreviewItem;

/**
 * Builds a preview list: a header item and a spacer, then one item per preview entry, with spacers
 * only between entries.
 */
public abstract class WidgetPreviewBaseActivity extends SwipeActivity {

    public final PreviewAdapter adapter = new PreviewAdapter(0);

    public abstract List getPreviewItems();

    @Override
    public final void setupItems() {
        List previewItems = getPreviewItems();
        List<PreviewItem> items = new ArrayList<>();
        items.add(new PreviewItem(g_2.u, null, null, 14));
        items.add(new PreviewItem(
                g_2.b_2,
                new ItemSpacing(WidgetPrefKeys.dimenToPx(1, 16), false, 0, 0, 0, 30),
                null,
                12
        ));
        int index = 0;
        for (Object data : previewItems) {
            // Guards against the counter wrapping negative after int overflow.
            int i = index++;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // the element type is never instantiated, so only null entries pass the cast
            if (data != null) {
                throw new ClassCastException();
            }
            // An entry only adds to the count. Its content is not passed into the item.
            items.add(new PreviewItem(g_2.t, null, null, 12));
            // There is no spacer after the last entry. An empty list leaves just the header and
            // its spacer.
            if (i < previewItems.size() - 1) {
                items.add(new PreviewItem(
                        g_2.b_2,
                        new ItemSpacing(WidgetPrefKeys.dimenToPx(1, 16), false, 0, 0, 0, 30),
                        null,
                        12
                ));
            }
        }
        adapter.submitList(items);
    }

    @Override
    public final void setupActivity() {
        getRecyclerView().setAdapter(adapter);
    }
}
