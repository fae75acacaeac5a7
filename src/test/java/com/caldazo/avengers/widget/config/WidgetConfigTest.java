/*
 * Robolectric tests of widget configuration activities, started with ACTION_APPWIDGET_CONFIGURE
 * and the widget's id the way a home screen starts them. A test opens an option, chooses a popup
 * item with pick, then presses OK or Cancel. It then checks the preference stored under that id,
 * the result returned to the host and the widget's picture. The last test counts the preview rows
 * in WidgetPreviewActivity against its per-package widget table.
 */
package com.caldazo.avengers.widget.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.caldazo.avengers.widget.WidgetDigital1x1Bat;
import com.caldazo.avengers.widget.WidgetEntry4x1Combine;
import com.caldazo.avengers.widget.WidgetPreviewActivity;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.popup.PopMenu;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import unnamed.ListItem;
import unnamed.PrefsHolder;
import unnamed.StringUtils;

/** A widget's config screen: its choices are saved under the widget's id and redraw it; Cancel undoes them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetConfigTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));

    /**
     * Same rendering as in WidgetTest but at 300 by 300: the view is measured, laid out and drawn
     * into a new bitmap for comparison with sameAs.
     */
    private Bitmap picture(int id) {
        View view = host.getViewFor(id);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Lays out the last popup of the screen and clicks its item at the position. */
    private static void pick(Activity screen, int position) {
        // Idles first so the popup opened by the preceding click has been added to the decor view.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        // The newest child of the decor view is taken to be the popup. A view added after it would
        // make this cast fail.
        PopMenu menu = (PopMenu) decor.getChildAt(decor.getChildCount() - 1);
        RecyclerView items = menu.findViewById(R$id.pop_recycler_view);
        // The RecyclerView gets an exact 400 by 2000 size because it creates item children only
        // during layout. getChildAt(position) then indexes the children laid out from the top.
        items.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 400, 2000);
        items.getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the config screen for the widget and picks night in its dark mode menu. */
    private WidgetDigital1x1BatActivity pickNight(int id) {
        // Builds the config activity and runs it through setup, with the configure action and the
        // widget id as a host would send them.
        WidgetDigital1x1BatActivity screen = Robolectric.buildActivity(WidgetDigital1x1BatActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        screen.findViewById(R$id.dark_mode_option).performClick();
        // the items are day, night
        pick(screen, 1);
        return screen;
    }

    @Test
    public void okSavesTheChoiceForThatWidgetAndRedrawsIt() {
        // The picture taken before configuring is the baseline for the redraw check.
        int id = host.createWidget(WidgetDigital1x1Bat.class, R$layout.widget_digital_1x1);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap day = picture(id);

        WidgetDigital1x1BatActivity screen = pickNight(id);
        screen.findViewById(R$id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Night, the item at index 1 in the menu, is stored as 1 under this widget's id.
        assertEquals(1, PrefsHolder.getDarkMode(id));
        // The host gets RESULT_OK with the same widget id back, as a configure activity must
        // return.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(id, shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertFalse(day.sameAs(picture(id)));
    }

    @Test
    public void cancelLeavesTheWidgetAsItWas() {
        int id = host.createWidget(WidgetDigital1x1Bat.class, R$layout.widget_digital_1x1);
        shadowOf(Looper.getMainLooper()).idle();

        WidgetDigital1x1BatActivity screen = pickNight(id);
        screen.findViewById(R$id.btn_cancel).performClick();

        // No idle follows Cancel. The night choice made in the menu must not have been saved, so
        // dark mode for this id reads 0.
        assertEquals(0, PrefsHolder.getDarkMode(id));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void aSlotOfTheCombinedEntryShowsAndOpensTheTogglePicked() {
        int id = host.createWidget(WidgetEntry4x1Combine.class, R$layout.widget_entry_4x1_combine);
        WidgetEntry4x1CombineActivity screen = Robolectric.buildActivity(WidgetEntry4x1CombineActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        // Option 1 sets the first slot, which getSettingValue(0) reads back.
        screen.findViewById(R$id.entry_select_option_1).performClick();
        // the items are bluetooth, mobile data, Wi-Fi, torch, rotate, airplane, ...
        pick(screen, 5);
        screen.findViewById(R$id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The slot stores the chosen entry's key string.
        assertEquals("widget_entry_airplane", WidgetEntry4x1CombineActivity.getSettingValue(0));

        // Tapping the first entry of the widget must now open the airplane mode settings.
        host.getViewFor(id).findViewById(R$id.entry_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_AIRPLANE_MODE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void thePreviewListShowsEachWidgetOfTheRunningApp() {
        WidgetPreviewActivity screen = Robolectric.setupActivity(WidgetPreviewActivity.class);
        int previews = 0;
        // Only rows of type WIDGET_PREVIEW are counted. The second assertion stops an empty list
        // from passing against an empty table.
        for (ListItem item : screen.adapter.items) {
            if (item.type == StringUtils.WIDGET_PREVIEW) {
                previews++;
            }
        }
        assertEquals(WidgetPreviewActivity.PACKAGE_WIDGETS.get(app.getPackageName()).size(), previews);
        assertTrue(previews > 0);
    }
}
