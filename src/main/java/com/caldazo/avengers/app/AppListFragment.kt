package com.caldazo.avengers.app

import com.caldazo.avengers.manager.AppInfo

/**
 * Any sortType other than these four keys returns the same list, unsorted.
 */
suspend fun sort(sortType: String, apps: List<AppInfo>): List<AppInfo> {
    // The last argument of LongValueComparator selects which comparison it performs.
    return when (sortType) {
        "sort_by_name" -> {
            apps.sortedWith(
                NameComparator(String.CASE_INSENSITIVE_ORDER, apps.associateBy({ it }, { it.appName() }))
            )
        }
        "sort_by_size" -> {
            apps.sortedWith(
                LongValueComparator(apps.associateWith({ it.size() }), 2)
            )
        }
        "sort_by_update" -> {
            apps.sortedWith(
                LongValueComparator(apps.associateWith({ it.packageInfo()?.lastUpdateTime ?: 0L }), 1)
            )
        }
        "sort_by_install" -> {
            apps.sortedWith(
                LongValueComparator(apps.associateWith({ it.packageInfo()?.firstInstallTime ?: 0L }), 0)
            )
        }
        else -> apps
    }
}
