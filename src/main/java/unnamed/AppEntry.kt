/*
 * Lazily loads and caches metadata about one installed package through the repository's shared
 * PackageManager. Each suspend loader returns its backing field when it is already set. Otherwise
 * it computes the value on Dispatchers.Default, replaces any exception with a fallback ("unknown",
 * an empty list or null), stores the result and returns it. The component-list loaders all reuse
 * the single PackageInfo from loadReceiverInfo, so that query runs once per entry while it
 * succeeds. applicationInfo must be assigned before any loader runs, because every path
 * dereferences it with !!.
 */
package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppEntry {
    var activities: ArrayList<String>? = null
    var applicationInfo: ApplicationInfo? = null
    var appName: String? = null
    var cachedTimestamp: Long? = null
    var firstInstallDate: String? = null
    var icon: Drawable? = null
    var installerPackage: String? = null
    var lastUpdateDate: String? = null
    var packageInfo: PackageInfo? = null
    var permissions: ArrayList<String>? = null
    var providers: ArrayList<String>? = null
    var receivers: ArrayList<String>? = null
    var services: ArrayList<String>? = null
    var sharedUserId: String? = null
    var versionName: String? = null

    suspend fun loadActivities(): ArrayList<String> = withContext(Dispatchers.Default) {
        // A non-null cache short-circuits, and an empty list stored after an earlier failure also
        // counts as cached, so the lookup is not retried.
        activities?.let { return@withContext it }
        val newSort: java.util.ArrayList<String> = try {
            val pkgInfo = loadReceiverInfo()
            val activityInfos = pkgInfo?.activities ?: emptyArray()
            val names = ArrayList<String>()
            for (activityInfo in activityInfos) {
                names.add(activityInfo.name)
            }
            names
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            java.util.ArrayList<String>()
        }

        activities = newSort
        newSort
    }

    suspend fun loadLabel(): String = withContext(Dispatchers.Default) {
        appName?.let { return@withContext it }
        // Failures such as an unset applicationInfo become "unknown", which is then cached like a
        // real label.
        val newLabel: String = try {
            loadLabelBlocking()
        } catch (ignored: Exception) {
            "unknown"
        }
        appName = newLabel
        newLabel
    }

    /**
     * This runs on the caller's thread; loadLabel is its only caller and moves it onto
     * Dispatchers.Default.
     */
    private fun loadLabelBlocking(): String {
        return applicationInfo!!.loadLabel(AppRepository.packageManager).toString()
    }

    suspend fun loadInstallerInfo(): String = withContext(Dispatchers.Default) {
        installerPackage?.let { return@withContext it }
        val newInfo: String = try {
            // API 30 and later report the initiating installer from InstallSourceInfo, while older
            // releases use the deprecated installer-name call; a null from either becomes
            // "unknown".
            if (Build.VERSION.SDK_INT >= 30) {
                AppRepository.packageManager.getInstallSourceInfo(applicationInfo!!.packageName).initiatingPackageName ?: "unknown"
            } else {
                @Suppress("DEPRECATION")
                AppRepository.packageManager.getInstallerPackageName(applicationInfo!!.packageName) ?: "unknown"
            }
        } catch (ignored: Exception) {
            "unknown"
        }
        installerPackage = newInfo
        newInfo
    }

    suspend fun loadReceiverInfo(): PackageInfo? = withContext(Dispatchers.Default) {
        // Because null means "not loaded", a failed lookup stores null and the next call queries
        // the PackageManager again, unlike the list loaders, which cache their empty fallback.
        packageInfo?.let { return@withContext it }
        val newInfo: PackageInfo? = try {
            // API 33 and later take the same flag mask wrapped as a long in PackageInfoFlags,
            // while older releases pass the int mask directly.
            if (Build.VERSION.SDK_INT >= 33) {
                AppRepository.packageManager.getPackageInfo(
                    getPackageName(),
                    PackageManager.PackageInfoFlags.of((PackageManager.GET_ACTIVITIES or PackageManager.GET_PERMISSIONS or PackageManager.GET_PROVIDERS or PackageManager.GET_RECEIVERS or PackageManager.GET_SERVICES).toLong())
                )
            } else {
                @Suppress("DEPRECATION")
                AppRepository.packageManager.getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_ACTIVITIES or PackageManager.GET_PERMISSIONS or PackageManager.GET_PROVIDERS or PackageManager.GET_RECEIVERS or PackageManager.GET_SERVICES
                )
            }

        } catch (e: Exception) {
            null
        }
        packageInfo = newInfo
        newInfo
    }

    /**
     * This is not wrapped in a try, so calling it with applicationInfo unset throws; inside
     * loadReceiverInfo that throw is caught and yields null.
     */
    fun getPackageName(): String {
        return applicationInfo!!.packageName
    }

    suspend fun loadPermissions(): ArrayList<String> = withContext(Dispatchers.Default) {
        permissions?.let { return@withContext it }
        val newPrme: java.util.ArrayList<String> = try {
            val pkgInfo = loadReceiverInfo()
            // PackageInfo.permissions holds PermissionInfo entries, and only each entry's name is
            // kept; a null PackageInfo or array gives an empty list.
            val pemission = pkgInfo?.permissions ?: emptyArray()
            val pemissions = ArrayList<String>()
            for (perm in pemission) {
                pemissions.add(perm.name)
            }
            pemissions
        } catch (e: Exception) {
            java.util.ArrayList<String>()
        }
        permissions = newPrme
        newPrme
    }

    suspend fun loadProviders(): ArrayList<String> = withContext(Dispatchers.Default) {
        providers?.let { return@withContext it }
        val newProviders: java.util.ArrayList<String> = try {
            val pkgInfo = loadReceiverInfo()
            val provider = pkgInfo?.providers ?: emptyArray()
            val providers = ArrayList<String>()
            for (pvi in provider) {
                providers.add(pvi.name)
            }
            providers
        } catch (e: Exception) {
            ArrayList()
        }
        providers = newProviders
        newProviders
    }

    suspend fun loadReceivers(): ArrayList<String> = withContext(Dispatchers.Default) {
        receivers?.let { return@withContext it }
        val newReceivers: java.util.ArrayList<String> = try {
            val pkgInfo = loadReceiverInfo()
            val receiver = pkgInfo?.receivers ?: emptyArray()
            val receivers = ArrayList<String>()
            for (res in receiver) {
                receivers.add(res.name)
            }
            receivers
        } catch (e: Exception) {
            java.util.ArrayList<String>()
        }
        receivers = newReceivers
        newReceivers
    }

    suspend fun loadServices(): ArrayList<String> = withContext(Dispatchers.Default) {
        services?.let { return@withContext it }
        val newServices: java.util.ArrayList<String> = try {
            val pkgInfo = loadReceiverInfo()
            val service = pkgInfo?.services ?: emptyArray()
            val services = ArrayList<String>()
            for (srv in service) {
                services.add(srv.name)
            }
            services
        } catch (e:Exception) {
            java.util.ArrayList<String>()
        }
        services = newServices
        newServices
    }

    suspend fun loadSharedData(): String = withContext(Dispatchers.Default) {
        sharedUserId?.let { return@withContext it }
        val newUserid: String = try {
            // The sharedLibraryFiles paths are joined with the default ", " separator, so two
            // paths give "a, b"; a null array yields "unknown".
            applicationInfo!!.sharedLibraryFiles.let {
                it?.joinToString() ?: "unknown"
            }
        } catch (e: Exception) {
            "unknown"
        }
        sharedUserId = newUserid
        return@withContext newUserid
    }

    suspend fun loadIcon(): Drawable? = withContext(Dispatchers.Default) {
        icon?.let { return@withContext it }
        val newIcon: Drawable? = try {
            // A null icon is stored, so, as with packageInfo, the icon is fetched again on the
            // next call.
            applicationInfo!!.loadIcon(AppRepository.packageManager)
        } catch (e: Exception) {
            null
        }
        icon = newIcon
        newIcon
    }
}
