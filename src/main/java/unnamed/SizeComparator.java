/*
 * Adapts a Kotlin two-argument function into a java.util.Comparator by unboxing the function's
 * Integer result.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * Comparator that hands each pair to a two-argument function returning the Integer order (kind 0),
 * as SystemInfoTask does with DispatchFunction(5) to sort AppItems by size, largest first.
 */
public final class SizeComparator implements Comparator {
    public final int kind;
    public final Function2 compareFunction;

    public SizeComparator(int kind, Function2 compareFunction) {
        this.kind = kind;
        this.compareFunction = compareFunction;
    }

    @Override
    public final int compare(Object first, Object second) {
        // kind plays no part here. A result that isn't an Integer fails the cast, and null fails
        // on unboxing.
        return ((Integer) this.compareFunction.invoke(first, second)).intValue();
    }
}
