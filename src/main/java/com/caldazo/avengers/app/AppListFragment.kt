package com.caldazo.avengers.app

import unnamed.AppInfo
import unnamed.EntryComparator

/**
 * Any sortType other than these four keys returns the same list, unsorted.
 */
fun sort(sortType: String, apps: List<AppInfo>): List<AppInfo> {
    // The last argument of EntryComparator selects which comparison it performs: 0 by name, any
    // other kind by the Long values, largest first.
    return when (sortType) {
        "sort_by_name" -> {
            apps.sortedWith(
                EntryComparator(LinkedHashMap(apps.associateBy({ it }, { it.loadName() })), 0)
            )
        }
        "sort_by_size" -> {
            apps.sortedWith(
                EntryComparator(LinkedHashMap(apps.associateWith({ it.loadSize() })), 2)
            )
        }
        "sort_by_update" -> {
            apps.sortedWith(
                EntryComparator(LinkedHashMap(apps.associateWith({ it.loadPackageInfo()?.lastUpdateTime ?: 0L })), 1)
            )
        }
        "sort_by_install" -> {
            apps.sortedWith(
                EntryComparator(LinkedHashMap(apps.associateWith({ it.loadPackageInfo()?.firstInstallTime ?: 0L })), 3)
            )
        }
        else -> apps
    }
}
