/*
 * Handles home-screen widget updates and size-option changes by passing them to ViewUtils2 helpers
 * and then refreshing each affected widget id through WidgetUpdater.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

public final class AppWidgetReceiver extends AppWidgetProvider {
    @Override // android.appwidget.AppWidgetProvider
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        ViewUtils2.handleOptionsChanged(context, appWidgetManager, bundle);
        WidgetUpdater.update(context, i);
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        ViewUtils2.handleUpdate(context, appWidgetManager, appWidgetIds);
        int length = appWidgetIds.length;
        // Each id in the broadcast is refreshed one at a time after the shared update handling; an
        // empty array refreshes none.
        for (int i = 0; i < length; i++) {
            WidgetUpdater.update(context, appWidgetIds[i]);
        }
    }
}
