/*
 * Binds the custom power-saving settings screen: four switches and two value rows load their state
 * from Config on bind and write it back when the user acts. A switch click stores its boolean at
 * once. The brightness and timeout rows each open a DialogCustom whose tiles only change a pending
 * choice held in the listener, and that choice reaches Config only when the dialog's positive
 * callback runs. Every path that stores a setting then calls BatterySaveManager.updateApply after
 * the write, so the apply step reads the values just saved.
 */
package com.caldazo.avengers.battery.presenter

import model.ListItem
import android.annotation.SuppressLint
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.caldazo.avengers.battery.BatterySaveManager
import com.caldazo.walkr.dialog.DialogCustom
import com.caldazo.walkr.dialog.DialogListener
import com.caldazo.walkr.presenter.Presenter
import com.caldazo.walkr.theme.ThemeRectRelativeLayout
import com.caldazo.walkr.theme.ThemeSwitch
import com.caldazo.walkr.theme.ThemeTextView
import com.caldazo.walkr.util.Config
import helper.FormatUtil
import res.DrawableIds
import res.ViewIds

class BatterySaveCustomPresenter: Presenter() {
    /**
     * All four switches share this handler. A CompoundButton flips its checked state before its
     * click listeners run, so isChecked here is already the new state. An id outside the four
     * cases matches no branch but still reaches updateApply.
     */
    private val onSwitchClickListener = View.OnClickListener { v ->
        when (v.id) {
            ViewIds.wifiSwitch -> {
                val wifi = (v as CompoundButton).isChecked
                Config.setBoolean("MODE_CUSTOM_WIFI", wifi)
            }
            ViewIds.bluetoothSwitch -> {
                val bluetooth = (v as CompoundButton).isChecked
                Config.setBoolean("MODE_CUSTOM_BLUETOOTH", bluetooth)
            }
            ViewIds.hapticSwitch -> {
                val haptic = (v as CompoundButton).isChecked
                Config.setBoolean("MODE_CUSTOM_HAPTIC", haptic)
            }
            ViewIds.soundSwitch -> {
                // the switch shows sound on, the setting stores mute
                val mute = !(v as CompoundButton).isChecked
                // Example: turning the sound switch off stores true for MODE_CUSTOM_MUTE, and
                // turning it on stores false.
                Config.setBoolean("MODE_CUSTOM_MUTE", mute)
            }
        }

        // This runs after the Config write, so the apply step sees the value just stored.
        BatterySaveManager.updateApply()
    }

    /**
     * Each listener is created once per presenter and keeps its pending selection between
     * openings, though every opening reloads that selection from Config.
     */
    private val brightListener = BrightListener()
    private val sleepListener = SleepListener()

    /**
     * Listeners are wired first and saved values loaded after. Setting isChecked from code does
     * not fire an OnClickListener, so restoring state writes nothing back. When a key is absent,
     * wifi, bluetooth and haptic show off, brightness shows 20 and timeout 15. Mute defaults to
     * true, which shows the sound switch off.
     */
    @SuppressLint("SetTextI18n")
    override fun bind(item: ListItem?) {
        rootView().findViewById<View>(ViewIds.wifiSwitch).setOnClickListener(onSwitchClickListener)
        rootView().findViewById<View>(ViewIds.bluetoothSwitch).setOnClickListener(onSwitchClickListener)
        rootView().findViewById<View>(ViewIds.hapticSwitch).setOnClickListener(onSwitchClickListener)
        rootView().findViewById<View>(ViewIds.soundSwitch).setOnClickListener(onSwitchClickListener)
        rootView().findViewById<View>(ViewIds.brightItem).setOnClickListener(brightListener)
        rootView().findViewById<View>(ViewIds.timeoutItem).setOnClickListener(sleepListener)

        // These ids are looked up as ThemeSwitch here and cast to CompoundButton in the click
        // handler, so all four must be switch views.
        rootView().findViewById<ThemeSwitch>(ViewIds.wifiSwitch).isChecked = Config.getBoolean("MODE_CUSTOM_WIFI", false)
        rootView().findViewById<ThemeSwitch>(ViewIds.bluetoothSwitch).isChecked = Config.getBoolean("MODE_CUSTOM_BLUETOOTH", false)
        rootView().findViewById<ThemeSwitch>(ViewIds.hapticSwitch).isChecked = Config.getBoolean("MODE_CUSTOM_HAPTIC", false)
        rootView().findViewById<ThemeSwitch>(ViewIds.soundSwitch).isChecked = !Config.getBoolean("MODE_CUSTOM_MUTE", true)
        // The brightness row shows the raw stored number, while the timeout row goes through
        // FormatUtil.getScreenOut.
        rootView().findViewById<TextView>(ViewIds.brightValue).text = "" + Config.getInt("MODE_CUSTOM_BRIGHT", 20)
        rootView().findViewById<TextView>(ViewIds.timeoutValue).text = FormatUtil.getScreenOut(Config.getInt("MODE_CUSTOM_TIME_OUT", 15))
    }

    /**
     * Opens the brightness picker. selectedLevel is the pending choice, shared by the tile
     * listener, the highlight routine and BrightDialogCallback. The eight levels must stay paired
     * with the eight tile ids in both onLevelClickListener and updateLevelColors.
     */
    private inner class BrightListener : View.OnClickListener {
        private val brightLevel1 = 10
        private val brightLevel2 = 20
        private val brightLevel3 = 30
        private val brightLevel4 = 40
        private val brightLevel5 = 50
        private val brightLevel6 = 60
        private val brightLevel7 = 70
        private val brightLevel8 = 80
        /**
         * Starts at 0, which matches no level, but is overwritten from Config each time the dialog
         * view is set up.
         */
        private var selectedLevel: Int = 0

        override fun onClick(v: View) {
            // The block given to DialogCustom wires the tiles of the view it receives and seeds
            // the highlight from the stored brightness. Because of this, a choice left from a
            // cancelled earlier dialog is not carried over.
            val dialog = DialogCustom(DrawableIds.dialogBright) { view ->
                view.findViewById<View>(ViewIds.bright10).setOnClickListener(onLevelClickListener)
                view.findViewById<View>(ViewIds.bright20).setOnClickListener(onLevelClickListener)
                view.findViewById<View>(ViewIds.bright30).setOnClickListener(onLevelClickListener)
                view.findViewById<View>(ViewIds.bright40).setOnClickListener(onLevelClickListener)
                view.findViewById<View>(ViewIds.bright50).setOnClickListener(onLevelClickListener)
                view.findViewById<View>(ViewIds.bright60).setOnClickListener(onLevelClickListener)
                view.findViewById<View>(ViewIds.bright70).setOnClickListener(onLevelClickListener)
                view.findViewById<View>(ViewIds.bright80).setOnClickListener(onLevelClickListener)

                // The default 20 equals brightLevel2, so with no saved value the second tile
                // starts highlighted.
                selectedLevel = Config.getInt("MODE_CUSTOM_BRIGHT", 20)
                updateLevelColors(selectedLevel, view)
            }
            // The callback reads selectedLevel from this same listener, so confirming saves
            // whichever tile was tapped last.
            dialog.setListener(BrightDialogCallback(this@BatterySaveCustomPresenter, dialog))
            dialog.show(host().fragmentManager())
        }

        /**
         * A tap only updates the pending level and the highlight; nothing is stored until
         * onPositive. For example, tapping bright40 sets selectedLevel to 40 and repaints so only
         * that tile is marked. v.rootView is the top view of the dialog's window, which holds all
         * eight tiles.
         */
        private val onLevelClickListener = View.OnClickListener { v ->
            when {
                v.id == ViewIds.bright10 -> selectedLevel = brightLevel1
                v.id == ViewIds.bright20 -> selectedLevel = brightLevel2
                v.id == ViewIds.bright30 -> selectedLevel = brightLevel3
                v.id == ViewIds.bright40 -> selectedLevel = brightLevel4
                v.id == ViewIds.bright50 -> selectedLevel = brightLevel5
                v.id == ViewIds.bright60 -> selectedLevel = brightLevel6
                v.id == ViewIds.bright70 -> selectedLevel = brightLevel7
                v.id == ViewIds.bright80 -> selectedLevel = brightLevel8
            }
            updateLevelColors(selectedLevel, v.rootView)
        }

        /**
         * Resets every tile to layout mode 1 and text mode 5, then gives the one tile matching
         * level layout mode 2 and text mode 0. A level outside the eight values, such as a stored
         * 25, leaves every tile in the reset state.
         */
        private fun updateLevelColors(level: Int, view: View) {
            val layout1 = view.findViewById<ThemeRectRelativeLayout>(ViewIds.bright10)
            val layout2 = view.findViewById<ThemeRectRelativeLayout>(ViewIds.bright20)
            val layout3 = view.findViewById<ThemeRectRelativeLayout>(ViewIds.bright30)
            val layout4 = view.findViewById<ThemeRectRelativeLayout>(ViewIds.bright40)
            val layout5 = view.findViewById<ThemeRectRelativeLayout>(ViewIds.bright50)
            val layout6 = view.findViewById<ThemeRectRelativeLayout>(ViewIds.bright60)
            val layout7 = view.findViewById<ThemeRectRelativeLayout>(ViewIds.bright70)
            val layout8 = view.findViewById<ThemeRectRelativeLayout>(ViewIds.bright80)
            val text1 = view.findViewById<ThemeTextView>(ViewIds.bright10Text)
            val text2 = view.findViewById<ThemeTextView>(ViewIds.bright20Text)
            val text3 = view.findViewById<ThemeTextView>(ViewIds.bright30Text)
            val text4 = view.findViewById<ThemeTextView>(ViewIds.bright40Text)
            val text5 = view.findViewById<ThemeTextView>(ViewIds.bright50Text)
            val text6 = view.findViewById<ThemeTextView>(ViewIds.bright60Text)
            val text7 = view.findViewById<ThemeTextView>(ViewIds.bright70Text)
            val text8 = view.findViewById<ThemeTextView>(ViewIds.bright80Text)

            layout1.setColorMode(1)
            layout2.setColorMode(1)
            layout3.setColorMode(1)
            layout4.setColorMode(1)
            layout5.setColorMode(1)
            layout6.setColorMode(1)
            layout7.setColorMode(1)
            layout8.setColorMode(1)
            text1.setColorMode(5)
            text2.setColorMode(5)
            text3.setColorMode(5)
            text4.setColorMode(5)
            text5.setColorMode(5)
            text6.setColorMode(5)
            text7.setColorMode(5)
            text8.setColorMode(5)
            when (level) {
                brightLevel1 -> {
                    layout1.setColorMode(2)
                    text1.setColorMode(0)
                }
                brightLevel2 -> {
                    layout2.setColorMode(2)
                    text2.setColorMode(0)
                }
                brightLevel3 -> {
                    layout3.setColorMode(2)
                    text3.setColorMode(0)
                }
                brightLevel4 -> {
                    layout4.setColorMode(2)
                    text4.setColorMode(0)
                }
                brightLevel5 -> {
                    layout5.setColorMode(2)
                    text5.setColorMode(0)
                }
                brightLevel6 -> {
                    layout6.setColorMode(2)
                    text6.setColorMode(0)
                }
                brightLevel7 -> {
                    layout7.setColorMode(2)
                    text7.setColorMode(0)
                }
                brightLevel8 -> {
                    layout8.setColorMode(2)
                    text8.setColorMode(0)
                }
            }
        }

        /**
         * Confirm stores the pending level, sets the row text from that same in-memory value,
         * applies, and then closes the dialog.
         */
        private inner class BrightDialogCallback(private val presenter: BatterySaveCustomPresenter, private val dialog: DialogCustom) : DialogListener {
            @SuppressLint("SetTextI18n")
            override fun onPositive() {
                Config.save("MODE_CUSTOM_BRIGHT", selectedLevel)
                presenter.rootView().findViewById<TextView>(ViewIds.brightValue).text = "" + selectedLevel

                // This is called after Config.save, so the apply step sees the new brightness.
                BatterySaveManager.updateApply()

                dialog.dismiss()
            }

            /**
             * Cancel only closes the dialog. Config and the row keep their old value, and the
             * pending choice is reloaded from Config the next time the dialog opens.
             */
            override fun onNegative() {
                dialog.dismiss()
            }
        }
    }

    /**
     * Follows the same pattern as BrightListener for the screen timeout, using eight values from
     * 15 to 1800 tied to the timeout tile ids. selectedTimeout holds the pending choice between
     * opening and confirming.
     */
    private inner class SleepListener : View.OnClickListener {
        private val timeoutLevel1 = 15
        private val timeoutLevel2 = 30
        private val timeoutLevel3 = 60
        private val timeoutLevel4 = 300
        private val timeoutLevel5 = 600
        private val timeoutLevel6 = 900
        private val timeoutLevel7 = 1200
        private val timeoutLevel8 = 1800
        private var selectedTimeout: Int = 0

        override fun onClick(v: View) {
            val dialog = DialogCustom(DrawableIds.dialogTimeout) { view ->
                view.findViewById<View>(ViewIds.timeout15).setOnClickListener(onTimeoutClickListener)
                view.findViewById<View>(ViewIds.timeout30).setOnClickListener(onTimeoutClickListener)
                view.findViewById<View>(ViewIds.timeout60).setOnClickListener(onTimeoutClickListener)
                view.findViewById<View>(ViewIds.timeout300).setOnClickListener(onTimeoutClickListener)
                view.findViewById<View>(ViewIds.timeout600).setOnClickListener(onTimeoutClickListener)
                view.findViewById<View>(ViewIds.timeout900).setOnClickListener(onTimeoutClickListener)
                view.findViewById<View>(ViewIds.timeout1200).setOnClickListener(onTimeoutClickListener)
                view.findViewById<View>(ViewIds.timeout1800).setOnClickListener(onTimeoutClickListener)

                // The default 15 equals timeoutLevel1, so with no saved value the first tile
                // starts highlighted.
                selectedTimeout = Config.getInt("MODE_CUSTOM_TIME_OUT", 15)
                updateTimeoutColors(selectedTimeout, view)
            }
            dialog.setListener(SleepDialogCallback(this@BatterySaveCustomPresenter, dialog))
            dialog.show(host().fragmentManager())
        }

        /**
         * Example: tapping timeout300 sets selectedTimeout to 300 and moves the highlight to that
         * tile. Config is untouched until onPositive.
         */
        private val onTimeoutClickListener = View.OnClickListener { v ->
            when {
                v.id == ViewIds.timeout15 -> selectedTimeout = timeoutLevel1
                v.id == ViewIds.timeout30 -> selectedTimeout = timeoutLevel2
                v.id == ViewIds.timeout60 -> selectedTimeout = timeoutLevel3
                v.id == ViewIds.timeout300 -> selectedTimeout = timeoutLevel4
                v.id == ViewIds.timeout600 -> selectedTimeout = timeoutLevel5
                v.id == ViewIds.timeout900 -> selectedTimeout = timeoutLevel6
                v.id == ViewIds.timeout1200 -> selectedTimeout = timeoutLevel7
                v.id == ViewIds.timeout1800 -> selectedTimeout = timeoutLevel8
            }
            updateTimeoutColors(selectedTimeout, v.rootView)
        }

        /**
         * Mirrors updateLevelColors: all tiles are reset, then the one matching level is marked. A
         * value that matches none of the eight leaves no tile highlighted.
         */
        private fun updateTimeoutColors(level: Int, view: View) {
            val layout1 = view.findViewById<ThemeRectRelativeLayout>(ViewIds.timeout15)
            val layout2 = view.findViewById<ThemeRectRelativeLayout>(ViewIds.timeout30)
            val layout3 = view.findViewById<ThemeRectRelativeLayout>(ViewIds.timeout60)
            val layout4 = view.findViewById<ThemeRectRelativeLayout>(ViewIds.timeout300)
            val layout5 = view.findViewById<ThemeRectRelativeLayout>(ViewIds.timeout600)
            val layout6 = view.findViewById<ThemeRectRelativeLayout>(ViewIds.timeout900)
            val layout7 = view.findViewById<ThemeRectRelativeLayout>(ViewIds.timeout1200)
            val layout8 = view.findViewById<ThemeRectRelativeLayout>(ViewIds.timeout1800)
            val text1 = view.findViewById<ThemeTextView>(ViewIds.timeout15Text)
            val text2 = view.findViewById<ThemeTextView>(ViewIds.timeout30Text)
            val text3 = view.findViewById<ThemeTextView>(ViewIds.timeout60Text)
            val text4 = view.findViewById<ThemeTextView>(ViewIds.timeout300Text)
            val text5 = view.findViewById<ThemeTextView>(ViewIds.timeout600Text)
            val text6 = view.findViewById<ThemeTextView>(ViewIds.timeout900Text)
            val text7 = view.findViewById<ThemeTextView>(ViewIds.timeout1200Text)
            val text8 = view.findViewById<ThemeTextView>(ViewIds.timeout1800Text)

            layout1.setColorMode(1)
            layout2.setColorMode(1)
            layout3.setColorMode(1)
            layout4.setColorMode(1)
            layout5.setColorMode(1)
            layout6.setColorMode(1)
            layout7.setColorMode(1)
            layout8.setColorMode(1)
            text1.setColorMode(5)
            text2.setColorMode(5)
            text3.setColorMode(5)
            text4.setColorMode(5)
            text5.setColorMode(5)
            text6.setColorMode(5)
            text7.setColorMode(5)
            text8.setColorMode(5)
            when (level) {
                timeoutLevel1 -> {
                    layout1.setColorMode(2)
                    text1.setColorMode(0)
                }
                timeoutLevel2 -> {
                    layout2.setColorMode(2)
                    text2.setColorMode(0)
                }
                timeoutLevel3 -> {
                    layout3.setColorMode(2)
                    text3.setColorMode(0)
                }
                timeoutLevel4 -> {
                    layout4.setColorMode(2)
                    text4.setColorMode(0)
                }
                timeoutLevel5 -> {
                    layout5.setColorMode(2)
                    text5.setColorMode(0)
                }
                timeoutLevel6 -> {
                    layout6.setColorMode(2)
                    text6.setColorMode(0)
                }
                timeoutLevel7 -> {
                    layout7.setColorMode(2)
                    text7.setColorMode(0)
                }
                timeoutLevel8 -> {
                    layout8.setColorMode(2)
                    text8.setColorMode(0)
                }
            }
        }

        /**
         * Unlike the brightness callback, this rebuilds the row text by reading the value back
         * from Config after saving, so the row shows what was stored.
         */
        private inner class SleepDialogCallback(private val presenter: BatterySaveCustomPresenter, private val dialog: DialogCustom) : DialogListener {
            override fun onPositive() {
                Config.save("MODE_CUSTOM_TIME_OUT", selectedTimeout)
                presenter.rootView().findViewById<TextView>(ViewIds.timeoutValue).text = FormatUtil.getScreenOut(Config.getInt("MODE_CUSTOM_TIME_OUT", 15))

                // Runs after the save, so the apply step reads the new timeout before the dialog
                // is dismissed.
                BatterySaveManager.updateApply()
                dialog.dismiss()
            }

            override fun onNegative() {
                dialog.dismiss()
            }
        }
    }
}
