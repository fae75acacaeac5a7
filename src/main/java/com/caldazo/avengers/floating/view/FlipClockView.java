/*
 * Shows a six-digit flip clock, with one FlipGroupView per digit. The digits show either the time
 * of day as hours, minutes and seconds, or a countdown of intervalMinutes measured from startTime.
 * The constructor reads clock_width and show_animation from XML, inflates the layout, passes size
 * settings to the groups, then calls updateTime and updateLayout. The setters for width, text size
 * and colors only hand values down to the groups; sizes reach the screen when updateLayout runs
 * each group's applySize. With animation on, updateTime reschedules itself on a main-thread
 * handler about once a second, and detaching from the window cancels that loop.
 */
package com.caldazo.avengers.floating.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$styleable;
import com.caldazo.walkr.theme.ThemeCardLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.DateUtils;
import unnamed.DeferredAction;

public final class FlipClockView extends LinearLayout {

    /**
     * The six digit groups, in the order updateTime fills them: characters 0 to 5 of the formatted
     * string go to hour, hour, minute, minute, second, second.
     */
    public final FlipGroupView hourFirstGroup;

    public final FlipGroupView hourSecondGroup;

    public final FlipGroupView minuteFirstGroup;

    public final FlipGroupView minuteSecondGroup;

    public final FlipGroupView secondFirstGroup;

    public final FlipGroupView secondSecondGroup;

    /**
     * Containers whose left and right margins updateLayout sets to minus the mask card's shadow
     * radius.
     */
    public final View hourContainer;

    public final View minuteContainer;

    public final View secondContainer;

    /**
     * maskDivider2 is hidden along with the seconds digits; updateLayout sizes both dividers as
     * squares of 4% of clockWidth.
     */
    public final View maskDivider1;

    public final View maskDivider2;

    /**
     * Both formats use Locale.US so the digits stay ASCII whatever the device locale; hh pads a
     * 12-hour value to two digits, so 2 PM gives "02".
     */
    public final SimpleDateFormat timeFormat12h;

    public final SimpleDateFormat timeFormat24h;

    /**
     * Bound to the main looper, so posted ticks run on the UI thread that owns these views.
     */
    public final Handler handler;

    /**
     * Width in pixels from which every card size is derived; it is -1 when clock_width is not set,
     * and then every derived size truncates to 0.
     */
    public int clockWidth;

    public String textSize;

    /**
     * Read only by updateLayout, so changing it has no effect until updateLayout runs again.
     */
    public boolean showSecond;

    public boolean show24h;

    public int fontColor;

    public int maskColor;

    /**
     * 0 selects the time of day; any other value turns updateTime into a countdown of that many
     * minutes.
     */
    public int intervalMinutes;

    public boolean showAnimation;

    /**
     * Millisecond time on the System.currentTimeMillis scale from which the countdown is measured;
     * read only when intervalMinutes is nonzero and showAnimation is true.
     */
    public long startTime;

    public FlipClockView(Context context) {
        this(context, null);
    }

    public FlipClockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlipClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        timeFormat12h = new SimpleDateFormat("hhmmss", Locale.US);
        timeFormat24h = new SimpleDateFormat("HHmmss", Locale.US);
        handler = new Handler(Looper.getMainLooper());
        clockWidth = -1;
        textSize = "floating_size_normal";
        showSecond = true;
        show24h = true;
        fontColor = 0xFFFFFF;
        maskColor = 0xFFFFFF;
        showAnimation = true;

        // Unset attributes fall back to -1 for the width and true for animation; recycle must come
        // after the last read from the array.
        TypedArray array = context.obtainStyledAttributes(attrs, R$styleable.FlipClockView, 0, 0);
        clockWidth = array.getDimensionPixelSize(R$styleable.FlipClockView_clock_width, -1);
        showAnimation = array.getBoolean(R$styleable.FlipClockView_show_animation, true);
        array.recycle();

        // Inflating into this view must come before the lookups below, which find the children it
        // adds.
        LinearLayout.inflate(context, R$layout.flip_clock_view, this);
        View findViewById = findViewById(R$id.hour_first);
        hourFirstGroup = (FlipGroupView) findViewById;
        View findViewById2 = findViewById(R$id.hour_second);
        hourSecondGroup = (FlipGroupView) findViewById2;
        View findViewById3 = findViewById(R$id.minute_first);
        minuteFirstGroup = (FlipGroupView) findViewById3;
        View findViewById4 = findViewById(R$id.minute_second);
        minuteSecondGroup = (FlipGroupView) findViewById4;
        View findViewById5 = findViewById(R$id.second_first);
        secondFirstGroup = (FlipGroupView) findViewById5;
        View findViewById6 = findViewById(R$id.second_second);
        secondSecondGroup = (FlipGroupView) findViewById6;
        View findViewById7 = findViewById(R$id.hour_container);
        hourContainer = findViewById7;
        View findViewById8 = findViewById(R$id.minute_container);
        minuteContainer = findViewById8;
        View findViewById9 = findViewById(R$id.second_container);
        secondContainer = findViewById9;
        View findViewById10 = findViewById(R$id.mask_divider_1);
        maskDivider1 = findViewById10;
        View findViewById11 = findViewById(R$id.mask_divider_2);
        maskDivider2 = findViewById11;

        // Width and text size go to the groups before updateLayout, because applySize reads each
        // group's own clockWidth. With animation on, updateTime here already posts the first tick.
        setTextSize(textSize);
        setClockWidth(clockWidth);
        updateTime();
        updateLayout();
    }

    public final void updateLayout() {
        // Each group resizes from its own clockWidth first, so the shadow radius read below is the
        // one it has just derived.
        hourFirstGroup.applySize();
        hourSecondGroup.applySize();
        minuteFirstGroup.applySize();
        minuteSecondGroup.applySize();
        secondFirstGroup.applySize();
        secondSecondGroup.applySize();
        // This is the same lookup a group uses for its maskCard, so its shadow radius is cardWidth
        // / 6; clockWidth 1000 gives card width 120 and radius 20.
        ThemeCardLayout findViewById = hourFirstGroup.findViewById(R$id.mask);
        ViewGroup.LayoutParams layoutParams = hourContainer.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        // Negative side margins equal to the shadow radius make neighbouring containers overlap by
        // their shadows; with radius 20, each container gives up 20 px on both sides.
        int hourMargin = -findViewById.getShadowRadius();
        marginLayoutParams.leftMargin = hourMargin;
        marginLayoutParams.rightMargin = hourMargin;
        hourContainer.setLayoutParams(marginLayoutParams);
        ViewGroup.LayoutParams layoutParams2 = minuteContainer.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams2;
        int minuteMargin = -findViewById.getShadowRadius();
        marginLayoutParams2.leftMargin = minuteMargin;
        marginLayoutParams2.rightMargin = minuteMargin;
        minuteContainer.setLayoutParams(marginLayoutParams2);
        ViewGroup.LayoutParams layoutParams3 = secondContainer.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams3;
        int secondMargin = -findViewById.getShadowRadius();
        marginLayoutParams3.leftMargin = secondMargin;
        marginLayoutParams3.rightMargin = secondMargin;
        secondContainer.setLayoutParams(marginLayoutParams3);
        // The second digit of each pair is pulled left by the same radius so it overlaps the
        // shadow of the first digit.
        ViewGroup.LayoutParams layoutParams4 = hourSecondGroup.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams4 = (ViewGroup.MarginLayoutParams) layoutParams4;
        marginLayoutParams4.leftMargin = -findViewById.getShadowRadius();
        hourSecondGroup.setLayoutParams(marginLayoutParams4);
        ViewGroup.LayoutParams layoutParams5 = minuteSecondGroup.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams5 = (ViewGroup.MarginLayoutParams) layoutParams5;
        marginLayoutParams5.leftMargin = -findViewById.getShadowRadius();
        minuteSecondGroup.setLayoutParams(marginLayoutParams5);
        ViewGroup.LayoutParams layoutParams6 = secondSecondGroup.getLayoutParams();
        ViewGroup.MarginLayoutParams marginLayoutParams6 = (ViewGroup.MarginLayoutParams) layoutParams6;
        marginLayoutParams6.leftMargin = -findViewById.getShadowRadius();
        secondSecondGroup.setLayoutParams(marginLayoutParams6);
        // 0 is View.VISIBLE and 8 is View.GONE, so hiding the seconds also removes their space
        // from the row.
        if (showSecond) {
            secondFirstGroup.setVisibility(0);
            secondSecondGroup.setVisibility(0);
            maskDivider2.setVisibility(0);
        } else {
            secondFirstGroup.setVisibility(8);
            secondSecondGroup.setVisibility(8);
            maskDivider2.setVisibility(8);
        }
        // 4% of the width, truncated: clockWidth 1000 gives 40 px squares, and the default -1
        // gives 0.
        int dividerSize = (int) (clockWidth * 0.04f);
        ViewGroup.LayoutParams layoutParams7 = maskDivider1.getLayoutParams();
        layoutParams7.height = dividerSize;
        layoutParams7.width = dividerSize;
        maskDivider1.setLayoutParams(layoutParams7);
        ViewGroup.LayoutParams layoutParams8 = maskDivider2.getLayoutParams();
        layoutParams8.height = dividerSize;
        layoutParams8.width = dividerSize;
        maskDivider2.setLayoutParams(layoutParams8);
    }

    /**
     * Builds a six-character string and gives one character to each group, flipping the digit when
     * animation is on and setting it directly when animation is off.
     */
    public final void updateTime() {
        final String str;
        // Any exception in this block is swallowed. The next tick is posted only after all six
        // digits are handed over, so a failure stops the ticking until updateTime is called again.
        try {
            int interval = this.intervalMinutes;
            // with an interval set, a countdown is shown instead of the time of day
            if (interval != 0) {
                // Remaining time is the interval minus the time since startTime, floored at 0:
                // interval 5 with startTime 90 s ago gives 300000 - 90000 = 210000 ms. Without
                // animation, the full interval is shown and does not count down.
                if (this.showAnimation) {
                    DateUtils dateUtils = DateUtils.instance;
                    str = dateUtils.formatElapsedCompact(Math.max((interval * 60 * 1000L) - (System.currentTimeMillis() - this.startTime), 0L));
                } else {
                    DateUtils dateUtils2 = DateUtils.instance;
                    str = dateUtils2.formatElapsedCompact(interval * 60 * 1000L);
                }
            } else if (this.show24h) {
                str = this.timeFormat24h.format(new Date());
            } else {
                str = this.timeFormat12h.format(new Date());
            }

            // charAt(0) to charAt(5) require at least six characters; a shorter string throws and
            // ends in the catch below.
            if (this.showAnimation) {
                this.hourFirstGroup.flipToNumber(String.valueOf(str.charAt(0)));
                this.hourSecondGroup.flipToNumber(String.valueOf(str.charAt(1)));
                this.minuteFirstGroup.flipToNumber(String.valueOf(str.charAt(2)));
                this.minuteSecondGroup.flipToNumber(String.valueOf(str.charAt(3)));
                this.secondFirstGroup.flipToNumber(String.valueOf(str.charAt(4)));
                this.secondSecondGroup.flipToNumber(String.valueOf(str.charAt(5)));
                // Clearing pending callbacks first keeps a single tick queued, even though
                // updateTime is also called from setShow24h, onAttachedToWindow and the
                // constructor.
                this.handler.removeCallbacksAndMessages(null);
                // schedules the next tick
                this.handler.postDelayed(new DeferredAction(12, this), 1000L);
            } else {
                // Without animation no tick is posted, so the digits stay fixed until updateTime
                // is called again.
                this.hourFirstGroup.setText(String.valueOf(str.charAt(0)));
                this.hourSecondGroup.setText(String.valueOf(str.charAt(1)));
                this.minuteFirstGroup.setText(String.valueOf(str.charAt(2)));
                this.minuteSecondGroup.setText(String.valueOf(str.charAt(3)));
                this.secondFirstGroup.setText(String.valueOf(str.charAt(4)));
                this.secondSecondGroup.setText(String.valueOf(str.charAt(5)));
            }
        } catch (Exception e) {
        }
    }

    public final int getClockWidth() {
        return this.clockWidth;
    }

    public final boolean getShowAnimation() {
        return this.showAnimation;
    }

    /**
     * The groups only store the width; updateLayout must run afterwards for it to take effect.
     */
    public final void setClockWidth(int width) {
        this.clockWidth = width;
        this.hourFirstGroup.setClockWidth(width);
        this.hourSecondGroup.setClockWidth(this.clockWidth);
        this.minuteFirstGroup.setClockWidth(this.clockWidth);
        this.minuteSecondGroup.setClockWidth(this.clockWidth);
        this.secondFirstGroup.setClockWidth(this.clockWidth);
        this.secondSecondGroup.setClockWidth(this.clockWidth);
    }

    /**
     * The groups store the color, and it reaches their icons only when their applyColors runs.
     */
    public final void setFontColor(int color) {
        this.fontColor = color;
        this.hourFirstGroup.setFontColor(color);
        this.hourSecondGroup.setFontColor(this.fontColor);
        this.minuteFirstGroup.setFontColor(this.fontColor);
        this.minuteSecondGroup.setFontColor(this.fontColor);
        this.secondFirstGroup.setFontColor(this.fontColor);
        this.secondSecondGroup.setFontColor(this.fontColor);
    }

    /**
     * As with the font color, the groups only store this until their applyColors runs.
     */
    public final void setMaskColor(int color) {
        this.maskColor = color;
        this.hourFirstGroup.setMaskColor(color);
        this.hourSecondGroup.setMaskColor(this.maskColor);
        this.minuteFirstGroup.setMaskColor(this.maskColor);
        this.minuteSecondGroup.setMaskColor(this.maskColor);
        this.secondFirstGroup.setMaskColor(this.maskColor);
        this.secondSecondGroup.setMaskColor(this.maskColor);
    }

    /**
     * Redraws at once, because the choice of format is read only in updateTime.
     */
    public final void setShow24h(boolean enabled) {
        this.show24h = enabled;
        updateTime();
    }

    /**
     * Takes effect on the next updateTime; turning it off does not remove a tick that is already
     * posted.
     */
    public final void setShowAnimation(boolean enabled) {
        this.showAnimation = enabled;
    }

    /**
     * updateLayout must run afterwards to show or hide the seconds digits.
     */
    public final void setShowSecond(boolean enabled) {
        this.showSecond = enabled;
    }

    /**
     * The groups only store the value.
     */
    public final void setTextSize(String value) {
        this.textSize = value;
        this.hourFirstGroup.setTextSize(value);
        this.hourSecondGroup.setTextSize(this.textSize);
        this.minuteFirstGroup.setTextSize(this.textSize);
        this.minuteSecondGroup.setTextSize(this.textSize);
        this.secondFirstGroup.setTextSize(this.textSize);
        this.secondSecondGroup.setTextSize(this.textSize);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the tick loop that onDetachedFromWindow cancels.
        updateTime();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending tick so the handler stops calling back into a detached view.
        this.handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
