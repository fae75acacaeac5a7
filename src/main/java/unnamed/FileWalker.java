/*
 * Walks one directory level. The first call to next returns the root itself, later calls return
 * the root's direct children one by one in listing order, and null marks the end. The children are
 * listed on the second call and kept for the rest of the walk.
 */
package unnamed;

import java.io.File;

public final class FileWalker extends FileIteratorBase {
    public boolean visitedRoot;
    public File[] children;
    public int index;

    public FileWalker(File file) {
        super(file);
    }

    @Override
    public final File next() {
        if (!this.visitedRoot) {
            this.visitedRoot = true;
            return this.root;
        }
        File[] fileArr = this.children;
        // Once the index passes the last child, every later call returns null.
        if (fileArr != null && this.index >= fileArr.length) {
            return null;
        }
        if (fileArr == null) {
            fileArr = this.root.listFiles();
            this.children = fileArr;
            // listFiles gives null when the root is not a directory or cannot be read; children
            // then stays null, so the next call lists again.
            if (fileArr == null) {
                return null;
            }
            if (fileArr.length == 0) {
                return null;
            }
        }
        fileArr.getClass();
        return fileArr[this.index++];
    }
}
