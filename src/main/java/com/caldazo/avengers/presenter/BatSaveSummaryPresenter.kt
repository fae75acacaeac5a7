/*
 * Shows a power-save summary: current memory usage, two color views, two indicators and a label
 * that flip between a power-save look and a normal look. updateState() is the single refresh path,
 * run on bind, on every BatSaveManager callback and on battery-info updates. Tapping the toggle
 * shows a permission dialog when PermissionUtils reports the permission missing. Otherwise it
 * switches the mode through PowerSaveHelper and records it in BatSaveManager. Listeners added in
 * bind() are removed in unbind().
 */
package com.caldazo.avengers.presenter

import android.content.Intent
import android.view.View
import com.caldazo.avengers.R
import com.caldazo.avengers.helper.PowerSaveHelper
import com.caldazo.avengers.helper.TempFormatHelper
import com.caldazo.avengers.manager.BatSaveManager
import com.caldazo.boat.manager.BatInfoManager
import com.caldazo.boat.manager.MemInfoManager
import com.caldazo.walkr.theme.ThemeRectColorView
import com.caldazo.walkr.util.PermissionUtils
import com.caldazo.walkr.view.PermissionActivity
import d1.ViewEvent
import e1.BasePresenter
import f1.PermissionDialog
import kotlinx.coroutines.launch
import v0.BatInfo

class BatSaveSummaryPresenter : BasePresenter(), BatSaveManager.Listener {
    /**
     * Assigned in bind(); updateState() dereferences both with !!, so it must not run before
     * bind().
     */
    private var leftColorView: ThemeRectColorView? = null
    private var rightColorView: ThemeRectColorView? = null
    /**
     * One instance per presenter, so the dialog it holds is created once and reused across taps.
     */
    private val clickListener = SaveToggleClickListener(this)

    private val batInfoListener = object : BatInfoManager.Listener {
        // Ignored; only onBatInfoUpdated triggers a refresh.
        override fun onBatInfoChanged(batInfo: BatInfo) {
        }

        override fun onBatInfoUpdated(batInfo: BatInfo) {
            updateState()
        }
    }

    private fun updateState() {
        // The usage text is set in a coroutine, so it can land after the synchronous color and
        // visibility changes below.
        host.scope().launch {
            viewFinder.find(R.id.h2).text(TempFormatHelper.formatUsage(PowerSaveHelper.convertUsage(MemInfoManager
                .getMemUsage().toFloat())))
        }
        // Power-save and normal states set opposite visibilities on R1 and S1 and different color
        // modes and label strings.
        if (BatSaveManager.isPowerSave()) {
            leftColorView!!.setColorMode(8)
            rightColorView!!.setColorMode(2)
            viewFinder.id(R.id.R1).visibility(View.INVISIBLE)
            viewFinder.id(R.id.S1).visibility(View.VISIBLE)
            viewFinder.id(R.id.g2).textRes(R.string.I0)
        } else {
            leftColorView!!.setColorMode(5)
            rightColorView!!.setColorMode(9)
            viewFinder.id(R.id.R1).visibility(View.VISIBLE)
            viewFinder.id(R.id.S1).visibility(View.INVISIBLE)
            viewFinder.id(R.id.g2).textRes(R.string.H0)
        }
    }

    override fun onPowerSaveToggled(enabled: Boolean) {
        updateState()
    }

    override fun onPowerSaveUpdated() {
        updateState()
    }

    override fun onPowerSaveMessage(message: String) {
        updateState()
    }

    override fun onPowerSaveReset() {
        updateState()
    }

    override fun bind(model: ViewEvent) {
        leftColorView = rootView.findViewById(R.id.P2)
        rightColorView = rootView.findViewById(R.id.Q2)
        viewFinder.id(R.id.O2).click(clickListener)
        // Runs before the listeners are added so the views reflect the current state immediately.
        updateState()
        BatInfoManager.addListener(batInfoListener)
        BatSaveManager.addListener(this)
    }

    override fun unbind() {
        BatInfoManager.removeListener(batInfoListener)
        BatSaveManager.removeListener(this)
    }

    class SaveToggleClickListener(private val presenter: BatSaveSummaryPresenter) :
        View.OnClickListener {
        /**
         * Created lazily on the first tap without permission and kept for later taps.
         */
        private var permissionDialog: PermissionDialog? = null

        override fun onClick(v: View) {
            if (!PermissionUtils.isGranted(v.context)) {
                if (permissionDialog == null) {
                    permissionDialog = PermissionDialog(presenter.rootView.context, true, true)
                    permissionDialog!!.setTitleText(R.string.m0)
                    permissionDialog!!.setMessage(R.string.r)
                    permissionDialog!!.callback = PermissionDialogCallback(presenter, this)
                }
                permissionDialog!!.show()
            } else {
                // The new state is the inverse of the current one; the helper switches the mode
                // before BatSaveManager stores it.
                val toggleState = !BatSaveManager.isPowerSave()
                if (toggleState) {
                    PowerSaveHelper.enterSaveMode()
                } else {
                    PowerSaveHelper.exitSaveMode()
                }
                BatSaveManager.setPowerSave(toggleState)
            }
        }

        /**
         * Holds the click listener to reach the dialog it owns, since the dialog is created and
         * stored there.
         */
        class PermissionDialogCallback(
            private val presenter: BatSaveSummaryPresenter,
            private val listener: SaveToggleClickListener
        ) : PermissionDialog.Callback {
            /**
             * Opens PermissionActivity with an extra naming the write-settings action, then closes
             * the dialog.
             */
            override fun onConfirm() {
                val context = presenter.viewFinder.context()
                val intent = Intent(context, PermissionActivity::class.java)
                intent.putExtra(
                    "permission_name",
                    "android.settings.action.MANAGE_WRITE_SETTINGS"
                )
                context.startActivity(intent)
                // The dialog is non-null here because this callback is only attached to a dialog
                // that already exists.
                listener.permissionDialog!!.dismiss()
            }

            override fun onCancel() {
                listener.permissionDialog!!.dismiss()
            }
        }
    }
}
