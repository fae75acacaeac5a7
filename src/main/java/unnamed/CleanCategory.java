/*
 * Pairs each junk kind with its title and description string resources and its review flag. The
 * flag is true for DOWNLOAD, LARGE_OLD_FILE, INSTALLED_APK, TRASH and SCREENSHOT, the five whose
 * findings are not preselected. Any insert or reorder changes the ordinals and so which
 * StorageCleaner case scans which category. entries wraps values() once, so callers share one
 * read-only list instead of getting a fresh array per call, and adding to or removing from it
 * throws UnsupportedOperationException.
 */
package unnamed;

import com.caldazo.marvel_framework.R$string;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kinds of junk the cleaner scans for. StorageCleaner picks each one's scan by ordinal, so the
 * order is that of its cases 0-11. needsReview puts a category in the "needs review" group, whose
 * findings are not preselected.
 */
public enum CleanCategory {
    /** Cache folders of apps under Android/data. */
    HIDDEN_CACHE(R$string.garbage_hidden_cache, R$string.garbage_hidden_cache_desc, false),
    /** Browser cache folders. */
    BROWSER_DATA(R$string.garbage_browser_data, R$string.garbage_browser_data_desc, false),
    /** .thumbnails folders of DCIM and Pictures. */
    THUMBNAILS(R$string.garbage_thumbnails, R$string.garbage_thumbnails_desc, false),
    /** Empty folders below the media folders. */
    EMPTY_FOLDER(R$string.garbage_empty_folder, R$string.garbage_empty_folder_desc, false),
    /** Files in Download. */
    DOWNLOAD(R$string.garbage_download, R$string.garbage_download_desc, true),
    /** Large files not changed for 30 days. */
    LARGE_OLD_FILE(R$string.garbage_large_old_file, R$string.garbage_large_old_file_desc, true),
    /** Android/data and Android/obb folders of apps no longer installed. */
    REMNANTS(R$string.garbage_remnants, R$string.garbage_remnants_desc, false),
    /** .apk files in the storage root and Download. */
    INSTALLED_APK(R$string.garbage_installed_apk, R$string.garbage_installed_apk_desc, true),
    /** Ad SDK caches inside cache folders. */
    AD_CACHE(R$string.garbage_ad_cache, R$string.garbage_ad_cache_desc, false),
    /** Trash / recycle bin folders. */
    TRASH(R$string.garbage_trash, R$string.garbage_trash_desc, true),
    /** Screenshots. */
    SCREENSHOT(R$string.garbage_screenshot, R$string.garbage_screenshot_desc, true),
    /** Temporary files below the media folders. */
    TEMP_FILE(R$string.garbage_temp_file, R$string.garbage_temp_file_desc, false);

    /** All constants in declaration order. */
    public static final List<CleanCategory> entries = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * title and desc are string resource ids passed in by each constant, and needsReview is fixed
     * per constant.
     */
    public final int title;
    public final int desc;
    public final boolean needsReview;

    /**
     * Enum constructors run once per constant when the class loads, in declaration order, so every
     * field stays fixed for the life of the process.
     */
    CleanCategory(int title, int desc, boolean needsReview) {
        this.title = title;
        this.desc = desc;
        this.needsReview = needsReview;
    }
}
