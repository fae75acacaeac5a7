package unnamed

/**
 * One cleaner category with the findings the scan made for it (StorageCleaner mode 0 returns one
 * group per CleanCategory, an empty list when the category is switched off).
 */
data class AppGroup(
    @JvmField val category: CleanCategory,
    @JvmField val entries: List<AppItem>
)
