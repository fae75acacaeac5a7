/*
 * Builds the floating countdown-timer view in one of two layouts, chosen by
 * AppSettings.isTimerFlip. The flip layout hands the timer duration and start time to a
 * FlipClockView and sizes it from the stored floating size. The plain layout sizes a rounded box
 * and its text from the same setting, then drives a text countdown through scheduleRefresh, which
 * posts itself again on a main-thread Handler every second. release, or the next plain-layout
 * createView, clears that handler so earlier ticks stop.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldazo.avengers.floating.view.FlipClockView;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;

import java.util.HashMap;

public final class FloatingTimerItem implements NamedViewFactory {
    /**
     * Set only by the plain layout; scheduleRefresh writes to it and tolerates null.
     */
    public TextView timerText;
    /**
     * Bound to the main looper, so the refresh callbacks touch views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final String getName() {
        // Key under which this widget's size and colors are looked up in the calls below.
        return "key_floating_timer";
    }

    @Override
    public final View createView(Context context) {
        if (AppSettings.isTimerFlip()) {
            View inflaterView = LayoutInflater.from(context).inflate(R$layout.floating_flip_clock_default, null);
            //===== flip timer mode ====
            FloatingStyler.applyFlipClock(inflaterView, "key_floating_timer");
            ThemeRectRelativeLayout flipViewContainer = inflaterView.findViewById(R$id.clock_background);
            FlipClockView flipView = inflaterView.findViewById(R$id.clock_view);
            int viewSize;
            String key = AppSettings.getFloatingSize("key_floating_timer");
            // Picks the clock width from the stored size name; any name not listed gets the 220
            // value.
            switch (key) {
                case "floating_size_x_large":
                    viewSize = ViewUtils2.toPixels(1, 300.0f);
                    break;
                case "floating_size_large":
                    viewSize = ViewUtils2.toPixels(1, 260.0f);
                    break;
                case "floating_size_small":
                    viewSize = ViewUtils2.toPixels(1, 180.0f);
                    break;
                case "floating_size_xx_large":
                    viewSize = ViewUtils2.toPixels(1, 340.0f);
                    break;
                default:
                    viewSize = ViewUtils2.toPixels(1, 220.0f);
                    break;
            }
            int imageSize = viewSize;
            flipView.setClockWidth(imageSize);
            int padding = Dimens.MEDIUM_SPACING;
            HashMap entries = DigitResources.upperDigits;
            // Corner radius and side margins scale with the width: for an imageSize of 500, scaled
            // is 60, the radius is 13 plus padding, and each side margin is padding plus 10.
            float scaled = ((float) imageSize) * 0.12f;
            flipViewContainer.setRadius((int) (2.0f * scaled / 9.0f) + padding);
            ViewGroup.LayoutParams lp = flipView.getLayoutParams();
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) lp;
            int imagePadding = (int) (scaled / 6.0f);
            relativeLayoutParams.rightMargin = relativeLayoutParams.leftMargin = padding + imagePadding;
            flipView.setLayoutParams(relativeLayoutParams);
            // Unlike the plain layout, no handler refresh is scheduled here; the FlipClockView is
            // only given the duration and the start time.
            int duration = AppSettings.getTimerDuration();
            long startTime = AppSettings.startTime;
            flipView.intervalMinutes = duration;
            flipView.startTime = startTime;
            flipView.updateTime();
            flipView.setTextSize(AppSettings.getFloatingSize("key_floating_timer"));
            flipView.updateLayout();
            return inflaterView;
        }
        View inflaterView2 = ViewUtils2.inflate(context, R$layout.floating_clock_common, null);
        //====normal timer mode====
        int boxWidth = ViewUtils2.toPixels(1, 150.0f);
        int boxHeight = ViewUtils2.toPixels(1, 64.0f);
        int boxRadius = ViewUtils2.toPixels(1, 16.0f);
        int outerRadius = ViewUtils2.toPixels(1, 20.0f);
        // These starting values stand for any size name that is not matched below.
        float textSize = 30.0f;
        String key2 = AppSettings.getFloatingSize("key_floating_timer");
        switch (key2) {
            case "floating_size_x_large":
                boxWidth = ViewUtils2.toPixels(1, 240.0f);
                boxHeight = ViewUtils2.toPixels(1, 80.0f);
                boxRadius = ViewUtils2.toPixels(1, 22.0f);
                outerRadius = ViewUtils2.toPixels(1, 26.0f);
                textSize = 44.0f;
                break;
            case "floating_size_large":
                boxWidth = ViewUtils2.toPixels(1, 180.0f);
                boxHeight = ViewUtils2.toPixels(1, 72.0f);
                boxRadius = ViewUtils2.toPixels(1, 20.0f);
                outerRadius = ViewUtils2.toPixels(1, 24.0f);
                textSize = 36.0f;
                break;
            case "floating_size_small":
                boxWidth = ViewUtils2.toPixels(1, 120.0f);
                boxHeight = ViewUtils2.toPixels(1, 50.0f);
                boxRadius = ViewUtils2.toPixels(1, 12.0f);
                outerRadius = ViewUtils2.toPixels(1, 16.0f);
                textSize = 24.0f;
                break;
            case "floating_size_xx_large":
                boxWidth = ViewUtils2.toPixels(1, 280.0f);
                boxHeight = ViewUtils2.toPixels(1, 90.0f);
                boxRadius = ViewUtils2.toPixels(1, 26.0f);
                outerRadius = ViewUtils2.toPixels(1, 30.0f);
                textSize = 50.0f;
                break;
            // Keeps the 150 by 64 box with radii 16 and 20 set above.
            default:
                textSize = 30.0f;
                break;
        }
        //====get background view===
        ThemeRectRelativeLayout bgView = inflaterView2.findViewById(R$id.outer_background);
        bgView.setRadius(outerRadius);
        //get content view
        ThemeRectRelativeLayout contentView = inflaterView2.findViewById(R$id.inner_background);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.height = boxHeight;
        layoutParams.width = boxWidth;
        contentView.setLayoutParams(layoutParams);
        //update contentview content and size
        contentView.setRadius(boxRadius);
        TextView findViewById = inflaterView2.findViewById(R$id.content);
        this.timerText = findViewById;
        if (findViewById != null) {
            findViewById.setTextSize(textSize);
        }
        // Drops any tick left from an earlier view before starting a new one, so old ticks do not
        // keep running alongside the new loop.
        this.handler.removeCallbacksAndMessages(null);
        scheduleRefresh();
        //apply floating theme
        FloatingStyler.applyDefaultColors(inflaterView2, "key_floating_timer");
        return inflaterView2;
    }

    @Override
    public final void release() {
        this.handler.removeCallbacksAndMessages(null);
    }

    // Shows the remaining timer time and re-runs itself every second.
    public final void scheduleRefresh() {
        // The duration is in minutes, so it is scaled by 60000 to milliseconds; with 5 minutes and
        // 90000 ms since startTime, 210000 ms remain.
        long remain = AppSettings.getTimerDuration() * 60000 - (System.currentTimeMillis() - AppSettings.startTime);
        TextView textView = this.timerText;
        // An expired timer shows zeros instead of a negative time, yet the loop keeps posting.
        if (remain <= 0L) {
            if (textView != null) {
                textView.setText("00:00:00");
            }
        } else if (textView != null) {
            DateUtils dateUtils = DateUtils.instance;
            textView.setText(DateUtils.formatElapsed(remain));
        }
        // The next tick is posted 1000 ms ahead even when timerText is null, and repeats until
        // release or a new createView clears the handler.
        DeferredAction action = new DeferredAction(14, this);
        this.handler.postDelayed(action, 1000L);
    }
}
