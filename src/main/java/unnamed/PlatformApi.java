/*
 * Static one-line forwarders to Android framework calls on VelocityTracker, ViewConfiguration,
 * AccessibilityNodeInfo, TextView and BackEvent, each returning or applying the framework result
 * unchanged.
 */
package unnamed;

import android.graphics.Rect;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;
import android.window.BackEvent;

public abstract class PlatformApi {
    public static float getAxisVelocity(VelocityTracker velocityTracker, int i) {
        return velocityTracker.getAxisVelocity(i);
    }

    /**
     * Returns the framework's scroll-in-direction accessibility action constant.
     */
    public static AccessibilityNodeInfo.AccessibilityAction getAccessibilityScrollInDirection() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    /**
     * Writes the node's window-relative bounds into the supplied rect instead of returning a new
     * one.
     */
    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    /**
     * Arguments pass through in the framework's order: input device id, motion axis, input source.
     * The result is a velocity in pixels per second, as is the minimum below.
     */
    public static int getScaledMaxFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMaximumFlingVelocity(i, i2, i3);
    }

    public static int getScaledMinFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMinimumFlingVelocity(i, i2, i3);
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static float getBackProgress(BackEvent backEvent) {
        // getClass makes a null event fail with NullPointerException before the property read, and
        // the three BackEvent methods below do the same.
        backEvent.getClass();
        return backEvent.getProgress();
    }

    /**
     * The int is a TypedValue unit and the float is a height in that unit, as the framework's
     * setLineHeight expects.
     */
    public static void setLineHeightCompat(TextView textView, int i, float f) {
        textView.setLineHeight(i, f);
    }

    /**
     * Returns the edge the back swipe started from, as a BackEvent edge constant.
     */
    public static int getBackSwipeEdge(BackEvent backEvent) {
        backEvent.getClass();
        return backEvent.getSwipeEdge();
    }

    public static float getBackTouchX(BackEvent backEvent) {
        backEvent.getClass();
        return backEvent.getTouchX();
    }

    public static float getBackTouchY(BackEvent backEvent) {
        backEvent.getClass();
        return backEvent.getTouchY();
    }
}
