/*
 * Builds a circular image button whose background is a LayerDrawable: an optional shadow circle, a
 * state list of coloured circles, and the icon inset into the centre. The measured size is always
 * the circle's diameter plus shadow room on each side, whatever the parent asks for. Each layer
 * copies colours, sizes and insets when it is created, so every change to colours or icon rebuilds
 * the whole background through updateBackground. The default sizes in dp act as fallbacks for the
 * XML attributes read in readAttributes.
 */
package com.caldazo.walkr.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.example.hawkeye.R;
import com.caldazo.walkr.util.DisplayUtil;

public class FloatCircleButton extends ImageButton {

	private static final Xfermode CLEAR_XFERMODE = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

	/**
	 * Read only when the layers are built, so a change takes effect only after the next
	 * updateBackground. It decides both whether the shadow layer exists and whether the insets
	 * reserve room for it.
	 */
	boolean hasShadow = true;

	// Background
	private int normalColor;
	private int pressedColor;
	private int disabledColor;

	private int shadowColor;
	/**
	 * These initialisers run after the ImageButton constructor returns and before readAttributes
	 * uses them as defaults.
	 */
	private int circleRadius = DisplayUtil.dpToPx(25f, getContext());
	private int shadowRadius = DisplayUtil.dpToPx(4f, getContext());
	private int shadowXOffset = DisplayUtil.dpToPx(1f, getContext());
	private int shadowYOffset = DisplayUtil.dpToPx(3f, getContext());
	private int minIconSize = DisplayUtil.dpToPx(24f, getContext());

	// Icon
	private Drawable iconDrawable;

	public FloatCircleButton(Context context) {
		this(context, null);
	}

	public FloatCircleButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FloatCircleButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
	}

	private Drawable createCircleDrawable(int color) {
		ShapeDrawable shapeDrawable = new CircleInsetDrawable(new OvalShape());
		shapeDrawable.getPaint().setColor(color);
		return shapeDrawable;
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.FloatCircleButton);

		normalColor = attributes.getColor(R.styleable.FloatCircleButton_color_normal, 0xFF0F9D58);
		pressedColor = attributes.getColor(R.styleable.FloatCircleButton_color_pressed, 0xFF0D864B);
		disabledColor = attributes.getColor(R.styleable.FloatCircleButton_color_disabled, 0xFFAAAAAA);

		shadowColor = attributes.getColor(R.styleable.FloatCircleButton_color_shadow, 0x66000000);

		circleRadius = attributes.getDimensionPixelSize(R.styleable.FloatCircleButton_circle_radius, circleRadius);

		shadowRadius = attributes.getDimensionPixelSize(R.styleable.FloatCircleButton_shadow_radius, shadowRadius);
		shadowXOffset = attributes.getDimensionPixelSize(R.styleable.FloatCircleButton_shadow_x_offset, shadowXOffset);
		shadowYOffset = attributes.getDimensionPixelSize(R.styleable.FloatCircleButton_shadow_y_offset, shadowYOffset);

		attributes.recycle();

		updateBackground();
	}

	private Drawable createStateBackground() {
		final StateListDrawable drawable = new StateListDrawable();

		// StateListDrawable uses the first matching state set, so a disabled button never shows
		// the pressed colour. The empty set goes last because it matches every state.
		drawable.addState(new int[] { -android.R.attr.state_enabled }, createCircleDrawable(disabledColor));
		drawable.addState(new int[] { android.R.attr.state_pressed }, createCircleDrawable(pressedColor));
		drawable.addState(new int[] {}, createCircleDrawable(normalColor));

		return drawable;
	}

	/**
	 * Space the shadow needs on each horizontal side: the blur radius plus the size of the offset.
	 * With the defaults this is 4 + 1 = 5dp, and getShadowY gives 4 + 3 = 7dp.
	 */
	private int getShadowX() {
		return shadowRadius + Math.abs(shadowXOffset);
	}

	private int getShadowY() {
		return shadowRadius + Math.abs(shadowYOffset);
	}

	private void updateBackground() {
		LayerDrawable layerDrawable;
		if (hasShadow) {
			layerDrawable = new LayerDrawable(new Drawable[] {
					new CircleShadowDrawable(),
					createStateBackground(),
					getIconDrawable() });
		} else {
			layerDrawable = new LayerDrawable(new Drawable[] {
					createStateBackground(),
					getIconDrawable() });
		}

		// getIconDrawable never returns null. The transparent ColorDrawable it uses when there is
		// no icon reports an intrinsic size of -1, so the size falls back to minIconSize.
		int iconSize = -1;

		if (getIconDrawable() != null) {
			iconSize = Math.max(getIconDrawable().getIntrinsicWidth(), getIconDrawable().getIntrinsicHeight());
		}

		// Fallback
		if (iconSize <= 0) {
			iconSize = minIconSize;
		}

		// Example with the defaults (radius 25, icon 24, shadow 5 and 7): centerOffset is 13, the
		// left and right insets are 18 and the top and bottom insets are 20. On the 60 by 64 view
		// this leaves a 24 by 24 box centred on the circle.
		int centerOffset = circleRadius - iconSize / 2;
		int shadowInsetX = hasShadow ? shadowRadius + Math.abs(shadowXOffset) : 0;
		int shadowInsetY = hasShadow ? shadowRadius + Math.abs(shadowYOffset) : 0;
		// Must match the icon's place in the layer array, which moves to index 2 when the shadow
		// layer comes first.
		int iconLayerIndex = hasShadow ? 2 : 1;

		layerDrawable.setLayerInset(iconLayerIndex,
			centerOffset + shadowInsetX,
			centerOffset + shadowInsetY,
			centerOffset + shadowInsetX,
			centerOffset + shadowInsetY);
		setBackgroundDrawable(layerDrawable);
	}

	private Drawable getIconDrawable() {
		return iconDrawable != null ? iconDrawable : new ColorDrawable(Color.TRANSPARENT);
	}

	public void setColors(int normalColor, int pressedColor) {
		this.normalColor = normalColor;
		this.pressedColor = pressedColor;
		updateBackground();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Ignores both measure specs, so layout_width and layout_height do not change the size;
		// the defaults give 60 by 64dp.
		setMeasuredDimension(computeWidth(), computeHeight());
	}

	private int computeWidth() {
		return (circleRadius + getShadowX()) * 2;
	}

	private int computeHeight() {
		return (circleRadius + getShadowY()) * 2;
	}

	private float getCenterX() {
		// Divides as integers before converting to float, so an odd width such as 61 gives 30.0.
		return getMeasuredWidth() / 2;
	}

	private float getCenterY() {
		return getMeasuredHeight() / 2;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		// Compares by reference, so setting the same drawable again skips the rebuild.
		if (iconDrawable != drawable) {
			iconDrawable = drawable;
			updateBackground();
		}
	}

	@Override
	public void setImageResource(int resId) {
		Drawable drawable = getResources().getDrawable(resId);
		if (drawable != iconDrawable) {
			iconDrawable = drawable;
			updateBackground();
		}
	}

	/**
	 * Sets its bounds again on every draw, replacing those LayerDrawable gave it, so the circle
	 * fills the view minus the shadow margins. The insets are captured when this drawable is
	 * created.
	 */
	private class CircleInsetDrawable extends ShapeDrawable {
		private int insetLeft = hasShadow ? shadowRadius + Math.abs(shadowXOffset) : 0;
		private int insetTop = hasShadow ? shadowRadius + Math.abs(shadowYOffset) : 0;

		private CircleInsetDrawable(Shape s) {
			super(s);
		}

		@Override
		public void draw(Canvas canvas) {
			setBounds(
				insetLeft,
				insetTop,
				computeWidth() - insetLeft,
				computeHeight() - insetTop
			);
			super.draw(canvas);
		}
	}

	/**
	 * Draws the circle with a shadow layer and then erases the same circle with CLEAR, so only the
	 * shadow outside the circle stays; the state-list layer paints the visible circle on top.
	 */
	private class CircleShadowDrawable extends Drawable {

		private Paint fillPaint;
		private Paint clearPaint;

		private CircleShadowDrawable() {
			fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			setupPaints();
		}

		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		private void setupPaints() {
			if (Build.VERSION.SDK_INT >= 11) {
				// setLayerType is the enclosing button's method, so this switches the whole button
				// to software rendering; the shadow layer on a shape needs that on older API
				// levels.
				setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
			fillPaint.setStyle(Paint.Style.FILL);
			fillPaint.setColor(normalColor);
			clearPaint.setXfermode(CLEAR_XFERMODE);
			// Leaves out the shadow in the layout editor preview.
			if (!isInEditMode()) {
				fillPaint.setShadowLayer(shadowRadius, shadowXOffset, shadowYOffset, shadowColor);
			}
		}

		@Override
		public void draw(Canvas canvas) {
			canvas.drawCircle(getCenterX(), getCenterY(), circleRadius, fillPaint);
			canvas.drawCircle(getCenterX(), getCenterY(), circleRadius, clearPaint);
		}

		@Override
		public void setAlpha(int alpha) {
		}

		@Override
		public void setColorFilter(ColorFilter cf) {
		}

		@Override
		public int getOpacity() {
			return PixelFormat.UNKNOWN;
		}
	}
}
