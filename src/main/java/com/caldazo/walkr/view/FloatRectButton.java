/*
 * Builds a pill-shaped image button from the same layers as the circle button: a shadow, a state
 * list of rounded rectangles, and the icon. Its width is the corner diameter plus rectWidth plus
 * the shadow margins, and its height is the corner diameter plus the shadow margins. The shadow is
 * always present. The shadow insets are cached in fields once the attributes are read, and the
 * shapes use them to place themselves.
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
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.example.hawkeye.R;
import com.caldazo.walkr.util.DisplayUtil;

public class FloatRectButton extends ImageButton {

	private static final Xfermode CLEAR_XFERMODE = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

	// Background
	private int normalColor;
	private int pressedColor;
	private int disabledColor;

	private int shadowColor;
	/**
	 * Stays 0 until the end of readAttributes. It must be set before updateBackground, because
	 * RectShadowDrawable stores its bounds when it is built.
	 */
	private int shadowInsetX;
	private int shadowInsetY;

	/**
	 * Because the inset shape is exactly twice this height, the corners become semicircular ends:
	 * the height is 2 × (25 + 7) = 64, minus 2 × 7, which leaves 50.
	 */
	private int cornerRadius = DisplayUtil.dpToPx(25f, getContext());
	private int rectWidth = DisplayUtil.dpToPx(100f, getContext());

	private int shadowRadius = DisplayUtil.dpToPx(4f, getContext());
	private int shadowXOffset = DisplayUtil.dpToPx(1f, getContext());
	private int shadowYOffset = DisplayUtil.dpToPx(3f, getContext());

	private int minIconSize = DisplayUtil.dpToPx(24f, getContext());

	// Icon
	private Drawable iconDrawable;

	public FloatRectButton(Context context) {
		this(context, null);
	}

	public FloatRectButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FloatRectButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, attrs);
	}

	private Drawable createRectDrawable(int color) {
		// The eight values are the x and y radii of the four outer corners; the null inner
		// rectangle keeps the shape solid.
		RoundRectShape roundRectShape =
			new RoundRectShape(new float[] { cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius,
											 cornerRadius, cornerRadius, cornerRadius }, null, null);
		ShapeDrawable shapeDrawable = new RectInsetDrawable(roundRectShape);
		shapeDrawable.getPaint().setColor(color);
		return shapeDrawable;
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.FloatRectButton);

		normalColor = attributes.getColor(R.styleable.FloatRectButton_rect_color_normal, 0xFF0F9D58);
		pressedColor = attributes.getColor(R.styleable.FloatRectButton_rect_color_pressed, 0xFF0D864B);
		disabledColor = attributes.getColor(R.styleable.FloatRectButton_rect_color_disabled, 0xFFAAAAAA);

		shadowColor = attributes.getColor(R.styleable.FloatRectButton_rect_color_shadow, 0x66000000);

		cornerRadius = attributes.getDimensionPixelSize(R.styleable.FloatRectButton_rect_circle_radius, cornerRadius);
		rectWidth = attributes.getDimensionPixelSize(R.styleable.FloatRectButton_rect_width, rectWidth);

		shadowRadius = attributes.getDimensionPixelSize(R.styleable.FloatRectButton_rect_shadow_radius, shadowRadius);
		shadowXOffset = attributes.getDimensionPixelSize(R.styleable.FloatRectButton_rect_shadow_x_offset, shadowXOffset);
		shadowYOffset = attributes.getDimensionPixelSize(R.styleable.FloatRectButton_rect_shadow_y_offset, shadowYOffset);

		attributes.recycle();

		shadowInsetX = shadowRadius + Math.abs(shadowXOffset);
		shadowInsetY = shadowRadius + Math.abs(shadowYOffset);

		updateBackground();
	}

	private Drawable createStateBackground() {
		final StateListDrawable drawable = new StateListDrawable();

		// The first matching state wins, so disabled is checked before pressed, and the empty set
		// last catches every other state.
		drawable.addState(new int[] { -android.R.attr.state_enabled }, createRectDrawable(disabledColor));
		drawable.addState(new int[] { android.R.attr.state_pressed }, createRectDrawable(pressedColor));
		drawable.addState(new int[] {}, createRectDrawable(normalColor));

		return drawable;
	}

	private int getShadowX() {
		return shadowRadius + Math.abs(shadowXOffset);
	}

	private int getShadowY() {
		return shadowRadius + Math.abs(shadowYOffset);
	}

	private void updateBackground() {
		// Layer order is shadow, state background, icon, so the icon is layer 2 in setLayerInset
		// below.
		LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] {
				new RectShadowDrawable(),
				createStateBackground(),
				getIconDrawable() });

		int iconSize = -1;

		if (getIconDrawable() != null) {
			iconSize = Math.max(getIconDrawable().getIntrinsicWidth(), getIconDrawable().getIntrinsicHeight());
		}

		// Fallback
		if (iconSize <= 0) {
			iconSize = minIconSize;
		}

		// Splitting rectWidth into floor and ceiling halves centres the icon for an odd width too.
		// Example with the defaults (corner 25, icon 24, width 100, shadow 5 and 7): the insets
		// are 68 on both sides and 20 on top and bottom. On the 160 by 64 view this leaves a 24 by
		// 24 box in the middle.
		int centerOffset = cornerRadius - iconSize / 2;
		layerDrawable.setLayerInset(2,
			centerOffset + shadowInsetX + rectWidth / 2,
			centerOffset + shadowInsetY,
			centerOffset + shadowInsetX + (rectWidth - rectWidth / 2),
			centerOffset + shadowInsetY);
		setBackgroundDrawable(layerDrawable);
	}

	private Drawable getIconDrawable() {
		return iconDrawable != null ? iconDrawable : new ColorDrawable(Color.TRANSPARENT);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Ignores both measure specs; the defaults always give 160 by 64dp.
		setMeasuredDimension(computeWidth(), computeHeight());
	}

	private int computeWidth() {
		return (cornerRadius + getShadowX()) * 2 + rectWidth;
	}

	private int computeHeight() {
		return (cornerRadius + getShadowY()) * 2;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		// Compares by reference, so the same drawable does not trigger a rebuild.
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

	private class RectInsetDrawable extends ShapeDrawable {
		private RectInsetDrawable(Shape s) {
			super(s);
		}

		@Override
		public void draw(Canvas canvas) {
			// Sets its bounds again on every draw from the cached insets, replacing the bounds
			// LayerDrawable gave it.
			setBounds(shadowInsetX, shadowInsetY, computeWidth() - shadowInsetX, computeHeight() - shadowInsetY);
			super.draw(canvas);
		}
	}

	private class RectShadowDrawable extends Drawable {

		private Paint fillPaint;
		private Paint clearPaint;

		private RectF bounds;

		private RectShadowDrawable() {
			fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			bounds = new RectF();
			setupPaints();
		}

		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		private void setupPaints() {
			if (Build.VERSION.SDK_INT >= 11) {
				// Switches the enclosing button, not just this drawable, to software rendering so
				// the shape's shadow layer is drawn.
				setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
			fillPaint.setStyle(Paint.Style.FILL);
			fillPaint.setColor(normalColor);
			clearPaint.setXfermode(CLEAR_XFERMODE);
			if (!isInEditMode()) {
				fillPaint.setShadowLayer(shadowRadius, shadowXOffset, shadowYOffset, shadowColor);
			}
			// Replaces the empty RectF from the constructor with the size measured at this moment,
			// so later size changes need a new drawable from updateBackground.
			bounds = new RectF(shadowInsetX, shadowInsetY, computeWidth() - shadowInsetX,
				computeHeight() - shadowInsetY);
		}

		@Override
		public void draw(Canvas canvas) {
			// Fills with the shadow and then erases the same rectangle, so only the shadow around
			// it remains under the state-list layer.
			canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);
			canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, clearPaint);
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
