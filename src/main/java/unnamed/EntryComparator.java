/*
 * Orders AppInfo keys by the values stored for them in a map given at construction. Kind 0
 * compares string values case-insensitively in ascending order and treats a missing entry as an
 * empty string. Every other kind compares Long values in descending order and treats a missing
 * entry as 0, so the three remaining branches behave the same.
 */
package unnamed;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EntryComparator implements Comparator {
    public final int kind;
    public final Map values;

    public EntryComparator(LinkedHashMap linkedHashMap, int i) {
        this.kind = i;
        this.values = linkedHashMap;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int kind = this.kind;
        Map values2 = this.values;
        switch (kind) {
            case 0:
                // A missing entry sorts as the empty string, ahead of any non-empty value.
                String str = (String) values2.get((AppInfo) obj);
                if (str == null) {
                    str = "";
                }
                String str2 = (String) values2.get((AppInfo) obj2);
                if (str2 == null) {
                    str2 = "";
                }
                return String.CASE_INSENSITIVE_ORDER.compare(str, str2);
            case 1:
                // descending by value, missing entries count as 0
                Long l = 0L;
                Long l2 = (Long) values2.get((AppInfo) obj2);
                if (l2 == null) {
                    l2 = l;
                }
                Long l3 = (Long) values2.get((AppInfo) obj);
                if (l3 != null) {
                    l = l3;
                }
                // The reference check only short-cuts identical objects; equal values held in
                // distinct Long objects still reach compareTo and give 0.
                if (l2 != l) {
                    // Comparing the second object's value against the first's reverses the order:
                    // values 5 for obj and 9 for obj2 give a positive result, so the larger value
                    // sorts first.
                    return l2.compareTo((Long) l);
                }
                return 0;
            case 2:
                Long l4 = 0L;
                Long l5 = (Long) values2.get((AppInfo) obj2);
                if (l5 == null) {
                    l5 = l4;
                }
                Long l6 = (Long) values2.get((AppInfo) obj);
                if (l6 != null) {
                    l4 = l6;
                }
                if (l5 != l4) {
                    return l5.compareTo((Long) l4);
                }
                return 0;
            default:
                Long l7 = 0L;
                Long l8 = (Long) values2.get((AppInfo) obj2);
                if (l8 == null) {
                    l8 = l7;
                }
                Long l9 = (Long) values2.get((AppInfo) obj);
                if (l9 != null) {
                    l7 = l9;
                }
                if (l8 != l7) {
                    return l8.compareTo((Long) l7);
                }
                return 0;
        }
    }
}
