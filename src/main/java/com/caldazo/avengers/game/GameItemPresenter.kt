/*
 * Binds one tile of a game grid: it sets the tile's side margins from its position, then loads the
 * app's label and icon. Once that load returns, the tile is made to open GameLaunchActivity for
 * the package. The package name comes from item.data and the position from item.extra.
 */
package com.caldazo.avengers.game

import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import model.ListItem
import util.DimenUtils
import com.caldazo.avengers.manager.DeviceManager
import com.caldazo.walkr.presenter.Presenter
import com.caldazo.walkr.theme.ThemeTextView
import res.ViewIds

class GameItemPresenter : Presenter() {
    override fun bind(item: ListItem?) {
        val pkgName = item?.data as String
        // extra must be an Int index; for example index 7 gives 7 % 4 = 3, a right-column tile
        // that gets only a right margin.
        val index = item?.extra as Int
        val params = rootView.layoutParams as ViewGroup.MarginLayoutParams
        // items sit in rows of four; only the outer columns get a side margin
        when (index % 4) {
            0 -> {
                // 10dp is converted to pixels with the system display metrics, then rounded.
                params.leftMargin = DimenUtils.round(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics)
                )
                // Every branch sets both margins, so no margin left from an earlier bind of the
                // same view survives.
                params.rightMargin = 0
            }
            3 -> {
                params.leftMargin = 0
                params.rightMargin = DimenUtils.round(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics)
                )
            }
            else -> {
                params.leftMargin = 0
                params.rightMargin = 0
            }
        }
        // Assigning the params back is what makes the view apply the changed margins.
        rootView.layoutParams = params

        DeviceManager.loadAppInfo(pkgName) { appInfo ->
            rootView.findViewById<ThemeTextView>(ViewIds.game_name).text = appInfo.label
            rootView.findViewById<ImageView>(ViewIds.game_icon).setImageBitmap(appInfo.icon)
            // The click listener is set only inside the load callback, so tapping does nothing
            // until the app info has arrived.
            rootView.setOnClickListener {
                val launchIntent = Intent(holder.context, GameLaunchActivity::class.java).apply {
                    putExtra("app_info", pkgName)
                }
                holder.context.startActivity(launchIntent)
            }
        }
    }
}
