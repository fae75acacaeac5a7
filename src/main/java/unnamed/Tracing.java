/*
 * Reports whether Android system tracing is enabled; `Trace.isEnabled` needs API 29.
 */
package unnamed;

import android.os.Trace;

public abstract class Tracing {

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
