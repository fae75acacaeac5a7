/*
 * Hands out its file on the first getFile call only; every later call returns null.
 */
package unnamed;

import java.io.File;

public final class OneShotFile extends FileSource {
    public boolean consumed;

    @Override
    public final File getFile() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return file;
    }

    public OneShotFile(File file) {
        super(file);
    }
}
