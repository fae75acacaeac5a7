/*
 * Binds one row of a game list where the user marks an installed app as a game. The package name
 * carried by the list item drives both the asynchronous label and icon load and the initial switch
 * state. Each tap on the switch writes the switch's checked state to GameStore and posts a
 * matching add or remove analytics event.
 */
package com.caldazo.avengers.game

import android.view.View
import android.widget.ImageView
import model.AnalyticsEvent
import model.ListItem
import com.caldazo.avengers.manager.DeviceManager
import com.caldazo.walkr.presenter.Presenter
import com.caldazo.walkr.theme.ThemeSwitch
import com.caldazo.walkr.theme.ThemeTextView
import config.GameStore
import event.Analytics
import res.ViewIds

class GameAddPresenter : Presenter() {
    override fun bind(item: ListItem?) {
        // A null item, or data that is not a String, makes this cast throw.
        val pkgName = item?.data as String

        DeviceManager.loadAppInfo(pkgName) { appInfo ->
            rootView.findViewById<ThemeTextView>(ViewIds.game_name).text = appInfo.label
            rootView.findViewById<ImageView>(ViewIds.game_icon).setImageBitmap(appInfo.icon)
        }

        val toggle = rootView.findViewById<ThemeSwitch>(ViewIds.game_switch)
        toggle.isChecked = GameStore.isGameAdded(pkgName)
        toggle.setOnClickListener { view ->
            toggleGameAdd(pkgName, view)
        }
    }

    private fun toggleGameAdd(pkgName: String, view: View) {
        // A checked switch adds the package and an unchecked one removes it.
        if ((view as ThemeSwitch).isChecked) {
            GameStore.addGame(pkgName)
            Analytics.getDefault().post(AnalyticsEvent("action_game_add"))
        } else {
            GameStore.removeGame(pkgName)
            Analytics.getDefault().post(AnalyticsEvent("action_game_remove"))
        }
    }
}
