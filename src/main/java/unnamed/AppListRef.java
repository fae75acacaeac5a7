/*
 * Wraps a replaceable list reference, so a caller can hand over the holder and later read the
 * reordered list from it.
 */
package unnamed;

import java.util.List;

/** The apps of one app list, which loadAppListItems replaces with their sorted order. */
public final class AppListRef {
    public List<AppInfo> apps;

    public AppListRef(List<AppInfo> apps) {
        this.apps = apps;
    }
}
