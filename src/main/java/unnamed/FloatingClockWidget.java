/*
 * Builds the floating clock window in one of two styles, chosen by a settings flag. The flip style
 * inflates a flip-clock layout and sizes it once from the stored floating size. The common style
 * inflates a text layout, sizes its backgrounds and text through updateLayout, then calls
 * updateTime. updateTime sets the text, resizes if the seconds setting changed, and posts a
 * FlipEndAction on the main-thread handler one second later. release removes every pending message
 * from that handler.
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
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;

import java.util.Date;

public final class FloatingClockWidget implements NamedViewFactory {

    private static final String FLOATING_CLOCK = "key_floating_clock";
    private static final String FLOATING_SIZE_SMALL = "floating_size_small";
    private static final String FLOATING_SIZE_LARGE = "floating_size_large";
    private static final String FLOATING_SIZE_X_LARGE = "floating_size_x_large";
    private static final String FLOATING_SIZE_XX_LARGE = "floating_size_xx_large";

    /**
     * Main-looper handler that carries the delayed actions posted by updateTime; release clears
     * them all.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public TextView clockText;
    /**
     * The seconds state the current layout was sized for. It starts true, and each updateTime
     * compares it with the setting so the layout is redone only on a change.
     */
    public boolean showSecond = true;
    /**
     * Assigned only on the common path; updateLayout reads its views from it, so it must be set
     * before updateLayout runs.
     */
    public View rootView;

    @Override
    public String getName() {
        return FLOATING_CLOCK;
    }

    @Override
    public View createView(Context context) {
        View windowView;
        // On the flip path, sizing happens once here and nothing is posted on the handler.
        if (AppSettings.isClockFlip()) {
            windowView = LayoutInflater.from(context).inflate(R$layout.floating_flip_clock_default, null);
            FloatingStyler.applyFlipClock(windowView, FLOATING_CLOCK);

            ThemeRectRelativeLayout clockBackground = windowView.findViewById(R$id.clock_background);
            FlipClockView clockView = windowView.findViewById(R$id.clock_view);

            int clockWidth;
            // Any size name other than the four listed takes the 220 value; each case converts its
            // value with ViewUtils2.toPixels.
            switch (AppSettings.getFloatingSize(FLOATING_CLOCK)) {
                case FLOATING_SIZE_SMALL: clockWidth = ViewUtils2.toPixels(1, 180f); break;
                case FLOATING_SIZE_LARGE: clockWidth = ViewUtils2.toPixels(1, 260f); break;
                case FLOATING_SIZE_X_LARGE: clockWidth = ViewUtils2.toPixels(1, 300f); break;
                case FLOATING_SIZE_XX_LARGE: clockWidth = ViewUtils2.toPixels(1, 340f); break;
                default: clockWidth = ViewUtils2.toPixels(1, 220f);
            }
            clockView.setClockWidth(clockWidth);
            int margin = Dimens.MEDIUM_SPACING;

            // Digit size is 12% of the width. For example, 500 px gives 60 px digits, a corner
            // radius of (int)(120/9) = 13 plus margin, and side margins of margin plus 10.
            float digitSize = clockWidth * 0.12f;

            clockBackground.setRadius((int) (2f * digitSize / 9f) + margin);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) clockView.getLayoutParams();
            final int margin2 = (int) (digitSize / 6f);
            lp.leftMargin = margin + margin2;
            lp.rightMargin = margin + margin2;

            // Writing the params back is needed for the changed margins to take effect.
            clockView.setLayoutParams(lp);
            clockView.setShowSecond(AppSettings.isClockSecond());
            clockView.setTextSize(AppSettings.getFloatingSize(FLOATING_CLOCK));
            clockView.setShow24h(AppSettings.isClock24h());

            // Runs after the width, seconds, text size and 24-hour settings are applied, so it
            // sees their final values.
            clockView.updateLayout();
        } else {
            // rootView must be assigned before updateLayout, which finds the backgrounds and
            // clockText through it. updateLayout must also run before updateTime, which writes to
            // clockText.
            windowView = ViewUtils2.inflate(context, R$layout.floating_clock_common, null);
            rootView = windowView;
            updateLayout();
            updateTime(context);
            FloatingStyler.applyDefaultColors(windowView, FLOATING_CLOCK);
        }
        return windowView;
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
    }

    public final void updateLayout() {
        // These defaults serve the medium size. Width grows when seconds are shown, because the
        // text is longer.
        int width = showSecond ? ViewUtils2.toPixels(1, 150f) : ViewUtils2.toPixels(1, 120f);
        int height = ViewUtils2.toPixels(1, 64f);
        int radius = ViewUtils2.toPixels(1, 16f);
        int outerRadius = ViewUtils2.toPixels(1, 20f);

        float textSize;

        // Each named size overrides all four dimensions and the text size; otherwise the defaults
        // above stand, with text size 30.
        switch (AppSettings.getFloatingSize(FLOATING_CLOCK)) {
            case FLOATING_SIZE_SMALL: {
                width = showSecond ? ViewUtils2.toPixels(1, 120f) : ViewUtils2.toPixels(1, 100f);
                height = ViewUtils2.toPixels(1, 50f);
                radius = ViewUtils2.toPixels(1, 12f);
                outerRadius = ViewUtils2.toPixels(1, 16f);
                textSize = 24f;
                break;
            }
            case FLOATING_SIZE_LARGE: {
                width = showSecond ? ViewUtils2.toPixels(1, 180f) : ViewUtils2.toPixels(1, 140f);
                height = ViewUtils2.toPixels(1, 72f);
                radius = ViewUtils2.toPixels(1, 20f);
                outerRadius = ViewUtils2.toPixels(1, 24f);
                textSize = 36f;
                break;
            }
            case FLOATING_SIZE_X_LARGE: {
                width = showSecond ? ViewUtils2.toPixels(1, 240f) : ViewUtils2.toPixels(1, 160f);
                height = ViewUtils2.toPixels(1, 80f);
                radius = ViewUtils2.toPixels(1, 22f);
                outerRadius = ViewUtils2.toPixels(1, 26f);
                textSize = 44f;
                break;
            }
            case FLOATING_SIZE_XX_LARGE: {
                width = showSecond ? ViewUtils2.toPixels(1, 280f) : ViewUtils2.toPixels(1, 200f);
                height = ViewUtils2.toPixels(1, 90f);
                radius = ViewUtils2.toPixels(1, 26f);
                outerRadius = ViewUtils2.toPixels(1, 30f);
                textSize = 50f;
                break;
            }
            default: textSize = 30f;
        }

        // The outer background is skipped if the layout lacks it, while the inner background is
        // dereferenced without a check.
        ThemeRectRelativeLayout outerBackground = (rootView != null ? rootView.findViewById(R$id.outer_background) : null);
        if (outerBackground != null) {
            outerBackground.setRadius(outerRadius);
        }

        ThemeRectRelativeLayout innerBackground = rootView.findViewById(R$id.inner_background);
        ViewGroup.LayoutParams innerLayoutParams = innerBackground.getLayoutParams();
        innerLayoutParams.height = height;
        innerLayoutParams.width = width;
        innerBackground.setLayoutParams(innerLayoutParams);
        innerBackground.setRadius(radius);

        // clockText is looked up again on every layout pass and may be null, which updateTime
        // tolerates.
        clockText = rootView != null ? rootView.findViewById(R$id.content) : null;
        if (clockText != null) {
            clockText.setTextSize(textSize);
        }
    }

    public final void updateTime(Context context) {
        // Chooses among four patterns, 24-hour HH or 12-hour hh, each with or without seconds. For
        // example, 13:05:09 shows as 13:05:09 or 01:05:09.
        if (AppSettings.isClock24h()) {
            if (AppSettings.isClockSecond()) {
                if (clockText != null)
                    clockText.setText(DateUtils.formatDateWithPattern(new Date(),"HH:mm:ss"));
            } else {
                if (clockText != null)
                    clockText.setText(DateUtils.formatDateWithPattern(new Date(),"HH:mm"));
            }
        } else {
            if (AppSettings.isClockSecond()) {
                if (clockText != null)
                    clockText.setText(DateUtils.formatDateWithPattern(new Date(), "hh:mm:ss"));
            } else {
                if (clockText != null)
                    clockText.setText(DateUtils.formatDateWithPattern(new Date(), "hh:mm"));
            }
        }

        // The width depends on showSecond, so toggling the seconds setting resizes the backgrounds
        // in this same call.
        if (showSecond != AppSettings.isClockSecond()) {
            showSecond = AppSettings.isClockSecond();
            updateLayout();
        }

        // Posts a FlipEndAction built with 6, this widget and the context to run after 1000 ms on
        // the main thread; release cancels it if still pending.
        final FlipEndAction r = new FlipEndAction(6, this, context);
        handler.postDelayed(r, 1000);
    }
}
