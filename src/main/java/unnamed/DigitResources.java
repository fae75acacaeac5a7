/*
 * Builds two static lookup tables when the class loads. Each maps the one-character strings "0" to
 * "9" to a drawable resource id, one table for the upper image set and one for the lower. Callers
 * can turn a number's decimal text into images by looking up each character in turn. Any other
 * key, such as "-" or ".", is absent, so HashMap.get returns null for it.
 */
package unnamed;

import com.caldazo.marvel_framework.R;

import java.util.HashMap;

public abstract class DigitResources {
    public static final HashMap upperDigits;
    public static final HashMap lowerDigits;

    static {
        // Each field is assigned its map before the map is filled, so the local names and the
        // public fields refer to the same tables.
        HashMap m = new HashMap();
        upperDigits = m;
        HashMap m2 = new HashMap();
        lowerDigits = m2;
        m.put("0", R.drawable.number_0_upper);
        m.put("1", R.drawable.number_1_upper);
        m.put("2", R.drawable.number_2_upper);
        m.put("3", R.drawable.number_3_upper);
        m.put("4", R.drawable.number_4_upper);
        m.put("5", R.drawable.number_5_upper);
        m.put("6", R.drawable.number_6_upper);
        m.put("7", R.drawable.number_7_upper);
        m.put("8", R.drawable.number_8_upper);
        m.put("9", R.drawable.number_9_upper);
        m2.put("0", R.drawable.number_0_lower);
        m2.put("1", R.drawable.number_1_lower);
        m2.put("2", R.drawable.number_2_lower);
        m2.put("3", R.drawable.number_3_lower);
        m2.put("4", R.drawable.number_4_lower);
        m2.put("5", R.drawable.number_5_lower);
        m2.put("6", R.drawable.number_6_lower);
        m2.put("7", R.drawable.number_7_lower);
        m2.put("8", R.drawable.number_8_lower);
        m2.put("9", R.drawable.number_9_lower);
    }
}
