/*
 * Fills a list row with an app's icon and name, then also puts that icon into the view with the
 * given id inside a FloatingHomeAppView window, when one is found.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.caldazo.marvel_framework.`R$id`
import com.caldazo.walkr.view.RoundImageView

class ItemIconBinder(
    private val itemView: View,
    private val item: AppInfo,
    private val refreshHomeViewId: Int
) {

    suspend fun bind() {
        itemView.findViewById<RoundImageView>(`R$id`.item_icon)!!
            .setImageDrawable(item.loadIcon())
        itemView.findViewById<TextView>(`R$id`.item_name)!!.text = item.loadName()

        // Each ?. step quietly skips the update if the window, its content view or the target view
        // is absent.
        FloatingWindowManager.find(FloatingHomeAppView::class.java)
            ?.contentView
            ?.findViewById<ImageView>(refreshHomeViewId)
            ?.setImageDrawable(item.loadIcon())
    }
}
