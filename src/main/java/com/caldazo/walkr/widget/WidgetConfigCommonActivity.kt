/*
 * Builds the shared settings screen for widget configuration, with rows for theme color, dark
 * mode, shape and size. Each row shows a value read with getInt from kotlin.io.a_2.b_2, under a
 * key built from appWidgetId so each widget instance keeps its own settings. Taps go to
 * ThemeColorClickListener or ConfigOptionClickListener with an option code, and the update*Text
 * methods re-read the stored value to refresh each label. setupViews runs from the base
 * setupActivity after appWidgetId is set. It calls setupContent last, so subclasses see every view
 * already in place.
 */
package com.caldazo.walkr.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.caldazo.avengers.R
import com.caldazo.avengers.widget.config.WidgetAngle2x1RamRomActivity
import com.caldazo.avengers.widget.config.WidgetClock1x1FlatActivity
import com.caldazo.walkr.theme.ThemeRectRelativeLayout
import com.caldazo.walkr.theme.ThemeTextView
import listeners.ConfigOptionClickListener
import listeners.ThemeColorClickListener
import prefs.WidgetPrefKeys

abstract class WidgetConfigCommonActivity : WidgetConfigBaseActivity() {

    open fun getInnerLayoutId() = -1

    final override fun getLayoutId() = R.layout.activity_widget_config_clock

    final override fun setupViews() {
        val colorButton = findViewById<View>(R.id.btn_theme_color)
        findViewById<View>(R.id.layout_popup_anchor)
        val colorLayout = findViewById<ThemeRectRelativeLayout>(R.id.fl_widget_container_main)
        colorLayout.let {
            val key = WidgetPrefKeys.buildKey(
                appWidgetId,
                "widget_theme_color_",
                "key"
            )
            // If the store is null or holds no entry, position 0 is used, the same default as
            // getThemeColor.
            val pos = kotlin.io.a_2.b_2?.getInt(key, 0) ?: 0
            it.setFixedColor(kotlin.reflect.v_2.G(pos))
        }
        colorButton.setOnClickListener(ThemeColorClickListener(this, colorButton, colorLayout, 0))
        findViewById<View>(R.id.btn_dark_mode).let {
            findViewById<View>(2131231057)
            it.findViewById<ThemeTextView>(R.id.tv_text).text = getString(R.string.widget_dark_mode)
            // Option codes for the shared listener are 1 for dark mode, 2 for shape and 0 for
            // size.
            it.setOnClickListener(ConfigOptionClickListener(this, it, 1))
            updateDarkModeText()
        }

        val shapeLayout = findViewById<View>(R.id.ll_widget_shape)
        val sizeLayout = findViewById<View>(R.id.ll_widget_size)
        // A screen without the shape option also hides the size row here, whatever hasSizeOption
        // returns.
        if (!hasShapeOption()) {
            shapeLayout.visibility = View.GONE
            sizeLayout.visibility = View.GONE
        } else {
            shapeLayout.findViewById<ThemeTextView>(R.id.tv_text).text = getString(R.string.widget_shape)
            shapeLayout.setOnClickListener(ConfigOptionClickListener(this, shapeLayout, 2))
            updateShapeText()
        }
        val sizeButton = findViewById<View>(R.id.btn_widget_size)
        // If only size is missing, just sizeLayout is hidden. If shape and size are both missing,
        // view 2131231057 is hidden too. The size button is hidden in both cases.
        if (!hasSizeOption()) {
            if (hasShapeOption()) {
                sizeLayout.visibility = View.GONE
            } else {
                findViewById<View>(2131231057).visibility = View.GONE
            }
            sizeButton.visibility = View.GONE
        } else {
            sizeButton.findViewById<ThemeTextView>(R.id.tv_text).text = getString(R.string.widget_size)
            sizeButton.setOnClickListener(ConfigOptionClickListener(this, sizeButton, 0))
            updateSizeText()
        }

        // onInnerLayoutInflated runs before setupContent, so subclasses can bind views from the
        // inner layout first.
        if (getInnerLayoutId() != -1) {
            LayoutInflater.from(this).inflate(getInnerLayoutId(), findViewById<ViewGroup>(R.id.widget_container), true)
            onInnerLayoutInflated()
        }

        setupContent()
    }

    abstract fun setupContent()

    open fun onInnerLayoutInflated() {}

    /**
     * Only WidgetClock1x1FlatActivity drops the shape option unless a subclass overrides this.
     */
    open fun hasShapeOption() = this !is WidgetClock1x1FlatActivity

    /**
     * Only WidgetAngle2x1RamRomActivity drops the size option unless a subclass overrides this.
     */
    open fun hasSizeOption() = this !is WidgetAngle2x1RamRomActivity

    // Dark mode 0 gives a white background and dark text
    fun getBackgroundColor() = if (getDarkMode() == 0) -1 else -14671580
    fun getTextColor() = if (getDarkMode() == 0) -12828086 else -3355444

    fun getThemeColor() = kotlin.reflect.v_2.G(
        kotlin.io.a_2.b_2?.getInt(
            WidgetPrefKeys.buildKey(
                appWidgetId,
                "widget_theme_color_",
                "key"
            ),
            0
        ) ?: 0
    )

    fun getDarkMode() = kotlin.io.a_2.b_2
            ?.getInt(
                WidgetPrefKeys.buildKey(
                    appWidgetId,
                    "widget_dark_mode_",
                    "key"
                ),
                0
            ) ?: 0

    /**
     * Size defaults to 1 when unset or when the store is null, and updateSizeText shows that as
     * medium.
     */
    fun getWidgetSize() = kotlin.io.a_2.b_2?.getInt(
        WidgetPrefKeys.buildKey(
            appWidgetId,
            "widget_size_",
            "key"
        ),
        1
    ) ?: 1

    fun updateShapeText() {
        // The default is 1, so a widget never configured shows ellipse. Only a stored 0 shows
        // rect, and a stored 2 also falls to ellipse.
        var shape = kotlin.io.a_2.b_2?.getInt(
            WidgetPrefKeys.buildKey(
                appWidgetId,
                "widget_shape_",
                "key"
            ),
            1
        ) ?: 1
        val shapeString = if (shape == 0) {
            getString(R.string.widget_shape_rect)
        } else {
            getString(R.string.widget_shape_ellipse)
        }
        findViewById<View>(R.id.ll_widget_shape).findViewById<ThemeTextView>(R.id.tv_value).text = shapeString
    }

    fun updateDarkModeText() {
        val darkMode = kotlin.io.a_2.b_2?.getInt(
            WidgetPrefKeys.buildKey(
                appWidgetId,
                "widget_dark_mode_",
                "key"
            ),
            0
        ) ?: 0
        // Any value other than 1, including the default 0 and out-of-range numbers, shows the auto
        // label.
        var darkModeString = when (darkMode) {
            0 -> getString(R.string.setting_general_dark_mode_auto)
            1 -> getString(R.string.setting_general_dark_mode_on)
            else -> getString(R.string.setting_general_dark_mode_auto)
        }
        findViewById<View>(R.id.btn_dark_mode).findViewById<ThemeTextView>(R.id.tv_value).text = darkModeString
    }

    fun updateSizeText() {
        val size = kotlin.io.a_2.b_2?.getInt(
            WidgetPrefKeys.buildKey(
                appWidgetId,
                "widget_size_",
                "key"
            ),
            1
        ) ?: 1
        // A stored 0 maps to mini and 2 to large. Anything else, including the default 1, maps to
        // medium.
        val sizeString = when (size) {
            0 -> getString(R.string.widget_size_mini)
            2 -> getString(R.string.widget_size_large)
            else -> getString(R.string.widget_size_medium)
        }
        findViewById<View>(R.id.btn_widget_size).findViewById<ThemeTextView>(R.id.tv_value).text = sizeString
    }

}
