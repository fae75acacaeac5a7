/*
 * App widget provider. On each update broadcast, it passes the whole id batch to
 * DimensionUtil.handleUpdate, then redraws each widget through WidgetUpdater.updateWidget. On an
 * options change, it first hands the new options to DimensionUtil, then redraws just that widget.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

public final class WidgetUpdateProvider extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        DimensionUtil.handleUpdate(context, appWidgetManager, appWidgetIds);
        for (int appWidgetId : appWidgetIds) {
            WidgetUpdater instance = WidgetUpdater.instance;
            WidgetUpdater.updateWidget(context, appWidgetId);
        }
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        DimensionUtil.handleOptionsChanged(context, appWidgetManager, newOptions);
        WidgetUpdater instance = WidgetUpdater.instance;
        WidgetUpdater.updateWidget(context, appWidgetId);
    }
}
