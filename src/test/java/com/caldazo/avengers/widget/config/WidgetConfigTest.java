package com.caldazo.avengers.widget.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.caldazo.avengers.widget.WidgetDigital1x1Bat;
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
import unnamed.PrefsHolder;

/** A widget's config screen: its choices are saved under the widget's id and redraw it; Cancel undoes them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetConfigTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));

    private Bitmap picture(int id) {
        View view = host.getViewFor(id);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Opens the config screen for the widget and picks night in its dark mode menu. */
    private WidgetDigital1x1BatActivity pickNight(int id) {
        WidgetDigital1x1BatActivity screen = Robolectric.buildActivity(WidgetDigital1x1BatActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        screen.findViewById(R$id.dark_mode_option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        PopMenu menu = (PopMenu) decor.getChildAt(decor.getChildCount() - 1);
        RecyclerView items = menu.findViewById(R$id.pop_recycler_view);
        items.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 400, 1000);
        // the items are day, night
        items.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void okSavesTheChoiceForThatWidgetAndRedrawsIt() {
        int id = host.createWidget(WidgetDigital1x1Bat.class, R$layout.widget_digital_1x1);
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap day = picture(id);

        WidgetDigital1x1BatActivity screen = pickNight(id);
        screen.findViewById(R$id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, PrefsHolder.getDarkMode(id));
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

        assertEquals(0, PrefsHolder.getDarkMode(id));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }
}
