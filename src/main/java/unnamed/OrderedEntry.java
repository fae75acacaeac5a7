/*
 * Holds a name and a label, and sorts by lower priority first, then by lower order.
 */
package unnamed;

public final class OrderedEntry implements Comparable {
    public final String label;
    public final String name;
    public final int order;
    public final int priority;

    public OrderedEntry(int priority, int order, String name, String label) {
        this.priority = priority;
        this.order = order;
        this.name = name;
        this.label = label;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        OrderedEntry orderedEntry = (OrderedEntry) obj;
        // Comparing with null throws NullPointerException here.
        orderedEntry.getClass();
        int diff = this.priority - orderedEntry.priority;
        // Priority 1, order 5 against priority 1, order 3 ties on priority, so the result is 5 - 3
        // = 2 and this entry sorts after.
        return diff == 0 ? this.order - orderedEntry.order : diff;
    }
}
