/*
 * Function object with two preset instances that are told apart by kind. Kind 0, NIGHT_MODE, takes
 * a Resources object and reports whether its configuration is in night mode. Any other kind,
 * CLASS_NAME included, returns the argument's simple class name.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeMapper extends IntKeyedValue implements AxisProvider {
    public static final ThemeMapper CLASS_NAME;
    public static final ThemeMapper NIGHT_MODE;

    static {
        // Both instances pass 1 to the base class and differ only in kind.
        NIGHT_MODE = new ThemeMapper(1, 0);
        CLASS_NAME = new ThemeMapper(1, 1);
    }

    public ThemeMapper(int i, int kind) {
        super(i);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0 : {
                // For kind 0 the argument must be a Resources object, or the cast throws
                // ClassCastException.
                Resources resources = (Resources)obj;
                Configuration configuration = resources.getConfiguration();
                // true when the night bits of the UI mode are set to night
                return (configuration.uiMode & 0x30) == 0x20;
            }
        }
        // Covers every kind except 0; the argument must be non-null.
        return obj.getClass().getSimpleName();
    }

    public final int kind;
}
