/*
 * Reports on the device's shared storage through one shared instance: whether it is emulated, and
 * how many bytes are free on it. The free count checks the mount state first and only then asks
 * StatFs for block counts, so an unmounted volume never reaches StatFs.
 */
package storage;

import android.os.Environment;
import android.os.StatFs;

/**
 * The shared (external) storage next to the data partition: whether it is emulated on the data
 * partition, and the free space it adds when it is not.
 */
public final class ExtraStorageHelper {
    private static final ExtraStorageHelper INSTANCE = new ExtraStorageHelper();

    private ExtraStorageHelper() {
    }

    public static ExtraStorageHelper instance() {
        return INSTANCE;
    }

    /** True when the shared storage lives on the data partition, so its space is counted there. */
    public boolean isEmulated() {
        return Environment.isExternalStorageEmulated();
    }

    /** Free bytes of the shared storage; 0 when it is not mounted or cannot be read. */
    public long extraSize() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return 0L;
        }
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            // Free bytes are available blocks times block size, both longs; for example 250,000
            // blocks of 4,096 bytes give 1,024,000,000.
            return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        } catch (IllegalArgumentException e) {
            return 0L;
        }
    }
}
