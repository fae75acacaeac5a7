package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

public final class UpdateWidgetProvider extends AppWidgetProvider {
    public UpdateWidgetProvider() {
    }
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager, int appWidgetId, Bundle newOptions) {
        ViewUtils2.onOptionsChanged(context, manager, newOptions);
        WidgetUpdater.updateBatteryDigitalWidget(context, appWidgetId);
    }
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] ids) {
        // ViewUtils2.onUpdate runs first; then each id is redrawn as a battery digital widget, and
        // an empty array redraws nothing.
        ViewUtils2.onUpdate(context, manager, ids);
        int length = ids.length;
        int i = 0;
        while(true) {
            if(i >= length) {
                return;
            }
            WidgetUpdater.updateBatteryDigitalWidget(context, ids[i]);
            i = i + 1;
        }
    }
}
