/*
 * A plain holder whose fields are all set once in the constructor; the ints are resource ids.
 * pages is kept as the reference passed in, so its order is the screenshot order and its size sets
 * the cycle UpgradePagerAdapter repeats. Serialization succeeds only if that list's own class is
 * Serializable.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * What UpgradeActivity shows for one upgrade offer: the store package of the full version, its
 * icon, title, description and detail text (resource ids) and its screenshot pages (drawable ids).
 * Serializable, as it travels in the "upgrade_model" extra.
 */
public final class UpgradeModel implements Serializable {
    public final String packageName;
    public final int icon;
    public final int title;
    public final int desc;
    public final int detail;
    public final List<Integer> pages;

    public UpgradeModel(String packageName, int icon, int title, int desc, int detail, List<Integer> pages) {
        this.packageName = packageName;
        this.icon = icon;
        this.title = title;
        this.desc = desc;
        this.detail = detail;
        this.pages = pages;
    }
}
