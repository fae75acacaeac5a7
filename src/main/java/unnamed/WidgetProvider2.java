package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

public final class WidgetProvider2 extends AppWidgetProvider {
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId,
            Bundle bundle) {
        // Shared options handling runs before the changed widget is redrawn.
        DimensionUtil.handleOptionsChanged(context, appWidgetManager, bundle);
        WidgetUpdater updater = WidgetUpdater.instance;
        // Only the widget whose options changed is redrawn.
        WidgetUpdater.updateClock1x2FlatWidget(context, appWidgetId);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        DimensionUtil.handleUpdate(context, appWidgetManager, appWidgetIds);
        // Each id is redrawn separately. An empty array redraws nothing after handleUpdate.
        for (int appWidgetId : appWidgetIds) {
            WidgetUpdater updater = WidgetUpdater.instance;
            WidgetUpdater.updateClock1x2FlatWidget(context, appWidgetId);
        }
    }
}
