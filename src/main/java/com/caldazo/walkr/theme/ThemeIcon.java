/*
 * Turns a drawable resource into a single-colour icon that follows the theme. setImageResId loads
 * and mutates the drawable, and updateColors tints it with an SRC_IN filter. onMeasure sizes the
 * view from the drawable's intrinsic size plus padding, and onDraw fits the drawable into the
 * padded area. Layout attributes are read once in the constructor, the mode before the image, so
 * the image set afterwards is tinted with that mode.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import unnamed.AppConfig;
import unnamed.BooleanListener;

/**
 * Icon view: draws the drawable imageResId (set in code, or in a layout as image_res), centred and scaled to fit, in one colour that follows
 * the theme: colorMode (default 5, normal icons) or fixedColor when one is set (-1024 means none).
 * It also draws off screen (measure, layout, draw) for widget bitmaps.
 */
public class ThemeIcon extends View implements BooleanListener {
    public int imageResId;
    public Drawable drawable;
    public int fixedColor = -1024;
    public int colorMode = 5;

    public ThemeIcon(Context context) {
        this(context, null, 0);
    }

    public ThemeIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, com.example.hawkeye.R.styleable.ThemeIcon);
            // Read before image_res because setImageResId tints at once, using whatever colorMode
            // holds at that moment.
            colorMode = array.getInt(com.example.hawkeye.R.styleable.ThemeIcon_color_mode, colorMode);
            int resId = array.getResourceId(com.example.hawkeye.R.styleable.ThemeIcon_image_res, 0);
            array.recycle();
            if (resId != 0) {
                setImageResId(resId);
            }
        }
        // No first updateColors here: an icon without an image has nothing to tint, and one with
        // an image was already tinted by setImageResId.
        AppConfig.register(this);
    }

    public final int getImageResId() {
        return imageResId;
    }

    public final void setImageResId(int resId) {
        imageResId = resId;
        // A zero id clears the icon, which leaves onMeasure with a content size of 0 x 0.
        drawable = resId != 0 ? ContextCompat.getDrawable(getContext(), resId) : null;
        if (drawable != null) {
            // mutate gives this view its own drawable state, so the colour filter set later does
            // not spread to other users of the same resource.
            drawable = drawable.mutate();
        }
        updateColors();
        // The new drawable may have a different intrinsic size, so measurement is redone as well
        // as drawing.
        requestLayout();
    }

    public final int getFixedColor() {
        return fixedColor;
    }

    public final void setFixedColor(int color) {
        fixedColor = color;
        updateColors();
    }

    public final int getColorMode() {
        return colorMode;
    }

    public final void setColorMode(int mode) {
        colorMode = mode;
        updateColors();
    }

    @Override
    public void onToggled(boolean isDark) {
        updateColors();
    }

    public void updateColors() {
        if (drawable != null) {
            int color = fixedColor != -1024 ? fixedColor : AppConfig.getColor(colorMode);
            // SRC_IN keeps the drawable's alpha and replaces every colour with this one, so a
            // many-coloured image becomes a one-colour shape.
            drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getIntrinsicWidth is -1 for drawables without a size, such as a plain colour; the clamp
        // makes those add 0, leaving only the padding.
        int width = drawable != null ? Math.max(drawable.getIntrinsicWidth(), 0) : 0;
        int height = drawable != null ? Math.max(drawable.getIntrinsicHeight(), 0) : 0;
        // resolveSize lets an EXACTLY spec win and caps the wanted size by an AT_MOST spec.
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawable == null) {
            return;
        }
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (availableWidth <= 0 || availableHeight <= 0) {
            return;
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int width = availableWidth;
        int height = availableHeight;
        // Drawables with a size keep their aspect ratio; plain colours fill the space.
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            // Example: a 48 x 24 content area and a 24 x 24 icon give scale min(2, 1) = 1, so the
            // icon stays 24 x 24 and sits 12 px in from the left padding.
            float scale = Math.min(availableWidth / (float) intrinsicWidth, availableHeight / (float) intrinsicHeight);
            width = Math.round(intrinsicWidth * scale);
            height = Math.round(intrinsicHeight * scale);
        }
        int left = getPaddingLeft() + (availableWidth - width) / 2;
        int top = getPaddingTop() + (availableHeight - height) / 2;
        drawable.setBounds(left, top, left + width, top + height);
        drawable.draw(canvas);
    }
}
