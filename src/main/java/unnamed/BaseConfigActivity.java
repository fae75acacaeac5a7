/*
 * Runs a widget config flow whose shared state is the widget id. The id is copied into six int
 * fields that subclasses read and is used as the suffix of every prefs key. onCreate must keep its
 * order: the canceled result is set before anything can finish the screen, the content layout must
 * exist before the preview is inflated into it, and initViews runs last so it finds every view in
 * place. The Cancel handler rolls prefs back to a snapshot taken before the user could change
 * anything.
 */
package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.caldazo.marvel_framework.R$id;

/**
 * Base of the widget config screens (the widgets' configure activities). onCreate reads the widget
 * id from EXTRA_APPWIDGET_ID and returns RESULT_CANCELED with it until the user confirms, so
 * leaving the screen does not add the widget. The screen is getContentLayoutId(); the widget preview
 * getLayoutId() is inflated into its btn_preview_content, then initViews() sets up the options.
 * OK pushes the widget (updateWidget) and returns RESULT_OK.
 * Not a BaseActivity: that base inflates getLayoutId() as the whole screen, while here it is the preview.
 */
public abstract class BaseConfigActivity extends FragmentActivity {
    /** The configured widget id (EXTRA_APPWIDGET_ID); every prefs key of the screen ends with it. */
    public int appWidgetId;
    /**
     * The same widget id under the names the preview bases and config screens read it by (they
     * came from separately decompiled copies of this class); set together with appWidgetId.
     */
    public int widgetId;
    public int widgetInfo;
    public int config;
    public int widgetKey;
    public int widgetConfig;

    /** The widget preview layout. */
    public abstract int getLayoutId();

    /** The screen layout holding the preview, the option rows and the OK / cancel buttons. */
    public abstract int getContentLayoutId();

    /**
     * Called last in onCreate, after the preview and the buttons exist; it never runs when the id
     * is invalid.
     */
    public abstract void initViews();

    /** Pushes the configured widget to the home screen; screens override this or applyConfig. */
    public void updateWidget() {
        applyConfig();
    }

    /** The name some config screens give updateWidget. */
    public void applyConfig() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Without extras the field keeps its default 0, which equals INVALID_APPWIDGET_ID, so the
        // check below finishes the screen.
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        widgetId = widgetInfo = config = widgetKey = widgetConfig = appWidgetId;
        // Backing out before OK cancels the widget.
        setResult(Activity.RESULT_CANCELED, getResultIntent());
        // A launch without a usable id closes at once, with the canceled result already set just
        // above.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }
        setContentView(getContentLayoutId());
        LayoutInflater.from(this).inflate(getLayoutId(), (ViewGroup) findViewById(R$id.btn_preview_content), true);
        findViewById(R$id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndFinish();
            }
        });
        // The options are saved as they are picked; Cancel puts back the ones the widget had.
        final int[] saved = {PrefsHolder.getThemeColorIndex(appWidgetId), PrefsHolder.getDarkMode(appWidgetId),
                PrefsHolder.getShape(appWidgetId), PrefsHolder.getSize(appWidgetId)};
        findViewById(R$id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no prefs object the rollback is skipped, and the picked values stay stored.
                if (PrefsHolder.prefs != null) {
                    PrefsHolder.prefs.edit().putInt("widget_theme_color_" + appWidgetId, saved[0])
                            .putInt("widget_dark_mode_" + appWidgetId, saved[1]).putInt("widget_shape_" + appWidgetId, saved[2])
                            .putInt("widget_size_" + appWidgetId, saved[3]).apply();
                }
                finish();
            }
        });
        initViews();
    }

    public final Intent getResultIntent() {
        return new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
    }

    /** OK: the options are already saved per widget; push the widget and return RESULT_OK. */
    public final void saveAndFinish() {
        // updateWidget runs while the result is still RESULT_CANCELED, so an exception there
        // leaves the canceled result in place.
        updateWidget();
        setResult(Activity.RESULT_OK, getResultIntent());
        finish();
    }
}
