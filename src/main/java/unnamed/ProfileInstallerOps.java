/*
 * Multi-purpose callback object implementing several listener interfaces. The mode chosen at
 * construction changes behavior only for profile-installer logging: mode 3 stays silent, and other
 * modes write diagnostic and result messages under the ProfileInstaller tag. Menu, scroll and
 * filter callbacks do nothing or return false. Two static helpers build a straight-line Path and
 * test the current language against a fixed set.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;
import android.view.MenuItem;

public class ProfileInstallerOps implements DiagnosticListener, MenuCallback, InstallResultListener, ScrollFeedback, FilterCallback, ActionModeListener, ContextKey {
    public static ProfileInstallerOps sInstance;
    public final int mode;

    public ProfileInstallerOps(int i) {
        this.mode = i;
    }

    /**
     * The extra object is not kept; only the mode is stored.
     */
    public ProfileInstallerOps(int i, Object obj) {
        this.mode = i;
    }

    /**
     * Builds a path with one segment from (x1, y1) to (x2, y2); for example (0, 0, 10, 5) gives a
     * single line ending at (10, 5).
     */
    public static Path createLinePath(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return path;
    }

    private final void handleItem(MenuModel menuModel) {
    }

    private final void handleItemDismiss(MenuModel menuModel) {
    }

    /**
     * Case-insensitive exact match, so en, EN and zh-CN match but en-US does not; a null language
     * would throw NullPointerException.
     */
    public static boolean isSpecialLocale() {
        String language = LanguageManager.getLanguage();
        return language.equalsIgnoreCase("en") || language.equalsIgnoreCase("zh-cn") || language.equalsIgnoreCase("in") || language.equalsIgnoreCase("ms");
    }

    private final void dispatchResult(int i, Object result) {
    }

    /**
     * Returns false for every input.
     */
    public boolean filter(CharSequence charSequence) {
        return false;
    }

    @Override
    public void logDiagnostic() {
        // Mode 3 suppresses the message; every other mode logs it at debug level.
        switch (this.mode) {
            case 3:
                return;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                return;
        }
    }

    @Override
    public void onResultCode(int i, Object result) {
        String resultIdentifier;
        switch (this.mode) {
            case 3:
                return;
            default:
                // Codes 1 to 8, 10 and 11 get names; 9 and any other code log an empty message.
                switch (i) {
                    case 1:
                        resultIdentifier = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        resultIdentifier = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        resultIdentifier = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        resultIdentifier = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        resultIdentifier = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        resultIdentifier = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        resultIdentifier = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        resultIdentifier = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        resultIdentifier = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        resultIdentifier = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    default:
                        resultIdentifier = "";
                        break;
                }
                // Codes 6, 7 and 8 are logged as errors with result cast to Throwable, so for them
                // result must be a Throwable or null, otherwise a ClassCastException follows;
                // onResultCode(7, e) logs RESULT_IO_EXCEPTION with e's trace.
                if (i != 6 && i != 7 && i != 8) {
                    Log.d("ProfileInstaller", resultIdentifier);
                    return;
                } else {
                    Log.e("ProfileInstaller", resultIdentifier, (Throwable) result);
                    return;
                }
        }
    }

    @Override
    public void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
    }

    @Override
    public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
    }

    @Override
    public boolean onMenuItemClick(MenuModel menuModel, MenuItem menuItem) {
        // Returns false in every mode.
        switch (this.mode) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public void onItemChanged(MenuModel menuModel) {
        int mode = this.mode;
    }

    private final void clearState() {
    }
}
