/*
 * A Function2 whose invoke picks its behavior by the kind code. The codes cover combining an
 * accumulator with a FeatureKeyed or coroutine-context element, ordering AppItem values by size,
 * and saving settings switches to preferences. Each code casts its two arguments to the types it
 * needs, so mismatched arguments throw ClassCastException. Unknown codes return the first argument
 * unchanged.
 */
package unnamed;

import android.content.SharedPreferences;

import com.caldazo.avengers.setting.SettingActivity;
import com.caldazo.avengers.setting.SettingHaloActivity;
import com.caldazo.walkr.theme.ThemeSwitch;

import android.util.Log;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction implements Function2 {
    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object p1) {
        int kind = this.kind;
        int r = 1;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                String s = (String) o;
                FeatureKeyed element = (FeatureKeyed) p1;
                s.getClass();
                element.getClass();
                // Joins the elements with ", ". For example, "" with A gives "A", and "A" with B
                // gives "A, B".
                return s.length() == 0 ? element.toString() : new StringBuilder(s).append(", ").append(element).toString();
            }
            case 1: {
                CoroutineContext context = (CoroutineContext) o;
                CoroutineContext.Element element = (CoroutineContext.Element) p1;
                CoroutineContext result = element;
                context.getClass();
                result.getClass();
                // Removing the element's key first means the new element replaces any existing
                // element that has the same key.
                CoroutineContext rest = context.minusKey(element.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // If nothing else remains, the element alone is the result; otherwise an entry
                // under ContinuationInterceptor.Key is taken out and re-added in the outer CombinedContext.
                if (rest != empty) {
                    // For example, with a context of [Job, interceptor] and a new Name element:
                    // rest still holds the interceptor and remaining is [Job]. The result is
                    // ((Job, Name), interceptor), with the interceptor kept outermost.
                    ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) rest.get(key);
                    if (interceptor == null) {
                        result = new CombinedContext(rest, element);
                    } else {
                        CoroutineContext remaining = rest.minusKey(key);
                        if (remaining == empty) {
                            result = new CombinedContext(result, interceptor);
                        } else {
                            result = new CombinedContext(new CombinedContext(remaining, element), interceptor);
                        }
                    }
                }
                return result;
            }
            case 2: {
                boolean booleanValue = (Boolean) o;
                FeatureKeyed element = (FeatureKeyed) p1;
                // Returns the boolean accumulator unchanged and ignores the element.
                return Boolean.valueOf(booleanValue);
            }
            case 3:
                // Kinds 3 and 4 do the same thing: both delegate to Context2.plus.
                return ((Context2) o).plus((FeatureKeyed) p1);
            case 4:
                return ((Context2) o).plus((FeatureKeyed) p1);
            case 5: {
                AppItem first = (AppItem) o;
                AppItem second = (AppItem) p1;
                long b1 = first.size;
                long b2 = second.size;
                // Negated comparison sorts by size descending; 5 against 3 gives -1, so 5
                // comes first.
                if (b1 < b2) {
                    // r starts at 1, so when first is larger it stays 1 and the method returns -1.
                    // Equal sizes return 0.
                    r = -1;
                } else if (b1 == b2) {
                    r = 0;
                }
                return Integer.valueOf(-r);
            }
            case 6: {
                ThemeSwitch themeSwitch = (ThemeSwitch) o;
                boolean booleanValue = (Boolean) p1;
                int defaultValue = SettingActivity.DEFAULT_VALUE;
                themeSwitch.getClass();
                SystemStats stats = SystemStats.INSTANCE;
                SharedPreferences prefs = PrefsHolder.prefs;
                // When preferences are not initialized nothing is written, but the listeners below
                // are still notified.
                if (prefs != null) {
                    // The inverse is stored: switching on writes false under key_temp_celsius.
                    PrefsWriter.putBoolean(prefs, "key_temp_celsius", !booleanValue);
                }
                // Notifies every listener registered in SystemStats.listeners after the write. A
                // null entry throws at the check below.
                Iterator iterator = SystemStats.listeners.iterator();
                iterator.getClass();
                while (iterator.hasNext()) {
                    Object obj = iterator.next();
                    obj.getClass();
                    ((ThemeChangeListener) obj).onChanged();
                }
                return unit;
            }
            case 7: {
                ThemeSwitch themeSwitch = (ThemeSwitch) o;
                boolean booleanValue = (Boolean) p1;
                int defaultValue = SettingActivity.DEFAULT_VALUE;
                themeSwitch.getClass();
                SharedPreferences prefs = PrefsHolder.prefs;
                if (prefs != null) {
                    // Kinds 7 and 8 write the same key from two different settings screens.
                    PrefsWriter.putBoolean(prefs, "key_floating_auto_restore", booleanValue);
                }
                return unit;
            }
            case 8: {
                ThemeSwitch themeSwitch = (ThemeSwitch) o;
                boolean booleanValue = (Boolean) p1;
                int defaultValue = SettingHaloActivity.DEFAULT_VALUE;
                themeSwitch.getClass();
                SharedPreferences prefs = PrefsHolder.prefs;
                if (prefs != null) {
                    PrefsWriter.putBoolean(prefs, "key_floating_auto_restore", booleanValue);
                }
                return unit;
            }
            case 9: {
                FeatureKeyed element = (FeatureKeyed) p1;
                // Returns the accumulator unchanged and ignores the element.
                return o;
            }
            case 10: {
                // This kind always returns null. A non-null accumulator is only logged as an
                // error.
                if (o == null) {
                    FeatureKeyed element = (FeatureKeyed) p1;
                } else {
                    Log.e("DispatchFunction", "Unexpected non-null accumulator");
                }
                return null;
            }
            default: {
                Object table = o;
                FeatureKeyed element = (FeatureKeyed) p1;
                return table;
            }
        }
    }
}
