/*
 * Paints a themed card behind a RelativeLayout's children. The shadow radius drives the padding,
 * the shadow layer and the card inset together, so setShadowRadius updates all three. Colour
 * changes, whether from setters or theme toggles through onToggled, go through updateColors, which
 * rebuilds the paint and then invalidates. onDraw only lays the rect out again and paints it.
 */
package com.caldazo.walkr.theme;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.AppConfig;
import unnamed.BooleanListener;
import unnamed.ColorConstants;

/**
 * Card: a rounded rectangle (cornerRadius, pixels) with a soft shadow of shadowRadius pixels drawn
 * inside the view's bounds. The shadow band is also the padding, so children sit on the card, and
 * callers offset the card by -shadowRadius to line its face up with neighbours. The face colour
 * follows the theme: colorMode (default 1, card background) or fixedColor when one is set (-1024
 * means none).
 */
public class ThemeCardLayout extends RelativeLayout implements BooleanListener {
    public final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF cardRect = new RectF();
    public int fixedColor = -1024;
    public int colorMode = 1;
    public int cornerRadius;
    public int shadowRadius;

    public ThemeCardLayout(Context context) {
        this(context, null, 0);
    }

    public ThemeCardLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThemeCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default; without this line the card would never be painted.
        setWillNotDraw(false);
        // Shadow layers on shapes are drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // Registers for theme toggles, which arrive through onToggled.
        AppConfig.register(this);
        // Sets the first colour; the shadow is off at this point because shadowRadius is still 0.
        updateColors();
    }

    public final int getCornerRadius() {
        return cornerRadius;
    }

    public final void setCornerRadius(int radius) {
        // Only a redraw is needed because onDraw reads the radius directly.
        cornerRadius = radius;
        invalidate();
    }

    public final int getShadowRadius() {
        return shadowRadius;
    }

    public final void setShadowRadius(int radius) {
        shadowRadius = radius;
        // Padding matches the shadow band, so children are laid out on the card face and not over
        // the shadow.
        setPadding(radius, radius, radius, radius);
        // The shadow layer depends on the radius, so the paint is rebuilt too.
        updateColors();
    }

    public final void setFixedColor(int color) {
        fixedColor = color;
        updateColors();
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
        // A fixed colour wins over the theme until it is set back to -1024.
        cardPaint.setColor(fixedColor != -1024 ? fixedColor : AppConfig.getColor(colorMode));
        if (shadowRadius > 0) {
            // Centred shadow with no offset, black at ColorConstants.SHADOW_ALPHA, blurred over
            // the same band the inset leaves free.
            cardPaint.setShadowLayer(shadowRadius, 0f, 0f, ColorConstants.SHADOW_ALPHA << 24);
        } else {
            // A radius of 0 or below removes the shadow completely.
            cardPaint.clearShadowLayer();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by shadowRadius on each side: a 200x100 view with a radius of 8 gets a card from
        // (8,8) to (192,92).
        cardRect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        canvas.drawRoundRect(cardRect, cornerRadius, cornerRadius, cardPaint);
        // Children are drawn after onDraw, so they appear on top of the card.
        super.onDraw(canvas);
    }
}
