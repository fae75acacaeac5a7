package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

/**
 * Options changes and periodic updates both redraw through updateCpuProgressWidget.
 */
public final class BasicWidgetProvider extends AppWidgetProvider {

  @Override
  public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
	ViewUtils2.checkOptionsArgs(context, appWidgetManager, newOptions);
    WidgetUpdater.instance.updateCpuProgressWidget(context, appWidgetId);
  }

  @Override
  public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
	ViewUtils2.checkUpdateArgs(context, appWidgetManager, appWidgetIds);

	// One redraw per id. An empty array redraws nothing.
	for (int appWidgetId : appWidgetIds) {
	  WidgetUpdater.instance.updateCpuProgressWidget(context, appWidgetId);
	}
  }
}
