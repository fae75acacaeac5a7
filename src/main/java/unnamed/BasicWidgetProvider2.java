package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

public final class BasicWidgetProvider2 extends AppWidgetProvider {
    @Override
    public final void onUpdate(final Context context,
                               final AppWidgetManager appWidgetManager,
                               final int[] appWidgetIds) {
        // Shared update handling runs first for the whole batch. Then each id is redrawn as a
        // split 2x1 clock. An empty id array reaches only the shared call.
        ViewUtils2.applyWidgetUpdates(context, appWidgetManager, appWidgetIds);
        for (int item : appWidgetIds) {
            WidgetUpdater.updateClock2x1Split(context, item);
        }
    }

    @Override
    public final void onAppWidgetOptionsChanged(final Context context,
                                                final AppWidgetManager appWidgetManager,
                                                final int appWidgetId,
                                                final Bundle newOptions) {
        // A resize or other option change redraws only the one widget whose options changed.
        ViewUtils2.applyWidgetOptions(context, appWidgetManager, newOptions);
        WidgetUpdater.updateClock2x1Split(context, appWidgetId);
    }
}
