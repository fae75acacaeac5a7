package unnamed

import android.widget.ImageView
import android.widget.TextView
import com.caldazo.marvel_framework.`R$id`
import com.caldazo.walkr.theme.ThemeTextView

// The app part of AppInfoLoader2 (kinds 4/5 and 6): icon and name of a game row (an ItemBinder)
// and of an app row (a ViewHolderBinder). AppInfoLoader2's other kinds stay with it.

suspend fun loadIcon(card: ItemBinder, appInfo: AppInfo) {
    val icon = card.getRootView().findViewById<ImageView>(`R$id`.game_icon)!!
    icon.setImageDrawable(appInfo.loadIcon())
    val name = card.getRootView().findViewById<ThemeTextView>(`R$id`.game_name)!!
    name.text = appInfo.loadName()
}

suspend fun loadAppIcon(card: ViewHolderBinder, appInfo: AppInfo) {
    val icon = card.getRootView().findViewById<ImageView>(`R$id`.app_icon)!!
    icon.setImageDrawable(appInfo.loadIcon())
    val name = card.getRootView().findViewById<TextView>(`R$id`.app_name)!!
    name.text = appInfo.loadName()
}
