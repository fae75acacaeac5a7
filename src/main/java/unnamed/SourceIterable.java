/*
 * Gives an iterator over either a CharSequence or a File, as chosen by kind in the constructor;
 * each iterator gets this object, with its source and config.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class SourceIterable
        implements Sequence2 {

    /**
     * kind is 0 for a CharSequence and 1 for a File, and iterator treats any nonzero value as a
     * File.
     */
    public final int kind;
    public final Object source;
    public final Object config;

    // CharSequence constructor
    public SourceIterable(CharSequence source, FirstMatchFinder config) {
        kind = 0;
        this.source = source;
        this.config = config;
    }

    // File constructor
    public SourceIterable(File source) {
        kind = 1;
        this.source = source;
        this.config = SlideDirection.BOTTOM_UP;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new CharSequenceIterator(this);
            default:
                return new FileIterator(this);
        }
    }
}
