/*
 * Finds the earliest position in a text, at or after a start index, where any string from a fixed
 * list occurs, and returns that position with the matched string's length. A one-element list is
 * handed to StringUtils2.indexOf. Any other list is scanned position by position, trying the list
 * in order at each position, so the first list entry that matches wins even if a later, longer one
 * would also match. Results are ValuePair objects, and null means no match.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public final class FirstMatchFinder implements BinaryFunction {
    /**
     * Elements are cast to String in search, so any other element type throws ClassCastException
     * there.
     */
    public final List strings;

    public FirstMatchFinder(List strings) {
        this.strings = strings;
    }

    @Override
    public final Object search(Object input, Object startIndex) {
        CharSequence text = (CharSequence) input;
        int startIndex2 = (Integer) startIndex;
        List strings = this.strings;
        ValuePair match;
        found: {
            // An empty list skips this branch, and the scan below then has no candidates to try,
            // so the result is null.
            if (strings.size() == 1) {
                int size = strings.size();
                if (size == 0) {
                    throw new NoSuchElementException("List is empty.");
                }
                if (size != 1) {
                    ErrorUtils.fail("List has more than one element.");
                    return null;
                }
                String single = (String) strings.get(0);
                // Only this branch passes a negative start through as given; the multi-string path
                // clamps it to 0 first.
                int index = StringUtils2.indexOf(text, single, startIndex2, false, 4);
                if (index >= 0) {
                    Integer position = index;
                    match = new ValuePair(position, single);
                } else {
                    match = null;
                }
            } else {
                // A negative start is raised to 0 before scanning, and the range's last value is
                // the final position tried.
                NumberProgression range = new NumberRange(startIndex2 = startIndex2 < 0 ? 0 : startIndex2, text.length(), 1);
                // Plain Strings use String.regionMatches, which is case-sensitive and returns
                // false when a candidate would run past the end of the text, so a partial match at
                // the tail never counts.
                boolean isString = text instanceof String;
                int last = range.last;
                if (isString) {
                    if (startIndex2 <= last) {
                        while (true) {
                            String candidate = null;
                            // Example: with text "abcab", strings ["ca", "b"] and start 0,
                            // position 0 matches neither and position 1 matches "b", giving (1,
                            // 1). With ["ab", "a"] at position 0, "ab" is tried first and gives
                            // (0, 2).
                            for (Object item : strings) {
                                String s = (String) item;
                                if (s.regionMatches(0, (String) text, startIndex2, s.length())) {
                                    candidate = s;
                                    break;
                                }
                            }
                            if (candidate != null) {
                                Integer position = startIndex2;
                                match = new ValuePair(position, candidate);
                                break found;
                            }
                            if (startIndex2 == last) {
                                break;
                            }
                            startIndex2++;
                        }
                        match = null;
                    } else {
                        match = null;
                    }
                } else if (startIndex2 <= last) {
                    while (true) {
                        String candidate = null;
                        for (Object item : strings) {
                            String s = (String) item;
                            // Other CharSequence types are compared through
                            // StringUtils2.regionMatchesImpl at the same offset and candidate
                            // length.
                            if (StringUtils2.regionMatchesImpl(s, text, startIndex2, s.length(), false)) {
                                candidate = s;
                                break;
                            }
                        }
                        if (candidate != null) {
                            Integer position = startIndex2;
                            match = new ValuePair(position, candidate);
                            break found;
                        }
                        if (startIndex2 == last) {
                            break;
                        }
                        startIndex2++;
                    }
                    match = null;
                } else {
                    match = null;
                }
            }
        }
        // The matched string is dropped here, so callers get only its start position and its
        // length.
        if (match != null) {
            Object position = match.first;
            Integer length = ((String) match.second).length();
            return new ValuePair(position, length);
        }
        return null;
    }
}
