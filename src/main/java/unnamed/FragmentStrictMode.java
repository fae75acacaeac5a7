/*
 * Reports fragment strict-mode violations: it logs each violation at debug level and resolves a
 * policy by walking up a fragment's parent chain.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.Violation;

public abstract class FragmentStrictMode {
    public static final StrictModePolicy DEFAULT_POLICY = StrictModePolicy.DEFAULT;

    /**
     * Calls checkStrictMode on every ancestor that asks for it, from the fragment up to the root,
     * yet always returns DEFAULT_POLICY; a null fragment returns it at once.
     */
    public static StrictModePolicy findStrictModePolicy(Fragment fragment) {
        Fragment fragment2 = fragment;
        while (fragment2 != null) {
            if (fragment2.shouldCheckStrictMode()) {
                fragment2.checkStrictMode();
            }
            fragment2 = fragment2.parentFragment;
        }
        return DEFAULT_POLICY;
    }

    public static void logViolation(Violation violation) {
        if (OperationHost.isLoggable(3)) {
            // The message names the class of the violation's b field, and the violation is passed
            // along as the throwable.
            Log.d("FragmentManager", "StrictMode violation in ".concat(violation.b.getClass().getName()), violation);
        }
    }

    /**
     * Builds the reuse message from the fragment and its previous ID, logs it, then runs the
     * policy lookup; the returned policy is not used further.
     */
    public static final void handleFragmentReuse(Fragment fragment, String previousFragmentId) {
        Fragment f = fragment;
        logViolation(new FragmentReuseViolation(f, "Attempting to reuse fragment " + f + " with previous ID " + previousFragmentId));
        findStrictModePolicy(f).getClass();
    }
}
