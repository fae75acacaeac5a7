/*
 * Sets up a widget configuration screen. It reads the widget id from the launching intent and
 * closes at once if there is none. It then wires the OK and cancel buttons to one shared listener,
 * using codes 0 and 1. It can also inflate extra preview content. Last, it hands over to
 * subclasses through setupViews.
 */
package com.caldazo.walkr.widget

import android.appwidget.AppWidgetManager
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.caldazo.avengers.R
import com.caldazo.walkr.base.SwipeActivity
import listeners.WidgetConfigClickListener

abstract class WidgetConfigBaseActivity : SwipeActivity() {

    companion object {
        private const val NO_WIDGET_ID = 0
    }

    /**
     * Stays 0 until setupActivity reads the intent, and the per-widget preference keys in
     * subclasses are built from it.
     */
    var appWidgetId = 0

    open fun getExtraLayoutId() = -1

    final override fun getPreviewLayoutId() = R.layout.activity_widget_config_preview

    final override fun getSettingLayoutId() = R.layout.activity_widget_config_settings

    final override fun setupActivity() {
        // Result 0 is RESULT_CANCELED, so if the screen closes before it is confirmed, the host
        // does not add the widget.
        setResult(0)

        val intent = this.intent
        val extras = intent.extras
        if (extras != null) {
            appWidgetId = extras.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID, 0
            )
        }
        // 0 is also the getInt default, so a missing extra and an explicit zero id both end the
        // activity here.
        if (appWidgetId == NO_WIDGET_ID) {
            finish()
            return
        }

        findViewById<ViewGroup>(R.id.btn_ok)?.setOnClickListener(
            WidgetConfigClickListener(
                this,
                0
            )
        )
        findViewById<ViewGroup>(R.id.btn_cancel)?.setOnClickListener(
            WidgetConfigClickListener(
                this,
                1
            )
        )

        // The -1 default means no extra content, and subclasses override getExtraLayoutId to add
        // some.
        if (getExtraLayoutId() != -1) {
            val preview = findViewById<RelativeLayout>(R.id.btn_preview_content)
            layoutInflater.inflate(getExtraLayoutId(), preview, true)
            // With extra content inflated, this holder loses its margins
            findViewById<RelativeLayout>(2131231229).run {
                val para = this.layoutParams as ViewGroup.MarginLayoutParams
                para.setMargins(0, 0, 0, 0)
                this.layoutParams = para
            }
        }

        setupViews()
    }

    abstract fun setupViews()

    abstract fun setupListeners()

}
