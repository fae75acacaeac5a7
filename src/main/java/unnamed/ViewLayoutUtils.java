/*
 * Static helpers for views and layouts: interpolation, font-weight adjustment, blend-mode and
 * widget-icon lookups, a release-note launcher, bounded system-property reads, RecyclerView scroll
 * estimates, corner geometry and window-inset padding. Apart from the public enabled flag, the
 * static methods share no state; each reads its arguments and returns. getIntProperty builds on
 * getLongProperty and maxCornerDistance on distance. The three RecyclerView estimators share the
 * same guard, which returns 0 when the layout is empty. Subclasses supply the abstract layout
 * hooks, and none of the static helpers here call them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.model.WorkSpec;

import com.caldazo.marvel_framework.R;
import com.caldazo.walkr.common.ReleaseNoteActivity;
import com.google.android.material.internal.ViewUtils;

import kotlin.Result.Failure;
import kotlin.text.StringsKt;

public abstract class ViewLayoutUtils {

    public static boolean enabled;

    /**
     * Linear interpolation where fraction 0 yields startValue, 1 yields endValue, and values
     * outside 0..1 extrapolate; lerp(10, 20, 0.25) gives 7.5 + 5 = 12.5.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return ((1 - fraction) * startValue) + (fraction * endValue);
    }

    /**
     * Returns null rather than the input whenever no adjustment applies, so callers must fall back
     * to initialTypeface themselves.
     */
    public static Typeface applyFontWeightAdjustment(
            Configuration config, Typeface initialTypeface) {
        // The SDK check guards Configuration.fontWeightAdjustment and Typeface.getWeight, which
        // exist only from API 31; an undefined or zero adjustment builds no new typeface.
        if (Build.VERSION.SDK_INT >= 31
                && config.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
                && config.fontWeightAdjustment != 0
                && initialTypeface != null) {

            int initialWeight = initialTypeface.getWeight();

            // For example, weight 400 with adjustment 300 passes 700 to MathUtils.clamp along with 1 and
            // 1000.
            int offsetWeight = androidx.core.math.MathUtils.clamp(
                    initialWeight + config.fontWeightAdjustment, 1, 1000);
            // Keeps the original italic style and changes only the weight.
            return Typeface.create(
                    initialTypeface,
                    offsetWeight,
                    initialTypeface.isItalic());
        }
        return null;
    }

    /**
     * Any value other than the six listed returns default_mode unchanged.
     */
    public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode default_mode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return default_mode;
        }
    }

    /**
     * Unknown types fall back to the bluetooth drawable, so every call yields a drawable resource
     * id; a null type throws NullPointerException, as any switch on a String does.
     */
    public static int getWidgetEntryIcon(String type) {
        return switch (type) {
            case "widget_entry_do_not_disturb" -> R.drawable.entry_disturb;
            case "widget_entry_torch" -> R.drawable.entry_flashlight;
            case "widget_entry_location" -> R.drawable.entry_gps;
            case "widget_entry_mobile_data" -> R.drawable.entry_net;
            case "widget_entry_rotate" -> R.drawable.entry_rotate;
            case "widget_entry_vibrate" -> R.drawable.entry_vibrate;
            case "widget_entry_bluetooth" -> R.drawable.entry_bluetooth;
            case "widget_entry_hotspot" -> R.drawable.entry_hotspot;
            case "widget_entry_dark_mode" -> R.drawable.entry_auto_brightness;
            case "widget_entry_wifi" -> R.drawable.entry_wifi;
            case "widget_entry_airplane" -> R.drawable.entry_airplane;
            default -> R.drawable.entry_bluetooth;
        };
    }

    public static void showReleaseNote(Context context) {
        String content;
        // The resource is looked up by name at run time, so a build without release_note_content
        // gets id 0 and empty content instead of a compile-time reference failing.
        int id = context.getResources().getIdentifier("release_note_content", "string", context.getPackageName());
        if (id == 0) {
            content = "";
        } else {
            content = context.getString(id);
        }
        String url = "";
        String packageName = context.getPackageName();
        // Only the listed package names get a url; any other package leaves url empty, which makes
        // the blank check below return early.
        if (packageName != null) {
            switch (packageName) {
                case "com.example.floating.apps.assistive.touch.pro":
                    url = DimenUtil.concat("https://publisher.example/apps/", "floating-assistant", "/release-notes/");
                    break;
                case "com.example.crosshair.aim.fps.game.pro":
                    url = DimenUtil.concat("https://publisher.example/apps/", "cross-hair", "/release-notes/");
                    break;
                case "com.example.only.flip.clock":
                    url = DimenUtil.concat("https://publisher.example/apps/", "only-clock", "/release-notes/");
                    break;
                case "com.example.crosshair.aim.fps.game":
                    url = DimenUtil.concat("https://publisher.example/apps/", "cross-hair", "/release-notes/");
                    break;
                case "com.example.meow.mood.diary":
                    url = DimenUtil.concat("https://publisher.example/apps/", "meow-mood-diary", "/release-notes/");
                    break;
                case "com.example.meow.habit.goal":
                    url = DimenUtil.concat("https://publisher.example/apps/", "meow-habits", "/release-notes/");
                    break;
                case "com.example.money.task.todo.list.meow":
                    url = DimenUtil.concat("https://publisher.example/apps/", "meow-todo-list", "/release-notes/");
                    break;
                case "com.example.money.manager.bookkeeping.meow":
                    url = DimenUtil.concat("https://publisher.example/apps/", "meow-money-manager", "/release-notes/");
                    break;
                case "com.example.galaxy.nothing.glass.material.widget":
                    url = DimenUtil.concat("https://publisher.example/apps/", "one-widget", "/release-notes/");
                    break;
                case "com.example.galaxy.nothing.glass.material.widget.lite":
                    url = DimenUtil.concat("https://publisher.example/apps/", "one-widget", "/release-notes/");
                    break;
                case "com.example.stark":
                    url = DimenUtil.concat("https://publisher.example/apps/", "cpu-monitor", "/release-notes/");
                    break;
                case "com.example.marvel":
                    url = DimenUtil.concat("https://publisher.example/apps/", "system-monitor", "/release-notes/");
                    break;
                case "com.example.whitenoise.relax.night.sleep.meow":
                    url = DimenUtil.concat("https://publisher.example/apps/", "meow-fm", "/release-notes/");
                    break;
                case "com.example.only.flip.clock.pro":
                    url = DimenUtil.concat("https://publisher.example/apps/", "only-clock", "/release-notes/");
                    break;
            }
        }
        // Nothing is launched unless both the note text and the url are non-blank; whitespace-only
        // content counts as blank.
        if (StringsKt.isBlank(content) || StringsKt.isBlank(url)) {
            return;
        }

        Intent intent = new Intent(context, ReleaseNoteActivity.class);
        intent.putExtra("extra_release_note_content", content);
        intent.putExtra("extra_release_note_url", url);
        // Starting an activity from a non-Activity context, such as an application or service,
        // requires FLAG_ACTIVITY_NEW_TASK or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Returns defaultValue when the property is unset or unreadable under a SecurityManager, and
     * that default is not range-checked. A set value must parse as a long and lie within
     * minValue..maxValue inclusive, otherwise IllegalStateException is thrown quoting the raw
     * text.
     */
    public static final long getLongProperty(String name, long defaultValue, long minValue, long maxValue) {
        String value;
        try {
            value = System.getProperty(name);
        } catch (SecurityException ignored) {
            value = null;
        }
        if (value == null) return defaultValue;
        // toLongOrNull yields null both for non-numeric text and for numbers beyond the long
        // range, so either case takes the unrecognized-value error.
        Long parsed = StringsKt.toLongOrNull(value);
        if (parsed == null) {
            throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + value + "'").toString());
        }
        long longValue = parsed.longValue();
        if (!(minValue <= longValue && longValue <= maxValue)) {
            throw new IllegalStateException(("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + longValue + "'").toString());
        }
        return longValue;
    }

    public static int getIntProperty(String name, int defaultValue, int flags) {
        // Bit 8 of flags raises the upper bound from 2097150 to Integer.MAX_VALUE, and the lower
        // bound is 1 either way. Because the bound never exceeds Integer.MAX_VALUE, a parsed value
        // narrows to int without overflow. A defaultValue below 1 comes back as given.
        long lv = getLongProperty(name, (long) defaultValue, 1L, (8 & flags) != 0 ? (long) Integer.MAX_VALUE : 2097150L);
        return (int) lv;
    }

    public abstract void setAnchorIndex(int i);

    public abstract void applyTypeface(Typeface typeface, boolean z);

    public abstract int getCount();

    public abstract int getSpanCount();

    public abstract int getSpanSize();

    public abstract float getFraction(int i);

    public abstract int getOffsetOf(View view);

    public abstract int getMinimumSize();

    public abstract int getMaximumSize();

    public abstract int getAnchorOffset(CoordinatorLayout coordinatorLayout);

    public abstract boolean canScrollForward(View view);

    public abstract boolean isInsideBounds(float f, float f1);

    public abstract boolean shouldSwipe(View view, float f);

    public abstract boolean isBeyondThreshold(float f);

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Erasure makes the cast to T unchecked, so the throwable is thrown as is, checked or not,
        // and callers need no throws clause.
        throw (T) th;
    }

    /**
     * Only a Result.Failure rethrows its stored exception; any other object, including a success
     * value or null, returns normally.
     */
    public static final void throwFailure(Object obj) {
        if (obj instanceof Failure) {
            rethrow(((Failure) obj).exception);
            throw null;
        }
    }

    /**
     * Builds view2's bounds in view's coordinate space from the difference of their on-screen
     * positions. With view2 at (150, 300) and view at (100, 200), the rect is (50, 100, 50 +
     * width, 100 + height), using view2's size.
     */
    public static Rect getRelativeRect(View view, View view2) {
        int[] iArr = new int[2];
        view2.getLocationOnScreen(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        int[] iArr2 = new int[2];
        view.getLocationOnScreen(iArr2);
        int i3 = i - iArr2[0];
        int i4 = i2 - iArr2[1];
        return new Rect(i3, i4, view2.getWidth() + i3, view2.getHeight() + i4);
    }

    public static int getItemSpan(RecyclerView.State moreAdapter, OrientationHelper orientationHelper, View child, View first, RecyclerView.LayoutManager layoutManager, boolean isFirstItem) {
        // Returns 0 when the layout manager has no children or the state no items, or when either view is null.
        if (layoutManager.getChildCount() == 0 || moreAdapter.getItemCount() == 0 || child == null || first == null) {
            return 0;
        }

        // The span counts both ends. Positions 3 and 7 give 5.
        if (!isFirstItem) return Math.abs(layoutManager.getPosition(child) - layoutManager.getPosition(first)) + 1;

        // In pixel mode the span runs from child's decorated start to first's decorated end,
        // capped at the total space; start 100 and end 800 with 600 of space give 600.
        int span = orientationHelper.getDecoratedEnd(first) - orientationHelper.getDecoratedStart(child);
        return Math.min(orientationHelper.getTotalSpace(), span);
    }

    public static int getItemOffset(RecyclerView.State moreAdapter, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean inverseLayout, boolean estimateItems) {
        if (layoutManager.getChildCount() == 0 || moreAdapter.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }

        // Ordering the two positions makes the result independent of which child is passed as
        // start or end.
        final int cnt = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        final int last = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        // With estimateItems, this counts the positions after the larger position, floored at
        // 0.
        final int min = estimateItems ? Math.max(0, moreAdapter.getItemCount() - last - 1) : Math.max(0, cnt);

        // Without estimateItems, min is the smaller position, floored at 0 so that
        // RecyclerView.NO_POSITION (-1) cannot make it negative.
        if (inverseLayout) {
            // Scales min by the average extent per position, then adds the start offset. With min
            // 4 and an extent of 300 over 3 positions, this gives 400 + (getStartAfterPadding() - getDecoratedStart(startChild)).
            return Math.round((float) min * ((float) Math.abs(orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild)) / (float) (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)) + (float) (orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(startChild)));
        }

        // When not inverted, the result is a position count rather than a pixel offset.
        return min;
    }

    public static int getItemExtent(RecyclerView.State moreAdapter, OrientationHelper orientationHelper, View child, View referenceChild, RecyclerView.LayoutManager layoutManager, boolean isFirstItem) {
        if (layoutManager.getChildCount() == 0 || moreAdapter.getItemCount() == 0 || child == null || referenceChild == null) {
            return 0;
        }

        // Outside first-item mode the extent is simply the adapter item count.
        if (!isFirstItem) return moreAdapter.getItemCount();

        final int totalSpace = orientationHelper.getDecoratedEnd(referenceChild) - orientationHelper.getDecoratedStart(child);
        // The count is inclusive, so two equal positions give 1 and the division below never
        // divides by zero.
        final int span = Math.abs(layoutManager.getPosition(child) - layoutManager.getPosition(referenceChild)) + 1;

        // Float division keeps fractional pixels and the final cast truncates toward zero;
        // totalSpace 250 over span 3 is about 83.33, and 10 items give 833.
        final float avgSizePerSpan = (float) totalSpace / span;

        // For example, totalSpace 300 over span 3 is 100 per span, and with getItemCount() = 20 the result is
        // 2000.
        return (int) ((float) moreAdapter.getItemCount() * avgSizePerSpan);
    }

    /**
     * Euclidean distance between the two points; Math.hypot avoids overflow in the intermediate
     * squares, and its double result is narrowed to float.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        float x = x2 - x1;
        float y = y2 - y1;
        return (float) Math.hypot(x, y);
    }

    /**
     * Treats (x2, y2) as the far corner of a rectangle anchored at the origin and returns the
     * largest distance from (x1, y1) to its four corners; ties resolve to an equal value.
     */
    public static float maxCornerDistance(float x1, float y1, float x2, float y2) {
        float max;
        float distance = distance(x1, y1, 0.0f, 0.0f);
        float distance2 = distance(x1, y1, x2, 0.0f);
        float distance3 = distance(x1, y1, x2, y2);
        max = distance(x1, y1, 0.0f, y2);
        // For (10, 10) in a 100 by 50 rectangle, the corner distances are about 14.1, 90.6, 98.5
        // and 41.2. The first test fails, distance2 <= distance3 holds, and the larger of 98.5 and
        // 41.2 is returned.
        if (distance > distance2 && distance > distance3 && distance > max) {
            max = distance;
        } else if (distance2 <= distance3 || distance2 <= max) {
            max = distance3 > max ? distance3 : max;
        } else {
            max = distance2;
        }
        return max;
    }

    public abstract int getStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public abstract void setStartMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i);

    public abstract void setStartAndEndMargins(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2);

    public abstract int getEndMargin(ViewGroup.MarginLayoutParams marginLayoutParams);

    public static void applyPaddingInsets(View view, ViewUtils.OnApplyWindowInsetsListener listener) {
        // Captures the padding as it is at this call, so each dispatch hands the listener these
        // starting values rather than padding a previous dispatch may have applied.
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();
        ViewUtils.RelativePadding relativePadding = new ViewUtils.RelativePadding(0, 0, 0, 0);
        relativePadding.start = paddingStart;
        relativePadding.top = paddingTop;
        relativePadding.end = paddingEnd;
        relativePadding.bottom = paddingBottom;
        // Each dispatch passes a fresh RelativePadding built from the captured values, so the
        // listener can change its argument without affecting later dispatches.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> listener.onApplyWindowInsets(v, insets, new ViewUtils.RelativePadding(relativePadding)));
        // Insets are dispatched only to attached views, so for a detached view the request is
        // deferred until it attaches.
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        } else {
            ViewUtils.requestApplyInsetsWhenAttached(view);
        }
    }

    public static boolean isLayoutRtl(View v) {
        return v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Maps a single-bit value to its bit position, so 64 gives 6. Zero, combined bits or values
     * above 512 log an error and return 0, the same index as 1.
     */
    public static int typeToIndex(int type) {
        return switch (type) {
            case 1 -> 0;
            case 2 -> 1;
            case 4 -> 2;
            case 8 -> 3;
            case 16 -> 4;
            case 32 -> 5;
            case 64 -> 6;
            case 128 -> 7;
            case 256 -> 8;
            case 512 -> 9;
            default -> {
                android.util.Log.e("ViewLayoutUtils", ViewUtils2.concat(
                        "type needs to be >= FIRST and <= LAST, type=", type));
                yield 0;
            }
        };
    }

    public static boolean isFromSource(MotionEvent event, int source) {
        // Every bit of source must be set on the event, so a combined mask matches only when the
        // event carries all of its bits.
        return (event.getSource() & source) == source;
    }

    public static float dpToPx(Context context, int dp) {
        // Scales dp by the display density without rounding; 8 dp at density 2.0 gives 16.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static ViewGroup findContentRoot(View contentHost) {
        ViewGroup viewGroupF;
        View rootView = contentHost.getRootView();
        // findViewById also checks rootView itself, so a root carrying the content id is returned
        // directly.
        ViewGroup viewGroup = rootView.findViewById(android.R.id.content);
        if (viewGroup != null) {
            return viewGroup;
        }
        // Without a content container, the root itself is returned, unless it is contentHost or
        // not a ViewGroup; either of those cases gives null.
        if (rootView == contentHost || !(rootView instanceof ViewGroup)) {
            viewGroupF = null;
        } else {
            viewGroupF = (ViewGroup) rootView;
        }
        return viewGroupF;
    }
}
