/*
 * Holds the cleaner screen's choice state in two mutable sets and two optional listeners. Nothing
 * in this class calls the listeners, so any code that changes a set must call the matching one
 * itself, and a listener may be null.
 */
package unnamed;

import java.util.HashSet;

/**
 * What the cleaner screen has chosen: the keys of the selected findings and the categories shown
 * expanded. The row click handlers change the sets and then call the matching listener.
 */
public final class SelectionState {
    /** Keys ({@link #keyOf}) of the selected findings. */
    public final HashSet<String> selectedKeys = new HashSet<>();
    /** Categories whose findings are listed under their group row. */
    public final HashSet<CleanCategory> expanded = new HashSet<>();
    /** Called after the selected keys changed. */
    public ChangeListener changeListener;
    /** Called after a category was expanded or collapsed. */
    public ChangeListener categoryListener;

    /**
     * The key of one finding in one category. The category is part of it, so the same path found
     * by two categories is selected in each on its own.
     */
    public static String keyOf(CleanCategory category, AppItem item) {
        // The key is the enum constant name, a colon and the item path, so a category named C with
        // path /a/b gives "C:/a/b". Because selectedKeys is a HashSet, adding the same finding
        // twice keeps one entry.
        return category.name() + ":" + item.path;
    }
}
