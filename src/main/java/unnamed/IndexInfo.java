/*
 * A value object that describes a database index by name, uniqueness, column list and per-column
 * sort orders. Its equality treats any two "index_"-prefixed names as interchangeable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IndexInfo {
    public final List columns;
    public final String name;
    public List orders;
    public final boolean unique;

    public IndexInfo(String name, boolean unique, List columns, List orders) {
        // The getClass() calls reject null column and order lists with NullPointerException.
        columns.getClass();
        orders.getClass();
        this.name = name;
        this.unique = unique;
        this.columns = columns;
        this.orders = orders;
        // An empty orders list becomes one "ASC" per column, so columns [a, b] give [ASC, ASC],
        // and equals then sees explicit and defaulted ascending orders alike.
        if (orders.isEmpty()) {
            int empty = 0;
            List columns2 = new ArrayList<String>(columns.size());
            while (empty < columns.size()) {
                columns2.add("ASC");
                empty++;
            }
            orders = columns2;
        }
        this.orders = orders;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IndexInfo)) {
            return false;
        }
        IndexInfo indexInfo = (IndexInfo) o;
        if (unique != indexInfo.unique || !StringUtils.isEqual(columns, indexInfo.columns) || !StringUtils.isEqual(orders, indexInfo.orders)) {
            return false;
        }
        String str2 = name;
        boolean startsWith = StringUtils2.startsWith(str2, "index_", false);
        String str = indexInfo.name;
        // When this name has the prefix, any other prefixed name matches no matter what follows
        // it; otherwise the two names must be exactly equal.
        if (startsWith) {
            return StringUtils2.startsWith(str, "index_", false);
        }
        return str2.equals(str);
    }

    public final int hashCode() {
        String name = this.name;
        // Names with the "index_" prefix all hash alike, matching equals
        int i = ((StringUtils2.startsWith(name, "index_", false) ? -1184239155 : name.hashCode()) * 31 + (unique ? 1 : 0)) * 31;
        int i1 = (columns.hashCode() + i) * 31;
        return orders.hashCode() + i1;
    }

    public final String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + ", orders=" + orders + "'}";
    }
}
