/*
 * Shows one game tile in a two-column grid and handles its actions. When the model has no data,
 * bind hides the tile. Otherwise it fills in the icon and name, wires the click, long-click and
 * remove handlers, sets a side margin by position and registers on the EventBus. A click boosts
 * memory and opens GameBoostActivity with the package name and the icon's window position. A long
 * click turns on edit mode, and remove posts an event and deletes the entry through DBManager.
 * Edit-mode bus events show or hide the remove button.
 */
package com.caldazo.avengers.presenter

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import b1.BusEvent
import b1.ModelItem
import c1.BasePresenter
import com.caldazo.avengers.activity.GameBoostActivity
import com.caldazo.avengers.helper.MarvelDBHelper
import com.caldazo.avengers.manager.DBManager
import com.caldazo.walkr.util.AppHelper
import com.caldazo.walkr.util.ViewUtils
import kotlinx.coroutines.launch
import n0.EditModeManager
import w0.Id
import w1.EventBus

class GameBoostItemPresenter : BasePresenter() {

    /**
     * Set by bind; the listeners use !! on it, so they depend on bind having run with non-null
     * data.
     */
    private var gameBoost: MarvelDBHelper.GameBoost? = null

    private val clickListener = View.OnClickListener { view ->
        scope.coroutineScope().launch {
            AppHelper.boostMemory(scope.context())
        }

        val context = view.context as FragmentActivity
        val infoIntent = Intent(context, GameBoostActivity::class.java)
        infoIntent.putExtra("package_name", gameBoost!!.packageName)
        val location = IntArray(2)
        views.find(Id.app_icon)
            .view().getLocationInWindow(location)
        infoIntent.putExtra("icon_x_pos", location[0])
        infoIntent.putExtra("icon_y_pos", location[1])
        context.startActivity(infoIntent)
    }
    private val removeListener = View.OnClickListener {
        EventBus.getDefault().post(BusEvent("game_boost_remove", gameBoost!!.packageName))
        DBManager.removeGameBoost(gameBoost!!.packageName)
    }
    private val longClickListener = View.OnLongClickListener {
        EditModeManager.getInstance().setEditMode(true)
        // Returning true consumes the long press.
        true
    }

    override fun bind(model: ModelItem) {
        val item = itemView.findViewById<View>(Id.item_container)
        // An empty slot is made invisible, so it still takes up its grid space, and bind returns
        // before any listener or bus registration.
        if (model.data == null) {
            item.visibility = View.INVISIBLE
            return
        } else {
            item.visibility = View.VISIBLE
        }

        gameBoost = model.data as MarvelDBHelper.GameBoost
        views.find(Id.app_icon).image(gameBoost!!.icon)
        views.find(Id.app_name).text(gameBoost!!.appName)
        views.click(clickListener)

        val allowChange = EditModeManager.getInstance().isEditMode()
        views.find(Id.remove_button).visibility((if (allowChange) View.VISIBLE else View.GONE))
        views.find(Id.remove_button).click(removeListener)

        views
            .longClick(longClickListener)
        val position = model.extra as Int
        val params = item.layoutParams as RelativeLayout.LayoutParams
        // Even positions get an 8dp left margin and odd positions an 8dp right margin.
        if ((position % 2 == 0)) {
            params.leftMargin = ViewUtils.dpToPx(8f, scope.context())
            params.rightMargin = 0
        } else {
            params.leftMargin = 8
            params.rightMargin = ViewUtils.dpToPx(8f, scope.context())
        }
        item.layoutParams = params
        EventBus.getDefault().register(this)
    }

    override fun unbind() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus handler, delivered on the main thread while the presenter is registered.
     */
    fun onEventMainThread(busEvent: BusEvent) {
        if (busEvent.type == "game_boost_edit_begin") {
            views.find(Id.remove_button).visibility(View.VISIBLE)
        } else if (busEvent.type == "game_boost_edit_end") {
            views.find(Id.remove_button).visibility(View.GONE)
        }
    }
}
