/*
 * Fills app detail screens, a bound list item and a game launch screen from an AppInfo, and builds
 * the rows of the app list. Each suspend function writes into views looked up by id, so it has to
 * run in a main-thread coroutine context. Only date reads, icon decoding and sorting move to the
 * IO or Default dispatcher through withContext, and they resume on the caller's context before any
 * view is touched. A view id that is missing from the layout throws at the !! of that lookup.
 * runLocked serialises blocks of work behind a Mutex.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import com.caldazo.avengers.app.AppDetailActivity
import com.caldazo.avengers.app.AppListFragment
import com.caldazo.avengers.app.sort
import com.caldazo.avengers.game.GameLaunchActivity
import com.caldazo.avengers.game.view.MovingDotView
import com.caldazo.avengers.memory.AppCacheActivity
import com.caldazo.marvel_framework.R
import com.caldazo.marvel_framework.`R$id`
import com.caldazo.marvel_framework.`R$string`
import com.caldazo.walkr.theme.ThemeTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Loads app details asynchronously
suspend fun loadAppCacheDetail(info: AppInfo, activity: AppCacheActivity) {
    (activity.findViewById<ImageView>(`R$id`.app_icon)!!)
        .setImageDrawable(info.loadIcon())
    (activity.findViewById<ThemeTextView>(`R$id`.app_name)!!)
        .text = info.loadName()
    (activity.findViewById<ThemeTextView>(`R$id`.app_version)!!)
        .text = info.loadVersion()
    // Dates are read on the IO dispatcher
    activity.findViewById<ThemeTextView>(`R$id`.app_installed_date)!!
        .text = withContext(Dispatchers.IO) { info.loadInstallDate() }
    // Each withContext call returns before the next line runs, so the two date reads happen one
    // after the other, not in parallel, and each text assignment happens back on the caller's
    // context.
    activity.findViewById<ThemeTextView>(`R$id`.app_last_update)!!
        .text = withContext(Dispatchers.IO) { info.loadUpdateDate() }
    // The size is formatted after loadSize returns, on the caller's context rather than on the IO
    // dispatcher.
    activity.findViewById<ThemeTextView>(`R$id`.app_size)!!
        .text = FileSizeFormatter.formatSize(info.loadSize())
}

// Loads app details asynchronously
suspend fun loadAppDetail(info: AppInfo, activity: AppDetailActivity) {
    (activity.findViewById<ImageView>(`R$id`.app_icon)!!)
        .setImageDrawable(info.loadIcon())
    (activity.findViewById<ThemeTextView>(`R$id`.app_name)!!)
        .text = info.loadName()
    (activity.findViewById<ThemeTextView>(`R$id`.app_version)!!)
        .text = info.loadVersion()
    // Load install and update dates on the IO dispatcher
    activity.findViewById<ThemeTextView>(`R$id`.app_installed_date)!!
        .text = withContext(Dispatchers.IO) { info.loadInstallDate() }
    activity.findViewById<ThemeTextView>(`R$id`.app_last_update)!!
        .text = withContext(Dispatchers.IO) { info.loadUpdateDate() }
    activity.findViewById<ThemeTextView>(`R$id`.app_size)!!
        .text = FileSizeFormatter.formatSize(info.loadSize())

    // Each of the five sections follows one rule: an empty list hides the whole container, and
    // otherwise the label shows the localized heading plus the count, and a tap on the container
    // hands that list and a section index to AppDetailInfoClickListener.
    if (info.loadPermissions().isEmpty()) {
        activity.findViewById<View>(`R$id`.app_permissions_container)!!.visibility = View.GONE
    } else {
        // With 12 permissions the label reads the app_detail_permissions string, a space, then 12.
        activity.findViewById<ThemeTextView>(`R$id`.app_permissions)!!.text =
            "${activity.getString(`R$string`.app_detail_permissions)} ${info.loadPermissions().size}"
        val permissions = info.loadPermissions()
        // Index 0 marks permissions, and activities, services, receivers and providers below pass
        // 1 to 4 in that order.
        activity.findViewById<View>(`R$id`.app_permissions_container)!!
            .setOnClickListener(AppDetailInfoClickListener(activity, permissions, 0))
    }
    if (info.loadActivities().isEmpty()) {
        activity.findViewById<View>(`R$id`.app_activities_container)!!.visibility = View.GONE
    } else {
        activity.findViewById<ThemeTextView>(`R$id`.app_activities)!!.text =
            "${activity.getString(`R$string`.app_detail_activities)} ${info.loadActivities().size}"
        val activities = info.loadActivities()
        activity.findViewById<View>(`R$id`.app_activities_container)!!
            .setOnClickListener(AppDetailInfoClickListener(activity, activities, 1))
    }
    if (info.loadServices().isEmpty()) {
        activity.findViewById<View>(`R$id`.app_services_container)!!.visibility = View.GONE
    } else {
        activity.findViewById<ThemeTextView>(`R$id`.app_services)!!.text =
            "${activity.getString(`R$string`.app_detail_services)} ${info.loadServices().size}"
        val services = info.loadServices()
        activity.findViewById<View>(`R$id`.app_services_container)!!
            .setOnClickListener(AppDetailInfoClickListener(activity, services, 2))
    }
    if (info.loadReceivers().isEmpty()) {
        activity.findViewById<View>(`R$id`.app_receivers_container)!!.visibility = View.GONE
    } else {
        activity.findViewById<ThemeTextView>(`R$id`.app_receivers)!!.text =
            "${activity.getString(`R$string`.app_detail_receivers)} ${info.loadReceivers().size}"
        val receivers = info.loadReceivers()
        activity.findViewById<View>(`R$id`.app_receivers_container)!!
            .setOnClickListener(AppDetailInfoClickListener(activity, receivers, 3))
    }
    if (info.loadProviders().isEmpty()) {
        activity.findViewById<View>(`R$id`.app_providers_container)!!.visibility = View.GONE
    } else {
        activity.findViewById<ThemeTextView>(`R$id`.app_providers)!!.text =
            "${activity.getString(`R$string`.app_detail_providers)} ${info.loadProviders().size}"
        val providers = info.loadProviders()
        activity.findViewById<View>(`R$id`.app_providers_container)!!
            .setOnClickListener(AppDetailInfoClickListener(activity, providers, 4))
    }
}

// Loads fragment app details asynchronously
suspend fun loadAppFragmentDetail(info: AppInfo, fragment: ItemBinder) {
    (fragment.getRootView().findViewById<ImageView>(`R$id`.app_icon)!!)
        .setImageDrawable(info.loadIcon())
    (fragment.getRootView().findViewById<ThemeTextView>(`R$id`.app_name)!!)
        .text = info.loadName()
    (fragment.getRootView().findViewById<ThemeTextView>(`R$id`.app_version)!!)
        .text = info.loadVersion()
    (fragment.getRootView().findViewById<ThemeTextView>(`R$id`.app_size)!!)
        .text = FileSizeFormatter.formatSize(info.loadSize())
}

// Loads the full app details into a bound item; the sections only show their counts
suspend fun loadAppFragmentFullDetail(info: AppInfo, fragment: ItemBinder) {
    (fragment.getRootView().findViewById<ImageView>(`R$id`.app_icon)!!)
        .setImageDrawable(info.loadIcon())
    (fragment.getRootView().findViewById<ThemeTextView>(`R$id`.app_name)!!)
        .text = info.loadName()
    (fragment.getRootView().findViewById<ThemeTextView>(`R$id`.app_version)!!)
        .text = info.loadVersion()
    (fragment.getRootView().findViewById<ThemeTextView>(`R$id`.app_size)!!)
        .text = FileSizeFormatter.formatSize(info.loadSize())

    // This uses the same hide-or-count rule as loadAppDetail, but it sets no click listener and
    // takes the headings from fragment.host, so these rows only display counts.
    if (info.loadPermissions().isEmpty()) {
        fragment.getRootView().findViewById<View>(`R$id`.app_permissions_container)!!.visibility = View.GONE
    } else {
        fragment.getRootView().findViewById<ThemeTextView>(`R$id`.app_permissions)!!.text =
            "${fragment.host.getString(`R$string`.app_detail_permissions)} ${info.loadPermissions().size}"
    }
    if (info.loadActivities().isEmpty()) {
        fragment.getRootView().findViewById<View>(`R$id`.app_activities_container)!!.visibility = View.GONE
    } else {
        fragment.getRootView().findViewById<ThemeTextView>(`R$id`.app_activities)!!.text =
            "${fragment.host.getString(`R$string`.app_detail_activities)} ${info.loadActivities().size}"
    }
    if (info.loadServices().isEmpty()) {
        fragment.getRootView().findViewById<View>(`R$id`.app_services_container)!!.visibility = View.GONE
    } else {
        fragment.getRootView().findViewById<ThemeTextView>(`R$id`.app_services)!!.text =
            "${fragment.host.getString(`R$string`.app_detail_services)} ${info.loadServices().size}"
    }
    if (info.loadReceivers().isEmpty()) {
        fragment.getRootView().findViewById<View>(`R$id`.app_receivers_container)!!.visibility = View.GONE
    } else {
        fragment.getRootView().findViewById<ThemeTextView>(`R$id`.app_receivers)!!.text =
            "${fragment.host.getString(`R$string`.app_detail_receivers)} ${info.loadReceivers().size}"
    }
    if (info.loadProviders().isEmpty()) {
        fragment.getRootView().findViewById<View>(`R$id`.app_providers_container)!!.visibility = View.GONE
    } else {
        fragment.getRootView().findViewById<ThemeTextView>(`R$id`.app_providers)!!.text =
            "${fragment.host.getString(`R$string`.app_detail_providers)} ${info.loadProviders().size}"
    }
}

// Loads app list items into fragment adapter
suspend fun loadAppListItems(
    parent: AppListRef,
    itemList: ArrayList<ListItem>,
    fragment: AppListFragment
) {
    val apps = parent.apps
    // The sort setting is read once, so a change to it during the sort does not affect this pass.
    val order = AppSettings.getSortBy()
    // Sorting runs on the Default dispatcher, and the sorted list replaces parent.apps before the
    // loop, so rows follow the order of the sort_by setting.
    parent.apps = withContext(Dispatchers.Default) { sort(order, apps) }
    // Each app adds an app row followed by a divider row, so the rows alternate between app and
    // divider.
    parent.apps.forEach { item ->
        itemList.add(
            ListItem(
                ListItem.TYPE_APP,
                item,
                ViewUtils2.toPixels(1, 16f),
                ViewUtils2.toPixels(1, 16f)
            )
        )
        // A DividerStyle with the same values is built again for every app.
        val viewConfig = DividerStyle(
            ViewUtils2.toPixels(1, 20f),
            true,
            ViewUtils2.toPixels(1, 82f),
            ViewUtils2.toPixels(1, 16f),
            0
        )
        itemList.add(
            ListItem(
                1001,
                12,
                viewConfig,
                null
            )
        )
    }
    // Drop the divider after the last app
    if (itemList.isNotEmpty()) {
        // Starting from an empty itemList, three apps add six rows. Removing the last one leaves
        // five rows ending on an app, and the spacer below brings the count back to six.
        itemList.removeAt(itemList.size - 1)
    }
    // The single-argument DividerStyle, at toPixels(1, 120f), becomes the final row after the last
    // app.
    val spacerView = DividerStyle(ViewUtils2.toPixels(1, 120f))
    itemList.add(ListItem(1001, 12, spacerView, null))

    val adapter = fragment.getAdapter()
    // The items are assigned before refresh so that the refresh works on the new rows.
    adapter.items = itemList
    adapter.refresh()
}

// Loads an icon off the main thread, caches it and shows it if the view still carries this key
suspend fun loadAppIcon(cacheKey: String, imageView: ImageView, loader: IconLoader, path: String) {
    // The bitmap is decoded on the IO dispatcher, and a null result means nothing could be loaded
    // from path.
    val bitmap = withContext(Dispatchers.IO) { loader.loadBitmap(path) }
    if (bitmap != null) {
        // The cache is filled whether or not the view still carries this key, so a result is kept
        // even when the view has since been rebound.
        IconLoader.cache.put(cacheKey, bitmap)
    }
    // The view can be rebound while the load is suspended, so the result is applied only when its
    // tag still equals cacheKey. Otherwise the view is left to whatever bind set the new tag.
    if (imageView.tag == cacheKey) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap)
        } else {
            // When loading fails, the view gets the clean_app_icon drawable and nothing is cached.
            imageView.setImageResource(R.drawable.clean_app_icon)
        }
    }
}

// Loads app launch details asynchronously
suspend fun loadGameLaunchDetail(imageView: ImageView, info: AppInfo, activity: GameLaunchActivity) {
    // The icon goes into the ImageView passed in, not one looked up in the activity, while the
    // name and version go to the activity's own views.
    imageView.setImageDrawable(info.loadIcon())
    (activity.findViewById<ThemeTextView>(`R$id`.app_name)!!)
        .text = info.loadName()
    (activity.findViewById<ThemeTextView>(`R$id`.app_version)!!)
        .text = info.loadVersion()
}

// Collects the icons of all listed games
suspend fun MovingDotView.collectGameAddList(): ArrayList<Any?> {
    val gameList = ArrayList<Any?>()
    // The list holds one icon per game, in the order loadGames returns them, and it is empty when
    // there are no games. The icons are loaded on the caller's context.
    AppSettings.loadGames(this.context)
        .forEach { gameList.add(it.loadIcon()) }
    return gameList
}

// Runs the block in its own coroutine scope while holding the mutex
suspend fun runLocked(mutex: Mutex, block: suspend CoroutineScope.() -> Unit) {
    // withLock releases the mutex even if block throws. A kotlinx Mutex is not reentrant, so
    // calling runLocked with the same mutex from inside block would suspend forever.
    mutex.withLock {
        // coroutineScope returns only after every child launched in block completes, so the mutex
        // stays held until all that work ends. A failing child cancels its siblings and rethrows
        // here.
        coroutineScope { block() }
    }
}
