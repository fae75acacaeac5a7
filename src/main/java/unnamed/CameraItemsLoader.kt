/*
 * Runs the scan off the main thread and builds the list back in the caller's context. The result
 * is cast to a list of lists without a check, so a different return shape fails with
 * ClassCastException while iterating. Divider heights go through ViewUtils2.toPixels.
 */
package unnamed

import com.caldazo.avengers.camera.CameraFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills the camera tab: per camera (StorageCleaner mode 1, run on the IO dispatcher; the rows are
 * CameraInfoItems) a title, then its characteristics as left and right cells of a two-column grid.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CameraFragment.loadCameraItems() {
    val itemList = ArrayList<ListItem>()
    // requireContext throws IllegalStateException when the fragment is not attached, so a call
    // after detach fails before the scan starts.
    val context = requireContext()

    // Each group from the IO task becomes rows. Type 0 is a title with a 6dp spacer under it, type
    // 1 a left item, and any other type a right item.
    withContext(Dispatchers.IO) { StorageCleaner(context, 1).run() as List<List<CameraInfoItem>> }.forEach {
        for (item in it) {
            // Example: items of types 0, 1 and 2 give a title, its 6dp spacer, a left cell and a
            // right cell.
            when (item.type) {
                0 -> {
                    itemList.add(ListItem(ItemIds.SECTION_TITLE, item.text))
                    // 1001 is the spacer card (AppListRows.DIVIDER; reading it registers that row)
                    itemList.add(ListItem(AppListRows.DIVIDER, DividerStyle(ViewUtils2.toPixels(1, 6f))))
                }
                1 -> itemList.add(ListItem(ItemIds.CAMERA_ITEM_LEFT, item.key, item.text))
                else -> itemList.add(ListItem(ItemIds.CAMERA_ITEM_RIGHT, item.key, item.text))
            }
        }
        // A 16dp spacer closes every group, so groups stay apart even when a group is empty.
        itemList.add(ListItem(AppListRows.DIVIDER, DividerStyle(ViewUtils2.toPixels(1, 16f))))
    }

    // Bottom padding goes after all groups so the last card is not flush with the edge.
    itemList.add(ListItem(AppListRows.DIVIDER, DividerStyle(listPadding)))

    val listAdapter = adapter
    // The whole list is replaced, and the full refresh below is what makes the adapter redraw it.
    listAdapter.items = itemList
    listAdapter.notifyDataSetChanged()
}
