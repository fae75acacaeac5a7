/*
 * Bundles one deferred call into a Runnable. kind chooses which call run makes, and target,
 * argument and flags are that call's receiver and parameters. Kind 0 sets a TextView typeface with
 * a style, kind 1 starts a bottom sheet settling, and kind 2 hands an intent to an
 * IntentDispatcher. Any other kind posts a notification through a SystemForegroundService's
 * manager.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final int flags;

    /**
     * The caller must pair kind with target and argument types that match the casts in run, or run
     * throws ClassCastException.
     */
    public DispatchRunnable(int flags, int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.flags = flags;
    }

    /**
     * Fixes kind 1. The view is stored as target and the behavior as argument, and flags becomes
     * the int passed to startSettling.
     */
    public DispatchRunnable(BottomSheetBehavior behavior, View view, int flags) {
        this.kind = 1;
        this.argument = behavior;
        this.target = view;
        this.flags = flags;
    }

    /**
     * Fixes kind 3, which run handles in its default branch. flags serves as the notification id.
     */
    public DispatchRunnable(SystemForegroundService service, int flags, Notification notification) {
        this.kind = 3;
        this.argument = service;
        this.flags = flags;
        this.target = notification;
    }

    @Override
    public final void run() {
        Object callTarget = this.target;
        Object callArgument = this.argument;
        int callFlags = this.flags;

        switch (kind) {
            case 0:
                ((TextView) callTarget).setTypeface((Typeface) callArgument, callFlags);
                return;
            case 1:
                BottomSheetBehavior behavior = (BottomSheetBehavior) callArgument;
                View anchorView = (View) callTarget;
                behavior.startSettling(anchorView, callFlags, false);
                return;
            case 2:
                ((IntentDispatcher) callTarget).addIntent((Intent) callArgument, callFlags);
                return;
            default:
                ((SystemForegroundService) callArgument).mNotificationManager.notify(callFlags, (Notification) callTarget);
        }
    }
}
