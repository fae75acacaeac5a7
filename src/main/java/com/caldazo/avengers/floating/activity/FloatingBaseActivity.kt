/*
 * Builds a shared settings screen for one floating view, where each subclass supplies the floating
 * view's class and the preference key its settings are stored under. onCreate reads the stored
 * visibility, transparency, color and movable settings, shows them on the controls and attaches a
 * click handler to each control. updateColorChecks and applySizeMode follow the same pattern:
 * clear the highlight on every option, then highlight the one whose string matches. applySizeMode
 * and applyMoveDirection also act on the live floating view through FloatingManager.
 */
package com.caldazo.avengers.floating.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import config.FloatingConfig

import manager.FloatingManager

import notify.Notifier

import ui.ColorClick
import ui.SwitchClick
import ui.ViewClick

import com.caldazo.avengers.floating.FloatingModel
import com.caldazo.walkr.base.SwipeActivity
import com.caldazo.walkr.theme.ThemeRectRelativeLayout
import com.caldazo.walkr.theme.ThemeSwitch
import com.caldazo.walkr.theme.ThemeTextView
import com.caldazo.walkr.view.FloatingView
import com.caldazo.walkr.view.RoundCheckView

abstract class FloatingBaseActivity : SwipeActivity() {
    abstract val floatingClass: Class<*>
    abstract val prefKey: String
    /**
     * Each lookup runs once, on first access, and its result is kept, so these properties must not
     * be read before a layout containing these ids is in place.
     */
    val blackColorCheck by lazy { findViewById<RoundCheckView>(R.id.color_check_black) }
    val whiteColorCheck by lazy { findViewById<RoundCheckView>(R.id.color_check_white) }
    val greenColorCheck by lazy { findViewById<RoundCheckView>(R.id.color_check_green) }
    val blueColorCheck by lazy { findViewById<RoundCheckView>(R.id.color_check_blue) }
    val yellowColorCheck by lazy { findViewById<RoundCheckView>(R.id.color_check_yellow) }
    val purpleColorCheck by lazy { findViewById<RoundCheckView>(R.id.color_check_purple) }
    val smallSizeLayout by lazy { findViewById<ThemeRectRelativeLayout>(R.id.size_small) }
    val normalSizeLayout by lazy { findViewById<ThemeRectRelativeLayout>(R.id.size_normal) }
    val largeSizeLayout by lazy { findViewById<ThemeRectRelativeLayout>(R.id.size_large) }
    val xLargeSizeLayout by lazy { findViewById<ThemeRectRelativeLayout>(R.id.size_x_large) }
    val xxLargeSizeLayout by lazy { findViewById<ThemeRectRelativeLayout>(R.id.size_xx_large) }
    val smallSizeText by lazy { findViewById<ThemeTextView>(R.id.size_small_text) }
    val normalSizeText by lazy { findViewById<ThemeTextView>(R.id.size_normal_text) }
    val largeSizeText by lazy { findViewById<ThemeTextView>(R.id.size_large_text) }
    val xLargeSizeText by lazy { findViewById<ThemeTextView>(R.id.size_x_large_text) }
    val xxLargeSizeText by lazy { findViewById<ThemeTextView>(R.id.size_xx_large_text) }
    val model by lazy { findViewById<FloatingModel>(R.id.float_base_model) }

    companion object {
        /**
         * Zero is used for several things here: the color mode of the selected size text, the mode
         * passed to the transparency click handler, and the index of the black color option.
         */
        const val DEFAULT_MODE = 0
    }

    /**
     * A mode that matches none of the six strings leaves every check cleared; for example
     * "color_blue" leaves only the blue check set.
     */
    fun updateColorChecks(mode: String) {
        blackColorCheck.setCheck(false)
        whiteColorCheck.setCheck(false)
        greenColorCheck.setCheck(false)
        blueColorCheck.setCheck(false)
        yellowColorCheck.setCheck(false)
        purpleColorCheck.setCheck(false)
        when(mode) {
            "color_black" -> blackColorCheck.setCheck(true)
            "color_white" -> whiteColorCheck.setCheck(true)
            "color_green" -> greenColorCheck.setCheck(true)
            "color_blue" -> blueColorCheck.setCheck(true)
            "color_yellow" -> yellowColorCheck.setCheck(true)
            "color_purple" -> purpleColorCheck.setCheck(true)
        }
        // The notification for prefKey is sent even when the mode matched no color.
        Notifier.notifyChanged(prefKey)
    }

    /**
     * If FloatingManager has no view for floatingClass, the safe call skips the update and nothing
     * changes.
     */
    fun applyMoveDirection(floatEnable: Boolean) {
        if (floatEnable) {
            FloatingManager.getView(floatingClass)?.setMoveDirection(FloatingView.MoveDirection.DIRECTION_DEFAULT)
        } else {
            FloatingManager.getView(floatingClass)?.setMoveDirection(FloatingView.MoveDirection.DIRECTION_NONE)
        }
    }

    /**
     * Every layout is first set to color mode 1 and every text to 5, then the matching pair is set
     * to 5 and DEFAULT_MODE. For example, "floating_size_large" leaves the large layout at 5 and
     * its text at 0, and all the others at 1 and 5. An unknown string leaves every option
     * unselected.
     */
    fun applySizeMode(sizeMode: String) {
        smallSizeLayout.setColorMode(1)
        normalSizeLayout.setColorMode(1)
        largeSizeLayout.setColorMode(1)
        xLargeSizeLayout.setColorMode(1)
        xxLargeSizeLayout.setColorMode(1)
        smallSizeText.setColorMode(5)
        normalSizeText.setColorMode(5)
        largeSizeText.setColorMode(5)
        xLargeSizeText.setColorMode(5)
        xxLargeSizeText.setColorMode(5)
        when(sizeMode) {
            "floating_size_small" -> {
                smallSizeLayout.setColorMode(5)
                smallSizeText.setColorMode(DEFAULT_MODE)
            }
            "floating_size_normal" -> {
                normalSizeLayout.setColorMode(5)
                normalSizeText.setColorMode(DEFAULT_MODE)
            }
            "floating_size_large" -> {
                largeSizeLayout.setColorMode(5)
                largeSizeText.setColorMode(DEFAULT_MODE)
            }
            "floating_size_x_large" -> {
                xLargeSizeLayout.setColorMode(5)
                xLargeSizeText.setColorMode(DEFAULT_MODE)
            }
            "floating_size_xx_large" -> {
                xxLargeSizeLayout.setColorMode(5)
                xxLargeSizeText.setColorMode(DEFAULT_MODE)
            }
        }

        // Re-show a visible floating view so the new size takes effect
        val clz = floatingClass
        // The view is removed before it is shown again, and it is shown with offsets 0, 0. A view
        // that is hidden is left alone, so it picks up the size the next time it is shown.
        if (FloatingManager.isShowing(clz)) {
            FloatingManager.removeView(clz)
            FloatingManager.showView(this, clz, 0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val iconSwitch = findViewById<ThemeSwitch>(R.id.float_base_switch)
        // The switch starts in the state FloatingManager reports for the view, not in a stored
        // preference.
        iconSwitch.isChecked = FloatingManager.isShowing(floatingClass)
        iconSwitch.setOnClickListener(SwitchClick(iconSwitch, this))

        val transparencyText = findViewById<TextView>(R.id.float_base_transparency_text)
        // The stored transparency for prefKey is shown as a number followed by a percent sign.
        transparencyText.text = "${FloatingConfig.getTransparency(prefKey)}%"
        findViewById<View>(R.id.float_base_transparency).setOnClickListener(ViewClick(DEFAULT_MODE, this, transparencyText))

        // The six color options get indices 0 to 5, in order from black to purple.
        blackColorCheck.setOnClickListener(ColorClick(this, DEFAULT_MODE))
        whiteColorCheck.setOnClickListener(ColorClick(this, 1))
        greenColorCheck.setOnClickListener(ColorClick(this, 2))
        blueColorCheck.setOnClickListener(ColorClick(this, 3))
        yellowColorCheck.setOnClickListener(ColorClick(this, 4))
        purpleColorCheck.setOnClickListener(ColorClick(this, 5))
        // This also sends the change notification for prefKey each time the screen is created.
        updateColorChecks(FloatingConfig.getColor(prefKey))

        val floatingFullscreenSwitch = findViewById<ThemeSwitch>(R.id.floating_fullscreen_switch)
        floatingFullscreenSwitch.isChecked = FloatingConfig.isMovable(prefKey)
        floatingFullscreenSwitch.setOnClickListener(SwitchClick(this, floatingFullscreenSwitch))
        // The stored movable setting is applied to the view at creation, so a view that is already
        // showing matches the switch.
        applyMoveDirection(floatingFullscreenSwitch.isChecked)
    }
}
