package unnamed

/**
 * One cleaner finding: the owning app's package ("" when none), its size in bytes and the absolute
 * path of the file or folder to delete.
 */
data class AppItem(
    @JvmField val packageName: String,
    @JvmField val size: Long,
    @JvmField val path: String
)
