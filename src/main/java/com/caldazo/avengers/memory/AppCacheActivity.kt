/*
 * Shows one app's cache details. onInitViews fills in the package and size from the intent, then
 * launches the detail load in a MainScope owned by this activity. onDestroy cancels that scope, so
 * the load stops with the screen.
 */
package com.caldazo.avengers.memory

import android.widget.TextView
import com.caldazo.marvel_framework.`R$id`
import com.caldazo.marvel_framework.`R$layout`
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.SwipeBaseActivity
import unnamed.SystemStats
import unnamed.loadAppCacheDetail

/**
 * The cache of one app, opened from a cleanable-cache row (AppCacheClickListener): extra
 * "app_info" is the package name, "cache_size" the cache as formatted text. The package and size
 * show at once; icon, name, version, dates and app size are loaded by loadAppCacheDetail.
 */
class AppCacheActivity : SwipeBaseActivity() {
    private val scope = MainScope()

    override fun getContentLayoutRes(): Int = `R$layout`.activity_app_cache

    override fun onInitViews() {
        // Without a package name nothing is filled in and no load starts.
        val packageName = intent.getStringExtra("app_info") ?: return
        findViewById<TextView>(`R$id`.app_pkg)!!.text = packageName
        findViewById<TextView>(`R$id`.cache_size)!!.text = intent.getStringExtra("cache_size")
        // When no app info is found for the package, only the package and the size are shown.
        val info = SystemStats.getAppInfo(packageName) ?: return
        scope.launch { loadAppCacheDetail(info, this@AppCacheActivity) }
    }

    override fun onDestroy() {
        // The scope is cancelled before super.onDestroy, so a pending load cannot outlive the
        // activity.
        scope.cancel()
        super.onDestroy()
    }
}
