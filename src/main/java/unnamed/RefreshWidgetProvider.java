package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

public final class RefreshWidgetProvider extends AppWidgetProvider {
    public RefreshWidgetProvider() {
    }
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager, int appWidgetId, Bundle newOptions) {
        // An options change redraws only the widget whose options changed.
        ViewUtils2.onOptionsChanged(context, manager, newOptions);
        WidgetUpdater.updateBatteryHorizontalWidget(context, appWidgetId);
    }
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        ViewUtils2.onUpdate(context, manager, ids);
        int length = ids.length;
        // Each id is redrawn as a battery horizontal widget, after ViewUtils2.onUpdate has run for
        // the whole array.
        for(int i = 0; i < length; i = i + 1) {
            WidgetUpdater.updateBatteryHorizontalWidget(context, ids[i]);
        }
    }
}
