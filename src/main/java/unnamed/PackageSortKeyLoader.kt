/*
 * Orders app entries by a sort-mode string. Each entry's key is loaded once into a map before
 * sorting, because the suspend loaders cannot be called inside a comparator. An unknown mode
 * returns the list unchanged.
 */
package unnamed

class PackageSortKeyLoader(
    private val sortMode: String,
    private val packages: List<AppInfo>
) {

    suspend fun load(): List<AppInfo> {
        return when (sortMode) {
            "sort_by_size" -> {
                val sizes = packages.associateWith { it.loadSize() }
                packages.sortedBy { sizes[it] }
            }
            "sort_by_install" -> {
                val times = packages.associateWith {
                    // Missing package info counts as 0, so those apps sort last in this
                    // newest-first order.
                    it.loadPackageInfo()?.firstInstallTime ?: 0L
                }
                packages.sortedByDescending { times[it] }
            }
            "sort_by_update" -> {
                val times = packages.associateWith {
                    it.loadPackageInfo()?.lastUpdateTime ?: 0L
                }
                packages.sortedByDescending { times[it] }
            }
            "sort_by_name" -> {
                val names = packages.associateWith { it.loadName() }
                // getValue cannot throw here, because every package was put into the map above.
                packages.sortedWith { a, b ->
                    String.CASE_INSENSITIVE_ORDER.compare(names.getValue(a), names.getValue(b))
                }
            }
            else -> packages
        }
    }
}
