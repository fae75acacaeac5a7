/*
 * Keeps tagged closeables in insertion order with a volatile closed flag, and has a static helper
 * that closes an AutoCloseable and turns any exception into an unchecked one.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {
    public final LinkedHashMap closeablesByTag;
    public volatile boolean closed;
    public final ProfileInstallerOps pool;
    public final LinkedHashSet tags;

    public CloseableRegistry() {
        this.pool = new ProfileInstallerOps(14);
        this.closeablesByTag = new LinkedHashMap();
        this.tags = new LinkedHashSet();
    }

    /**
     * Does nothing for null; DimensionUtil.close does the closing, and any exception it throws
     * comes back as a RuntimeException with the original as its cause.
     */
    public static void close(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                DimensionUtil.close(closeable);
                return;
            } catch (Exception exception) {
                throw new RuntimeException(exception);
            }
        }
    }
}
