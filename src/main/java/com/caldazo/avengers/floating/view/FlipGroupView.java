/*
 * Draws one flip-card digit split into upper and lower halves, each with a front and a back layer.
 * The digit changes either at once through setText or with a two-stage flip through flipToNumber.
 * All three constructors set the same defaults, inflate the layout, look up the parts, and call
 * applySize and applyColors. Every dimension comes from clockWidth and every color from fontColor
 * and maskColor, but the setters only store values, so applySize or applyColors must run again for
 * a change to show. FlipClockView drives the digits and reads the mask card's shadow radius to
 * overlap neighbouring cards.
 */
package com.caldazo.avengers.floating.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeCardLayout;
import com.caldazo.walkr.theme.ThemeIcon;

import unnamed.DigitResources;
import unnamed.FlipEndAction;

public final class FlipGroupView extends FrameLayout {

    /**
     * Digit images. setText sets the front pair, while backUpperNum receives the new digit before
     * a flip and so records the last flip target.
     */
    public final ThemeIcon frontUpperNum;

    public final ThemeIcon frontLowerNum;

    public final ThemeIcon backUpperNum;

    public final ThemeIcon backLowerNum;

    /**
     * Half-card views; frontUpper is the one that turns in flipToNumber, and frontLower has its
     * pivot on its top edge.
     */
    public final View frontUpper;

    public final View frontLower;

    public final View backUpper;

    public final View backLower;

    /**
     * Short bars at the fold, which applySize sizes to 2 by 8 line widths.
     */
    public final View flipAxisLeft;

    public final View flipAxisRight;

    /**
     * Its shadow radius, set in applySize, is also read by FlipClockView.updateLayout to set
     * negative margins.
     */
    public final ThemeCardLayout maskCard;

    public final View flipLine;

    public final View numberContainer;

    /**
     * Total flip time in milliseconds; the first stage uses half of it, 300 ms.
     */
    public final long flipDuration;

    /**
     * Width in pixels of the whole clock, not of this card; it is -1 until set, and at -1 every
     * size in applySize truncates to 0.
     */
    public int clockWidth;

    public String textSize;

    public int fontColor;

    public int maskColor;

    /**
     * Defaults are set before inflation because applySize and applyColors at the end read them.
     * clockWidth is still -1 here, so the parts start at zero size until applySize runs again.
     */
    public FlipGroupView(Context context) {
        super(context);
        flipDuration = 600L;
        clockWidth = -1;
        textSize = "floating_size_normal";
        fontColor = 0xFFFFFF;
        maskColor = 0xFFFFFF;
        // Inflating adds the children that the lookups below find; each cast requires the view
        // with that id to be of that type.
        FrameLayout.inflate(getContext(), R$layout.flip_group_view, this);
        View findViewById = findViewById(R$id.front_upper_num);
        frontUpperNum = (ThemeIcon) findViewById;
        View findViewById2 = findViewById(R$id.front_lower_num);
        frontLowerNum = (ThemeIcon) findViewById2;
        View findViewById3 = findViewById(R$id.back_upper_num);
        backUpperNum = (ThemeIcon) findViewById3;
        View findViewById4 = findViewById(R$id.back_lower_num);
        backLowerNum = (ThemeIcon) findViewById4;
        View findViewById5 = findViewById(R$id.front_upper);
        frontUpper = findViewById5;
        View findViewById6 = findViewById(R$id.front_lower);
        frontLower = findViewById6;
        View findViewById7 = findViewById(R$id.back_upper);
        backUpper = findViewById7;
        View findViewById8 = findViewById(R$id.back_lower);
        backLower = findViewById8;
        View findViewById9 = findViewById(R$id.flip_axis_left);
        flipAxisLeft = findViewById9;
        View findViewById10 = findViewById(R$id.flip_axis_right);
        flipAxisRight = findViewById10;
        View findViewById11 = findViewById(R$id.mask);
        maskCard = (ThemeCardLayout) findViewById11;
        View findViewById12 = findViewById(R$id.flip_line);
        flipLine = findViewById12;
        View findViewById13 = findViewById(R$id.number_container);
        numberContainer = findViewById13;
        applySize();
        applyColors();
    }

    /**
     * Same steps as the one-argument constructor; the three constructors must be kept in step when
     * any one of them changes.
     */
    public FlipGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        flipDuration = 600L;
        clockWidth = -1;
        textSize = "floating_size_normal";
        fontColor = 0xFFFFFF;
        maskColor = 0xFFFFFF;
        FrameLayout.inflate(getContext(), R$layout.flip_group_view, this);
        View findViewById = findViewById(R$id.front_upper_num);
        frontUpperNum = (ThemeIcon) findViewById;
        View findViewById2 = findViewById(R$id.front_lower_num);
        frontLowerNum = (ThemeIcon) findViewById2;
        View findViewById3 = findViewById(R$id.back_upper_num);
        backUpperNum = (ThemeIcon) findViewById3;
        View findViewById4 = findViewById(R$id.back_lower_num);
        backLowerNum = (ThemeIcon) findViewById4;
        View findViewById5 = findViewById(R$id.front_upper);
        frontUpper = findViewById5;
        View findViewById6 = findViewById(R$id.front_lower);
        frontLower = findViewById6;
        View findViewById7 = findViewById(R$id.back_upper);
        backUpper = findViewById7;
        View findViewById8 = findViewById(R$id.back_lower);
        backLower = findViewById8;
        View findViewById9 = findViewById(R$id.flip_axis_left);
        flipAxisLeft = findViewById9;
        View findViewById10 = findViewById(R$id.flip_axis_right);
        flipAxisRight = findViewById10;
        View findViewById11 = findViewById(R$id.mask);
        maskCard = (ThemeCardLayout) findViewById11;
        View findViewById12 = findViewById(R$id.flip_line);
        flipLine = findViewById12;
        View findViewById13 = findViewById(R$id.number_container);
        numberContainer = findViewById13;
        applySize();
        applyColors();
    }

    /**
     * Same steps again, with a default style attribute passed to FrameLayout.
     */
    public FlipGroupView(Context context, AttributeSet attribute, int defStyleAttr) {
        super(context, attribute, defStyleAttr);
        flipDuration = 600L;
        clockWidth = -1;
        textSize = "floating_size_normal";
        fontColor = 0xFFFFFF;
        maskColor = 0xFFFFFF;
        FrameLayout.inflate(getContext(), R$layout.flip_group_view, this);
        View findViewById = findViewById(R$id.front_upper_num);
        frontUpperNum = (ThemeIcon) findViewById;
        View findViewById2 = findViewById(R$id.front_lower_num);
        frontLowerNum = (ThemeIcon) findViewById2;
        View findViewById3 = findViewById(R$id.back_upper_num);
        backUpperNum = (ThemeIcon) findViewById3;
        View findViewById4 = findViewById(R$id.back_lower_num);
        backLowerNum = (ThemeIcon) findViewById4;
        View findViewById5 = findViewById(R$id.front_upper);
        frontUpper = findViewById5;
        View findViewById6 = findViewById(R$id.front_lower);
        frontLower = findViewById6;
        View findViewById7 = findViewById(R$id.back_upper);
        backUpper = findViewById7;
        View findViewById8 = findViewById(R$id.back_lower);
        backLower = findViewById8;
        View findViewById9 = findViewById(R$id.flip_axis_left);
        flipAxisLeft = findViewById9;
        View findViewById10 = findViewById(R$id.flip_axis_right);
        flipAxisRight = findViewById10;
        View findViewById11 = findViewById(R$id.mask);
        maskCard = (ThemeCardLayout) findViewById11;
        View findViewById12 = findViewById(R$id.flip_line);
        flipLine = findViewById12;
        View findViewById13 = findViewById(R$id.number_container);
        numberContainer = findViewById13;
        applySize();
        applyColors();
    }

    /**
     * Starts a flip to the digit in text unless that digit is already the back upper image, so
     * calling it every second with an unchanged digit does nothing.
     */
    public final void flipToNumber(String text) {
        // The comparison uses backUpperNum, not the front. setText does not touch it, so after
        // setText a flip to the last flip target is still skipped.
        int imageResId = backUpperNum.getImageResId();
        Integer num = (Integer) DigitResources.upperDigits.get(text);
        if (num == null || imageResId != num.intValue()) {
            frontUpper.clearAnimation();
            frontLower.clearAnimation();
            Integer num2 = (Integer) DigitResources.upperDigits.get(text);
            // The target's upper image goes onto the back layer before the front half starts
            // turning.
            backUpperNum.setImageResId(num2.intValue());
            // The upper half turns about its bottom edge. Pivot X is the middle of frontUpper in its
            // own coordinates: left 10 and right 110 give 100 / 2 = 50.
            frontUpper.setPivotY(frontUpper.getBottom() - frontUpper.getTop());
            // Pivot Y of 0 puts the lower half's hinge on its top edge, the same fold line that
            // the upper half turns about.
            frontLower.setPivotY(0);
            frontUpper.setPivotX((frontUpper.getRight() - frontUpper.getLeft()) / 2);
            frontLower.setPivotX((frontLower.getRight() - frontLower.getLeft()) / 2);
            // A duration of 600 gives a 300 ms first stage that accelerates to -90 degrees about
            // X, where the upper half stands edge-on.
            long j = flipDuration;
            // first half of the flip; the end action continues with the second half
            frontUpper.animate().setDuration(j / 2).rotationX(-90.0f).setInterpolator(new AccelerateInterpolator())
                    .withEndAction(new FlipEndAction(5, this, text)).start();
        }
    }

    public final int getClockWidth() {
        return this.clockWidth;
    }

    public final int getFontColor() {
        return this.fontColor;
    }

    public final int getMaskColor() {
        return this.maskColor;
    }

    public final String getTextSize() {
        return this.textSize;
    }

    /**
     * Stored only; applySize reads it, and FlipClockView.updateLayout calls applySize after
     * setting the width.
     */
    public final void setClockWidth(int width) {
        this.clockWidth = width;
    }

    /**
     * Stored only; applyColors applies it.
     */
    public final void setFontColor(int color) {
        this.fontColor = color;
    }

    public final void setMaskColor(int color) {
        this.maskColor = color;
    }

    /**
     * Sets the digit without animation, taking the upper image from upperDigits and the lower
     * image from lowerDigits. text must be a key of both maps, or unboxing the null Integer
     * throws.
     */
    public final void setText(String text) {
        Integer num = (Integer) DigitResources.upperDigits.get(text);
        this.frontUpperNum.setImageResId(num.intValue());
        Integer num2 = (Integer) DigitResources.lowerDigits.get(text);
        this.frontLowerNum.setImageResId(num2.intValue());
    }

    public final void setTextSize(String value) {
        this.textSize = value;
    }

    /**
     * Number icons take fontColor as their fixed color and maskColor as their background, so each
     * digit sits on a mask-colored rectangle that matches the card. The fold line and axis bars
     * use one fixed color that depends on neither setting.
     */
    public final void applyColors() {
        ThemeIcon v = frontUpperNum;
        v.setFixedColor(fontColor);
        ThemeIcon v2 = frontLowerNum;
        v2.setFixedColor(fontColor);
        ThemeIcon v3 = backUpperNum;
        v3.setFixedColor(fontColor);
        ThemeIcon v4 = backLowerNum;
        v4.setFixedColor(fontColor);
        maskCard.setFixedColor(maskColor);
        flipLine.setBackgroundColor(0x4c000000);
        flipAxisLeft.setBackgroundColor(0x4c000000);
        flipAxisRight.setBackgroundColor(0x4c000000);
        frontUpperNum.setBackgroundColor(maskColor);
        frontLowerNum.setBackgroundColor(maskColor);
        backUpperNum.setBackgroundColor(maskColor);
        backLowerNum.setBackgroundColor(maskColor);
    }

    public final void applySize() {
        // Card width is 12% of the clock width, each half card is 1.3 times that divided by 2, and
        // the digit image is 45% of card width and 0.886 times as tall as wide. For clockWidth
        // 1000 this gives a card 120 by 78 and a digit 54 by 47.
        int cardHeight = (int) (this.clockWidth * 0.12f * 1.3f / 2.0f);

        int cardWidth = (int) (this.clockWidth * 0.12f);

        int numberWidth = (int) (this.clockWidth * 0.12f * 0.45f);

        int numberHeight = (int) (this.clockWidth * 0.12f * 0.45f * 0.886f);

        // Shadow radius is a sixth of card width and corner radius two-ninths, giving 20 and 26
        // for width 120.
        int shadowRadius = cardWidth / 6;
        maskCard.setShadowRadius(shadowRadius);
        maskCard.setCornerRadius((cardWidth * 2) / 9);

        // Padding by the shadow radius on every side keeps the halves inside the card's shadow
        // inset.
        numberContainer.setPadding(shadowRadius, shadowRadius, shadowRadius, shadowRadius);

        // 2.5% of the full card height, truncated: 156 gives 3, so the fold line is 3 px high and
        // each axis bar is 6 by 24.
        int lineSize = (int) (((this.clockWidth * 0.12f) * 1.3f) * 0.025f);

        ViewGroup.LayoutParams layoutParams6 = flipLine.getLayoutParams();
        layoutParams6.height = lineSize;
        flipLine.setLayoutParams(layoutParams6);
        ViewGroup.LayoutParams layoutParams7 = flipAxisLeft.getLayoutParams();
        layoutParams7.width = lineSize * 2;
        layoutParams7.height = lineSize * 8;
        flipAxisLeft.setLayoutParams(layoutParams7);
        ViewGroup.LayoutParams layoutParams8 = flipAxisRight.getLayoutParams();
        layoutParams8.width = lineSize * 2;
        layoutParams8.height = lineSize * 8;
        flipAxisRight.setLayoutParams(layoutParams8);
        // All four halves share one size so the front and back layers line up exactly.
        ViewGroup.LayoutParams layoutParams9 = frontUpper.getLayoutParams();
        layoutParams9.height = cardHeight;

        layoutParams9.width = cardWidth;
        frontUpper.setLayoutParams(layoutParams9);
        ViewGroup.LayoutParams layoutParams10 = frontLower.getLayoutParams();
        layoutParams10.height = cardHeight;
        layoutParams10.width = cardWidth;
        frontLower.setLayoutParams(layoutParams10);
        ViewGroup.LayoutParams layoutParams11 = backUpper.getLayoutParams();
        layoutParams11.height = cardHeight;
        layoutParams11.width = cardWidth;
        backUpper.setLayoutParams(layoutParams11);
        ViewGroup.LayoutParams layoutParams12 = backLower.getLayoutParams();
        layoutParams12.height = cardHeight;
        layoutParams12.width = cardWidth;
        backLower.setLayoutParams(layoutParams12);
        ViewGroup.LayoutParams layoutParams13 = frontUpperNum.getLayoutParams();
        layoutParams13.height = numberHeight;
        layoutParams13.width = numberWidth;
        frontUpperNum.setLayoutParams(layoutParams13);
        ViewGroup.LayoutParams layoutParams14 = frontLowerNum.getLayoutParams();
        layoutParams14.height = numberHeight;
        layoutParams14.width = numberWidth;
        frontLowerNum.setLayoutParams(layoutParams14);
        ViewGroup.LayoutParams layoutParams15 = backUpperNum.getLayoutParams();
        layoutParams15.height = numberHeight;
        layoutParams15.width = numberWidth;
        backUpperNum.setLayoutParams(layoutParams15);
        ViewGroup.LayoutParams layoutParams16 = backLowerNum.getLayoutParams();
        layoutParams16.height = numberHeight;
        layoutParams16.width = numberWidth;
        backLowerNum.setLayoutParams(layoutParams16);
    }
}
