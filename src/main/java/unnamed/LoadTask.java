/*
 * Callable that loads a font through FontLoader.loadFont with a name, context and stream count,
 * from either one entry or a list of entries.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class LoadTask implements Callable<Object> {
    // 0: handle is a single entry, otherwise a list of entries
    public final int index;
    public final String name;
    public final Context context;
    public final Object handle;
    public final int streamsCount;

    public LoadTask(String name, Context context, Object handle, int streamsCount, int index) {
        this.index = index;
        this.name = name;
        this.context = context;
        this.handle = handle;
        this.streamsCount = streamsCount;
    }

    @Override
    public Object call() {
        switch (index) {
            case 0: {
                // A single entry is wrapped in a one-element unmodifiable list, so both modes call
                // loadFont the same way. A null handle throws here and is not caught.
                ArrayList list = new ArrayList(1);
                list.add(Objects.requireNonNull((FontEntry) handle));
                return FontLoader.loadFont(name, context, Collections.unmodifiableList(list), streamsCount);
            }
            default:
                // Only list mode catches failures. Any Throwable, including a handle that is not a
                // List, becomes a LoadResult with code -3.
                try {
                    return FontLoader.loadFont(name, context,
                            (List) handle,
                            streamsCount);
                } catch (Throwable t) {
                    return new LoadResult(-3);
                }
        }
    }
}
