/*
 * An immutable holder for one byte count, set only by the constructor.
 */
package unnamed;

/**
 * What a clean pass freed, as handed to CleanActivity.runCleanScan: the total size in bytes of the
 * selected items, sent on to the result screen as extra_size.
 */
public final class ScanResult {
    public final long size;

    public ScanResult(long size) {
        this.size = size;
    }
}
