/*
 * Drops every character that is neither a hex digit nor a leading "#", and upper-cases the digits
 * that are kept.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets only "#" (as the first character) and hex digits into the colour field, upper-cased.
 */
public final class HexInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder out = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // The index this character will take in the field; "#" is kept only at index 0.
            int position = dstart + (i - start);
            if (c == '#' && position == 0) {
                out.append(c);
            } else if (Character.digit(c, 16) >= 0) {
                char upper = Character.toUpperCase(c);
                out.append(upper);
                changed |= upper != c;
            } else {
                // Any dropped character forces a replacement. Inserting "a1z" gives "A1", while
                // inserting "12" returns null.
                changed = true;
            }
        }
        // null keeps the input as typed.
        return changed ? out.toString() : null;
    }
}
