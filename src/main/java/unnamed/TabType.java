/*
 * Its one instance gives TabPagerAdapter both the page count (the length of items) and each page's
 * scope.
 */
package unnamed;

/**
 * The app manager's tabs (AppActivity), in order: user apps, system apps, all apps; items holds
 * each tab's app scope (the "app_scope" of its AppListFragment, as SystemStats.getApps takes it).
 */
public final class TabType {
    public static final TabType INSTANCE = new TabType();

    public final int[] items = {0, 1, 2};

    private TabType() {
    }
}
