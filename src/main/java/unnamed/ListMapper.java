/*
 * Abstract holder of a list whose subclasses return a mapper for the given insets.
 */
package unnamed;

import java.util.List;

public abstract class ListMapper {
    public final List items;

    public ListMapper(List list) {
        this.items = list;
    }

    public abstract ListMapper transform(InsetsCompat insets);
}
