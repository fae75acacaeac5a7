/*
 * On each update or resize, this widget provider first passes the platform callback to ViewUtils2.
 * It then asks the shared WidgetUpdater to redraw the affected simple widget.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

public final class SimpleWidgetProvider extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ViewUtils2.onUpdate(context, appWidgetManager, appWidgetIds);
        // Each ID in the batch is redrawn separately, so an empty array redraws nothing.
        for (int appWidgetId : appWidgetIds) {
            WidgetUpdater.instance.updateSimpleWidget(context, appWidgetId);
        }
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        ViewUtils2.onOptionsChanged(context, appWidgetManager, bundle);
        WidgetUpdater.instance.updateSimpleWidget(context, appWidgetId);
    }
}
