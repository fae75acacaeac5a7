/*
 * Runs one of several suspending UI or lookup tasks chosen by an integer kind, reading its inputs
 * from three untyped slots. Depending on the kind, it collects a flow while a lifecycle is
 * started, fills an app's icon and name into views, or works out and caches an app's version
 * string. Each branch casts the slots to the types it expects, so a slot of the wrong type fails
 * only when the block is invoked.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.whenStarted
import com.caldazo.avengers.game.GameFragment
import com.caldazo.marvel_framework.`R$id`
import com.caldazo.walkr.theme.ThemeTextView
import com.caldazo.walkr.view.RoundImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// One suspending block per kind; which of extra, target and info it uses depends on the kind.
class AppInfoLoader2(
    private val extra: Any?,
    private val target: Any?,
    private val info: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * This form leaves extra null, so it only fits kinds that never read extra, which are every
     * kind except 0 and 9.
     */
    constructor(target: Any?, info: Any?, kind: Int) : this(null, target, info, kind)

    /**
     * The kind is fixed at 3, so invoking this form returns the version string of the given
     * AppInfo.
     */
    constructor(info: AppInfo) : this(null, null, info, 3)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Kind 3 is the only branch that returns a value other than Unit; kind 2 throws, and any
        // kind with no branch returns Unit.
        return when (kind) {
            // whenStarted suspends this call until the fragment's lifecycle reaches STARTED, runs
            // the collector built from the flow and the axis provider, and returns once that
            // collector finishes.
            0 -> {
                (extra as GameFragment).whenStarted(
                    FlowActionCollector(target as Flow<*>, info as AxisProvider)
                )
                Unit
            }
            // the worker provides no foreground info
            2 -> throw IllegalStateException("Not implemented")
            3 -> loadVersion(info as AppInfo)
            // Kinds 4 and 5 behave identically, and both expect target to be an ItemBinder.
            4, 5 -> {
                loadIcon(target as ItemBinder, info as AppInfo)
                Unit
            }
            6 -> {
                loadAppIcon(target as ViewHolderBinder, info as AppInfo)
                Unit
            }
            7 -> {
                val image = target as RoundImageView
                image.setImageDrawable((info as AppInfo).loadIcon())
                Unit
            }
            8 -> {
                val label = target as TextView
                label.text = (info as AppInfo).loadName()
                Unit
            }
            9 -> {
                // This is the same collection as kind 0, except that the lifecycle owner comes
                // from the RowBinder's controller instead of a fragment.
                val owner = (extra as RowBinder).getController().getOwner()
                owner.whenStarted(
                    FlowActionCollector(target as Flow<*>, info as AxisProvider)
                )
                Unit
            }
            // the other kinds were copies of kotlinx's ChannelFlow.collect and work-runtime 2.9's
            // constraint tracking: nothing in the app runs them
            else -> Unit
        }
    }

    /**
     * Both views are found on the card's root view, and the !! assertions throw if the layout
     * lacks either id. The icon is set before the name.
     */
    suspend fun loadIcon(card: ItemBinder, appInfo: AppInfo) {
        val icon = card.getRootView().findViewById<ImageView>(`R$id`.game_icon)!!
        icon.setImageDrawable(appInfo.loadIcon())
        val name = card.getRootView().findViewById<ThemeTextView>(`R$id`.game_name)!!
        name.text = appInfo.loadName()
    }

    /**
     * This mirrors loadIcon but uses the app_icon and app_name ids, and it types the name view as
     * a plain TextView.
     */
    suspend fun loadAppIcon(card: ViewHolderBinder, appInfo: AppInfo) {
        val icon = card.getRootView().findViewById<ImageView>(`R$id`.app_icon)!!
        icon.setImageDrawable(appInfo.loadIcon())
        val name = card.getRootView().findViewById<TextView>(`R$id`.app_name)!!
        name.text = appInfo.loadName()
    }

    /**
     * The result is memoized in appInfo.version, so only the first call reads the package info.
     * When loadPackageInfo throws or has no versionName, "unknown" is stored instead, and later
     * calls return that value without trying again.
     */
    suspend fun loadVersion(appInfo: AppInfo): String {
        val cached = appInfo.version
        if (cached != null) return cached
        var result = "unknown"
        try {
            val packageInfo = appInfo.loadPackageInfo()
            if (packageInfo?.versionName != null) result = packageInfo.versionName!!
        } catch (e: java.lang.Exception) {
            // the version stays "unknown"
        }
        appInfo.version = result
        return appInfo.version!!
    }
}
