/*
 * Decides once, at class load, whether the running VM loads secondary dex files itself, and keeps
 * a set of apks already installed. install returns for an apk in that set and throws for any
 * other.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * State of the MultiDex install inlined in MarvelApp.attachBaseContext (androidx MultiDex.install).
 * Every VM the app runs on (ART, API 21+) loads secondary dex files itself, so patching is
 * skipped; the pre-ART class-loader patching of androidx.multidex is not carried here.
 */
public final class MultiDexSupport {
    /** Source apks already installed, as in androidx MultiDex. */
    public static final HashSet<File> installed = new HashSet<>();
    /** ART reports java.vm.version 2.1+ from API 21; the SDK check also covers hosts such as Robolectric. */
    public static final boolean vmSupportsMultidex = Build.VERSION.SDK_INT >= 21
            || isVMMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDexSupport() {
    }

    /** As androidx MultiDex: VM version 2.1 or later (ART) loads multidex apks natively. */
    static boolean isVMMultidexCapable(String versionString) {
        if (versionString != null) {
            // matches() needs the whole string to fit the pattern: "2.1.0" and "2.1" match, while
            // "2.1-beta" does not and gives false.
            Matcher matcher = Pattern.compile("(\\d+)\\.(\\d+)(\\.\\d+)?").matcher(versionString);
            if (matcher.matches()) {
                try {
                    // Digit runs too long for an int throw here and fall through to false.
                    int major = Integer.parseInt(matcher.group(1));
                    int minor = Integer.parseInt(matcher.group(2));
                    // Traces: "2.1.0" gives 2 and 1, so true; "1.6.0" gives false; "3.0" is true
                    // through major > 2.
                    return major > 2 || (major == 2 && minor >= 1);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return false;
    }

    /** Reached only on a pre-ART VM; MarvelApp turns the failure into its startup error. */
    public static void install(Context context, File sourceApk, File dataDir) {
        if (installed.contains(sourceApk)) {
            return;
        }
        throw new IllegalStateException("VM without multidex support (java.vm.version "
                + System.getProperty("java.vm.version") + ")");
    }
}
