/*
 * Calls LogFactory.createTag with WorkProgressUpdater once, when this class is initialized.
 */
package unnamed;

public final class WorkProgressUpdaterTag {
    static {
        LogFactory.createTag("WorkProgressUpdater");
    }
}
