/*
 * A three-position selector drawn as a horizontal line with three small dots. The selected dot is
 * drawn larger, outlined and labelled with that position's text from the XML attributes. A
 * touch-down in the left, middle or right third of the width picks that position. Touches and
 * setPosition both go through updatePosition, which stores the value, tells the listener and
 * redraws. The thirds' boundaries come from a posted runnable, because getWidth() is 0 inside the
 * constructor, and they are not worked out again if the width changes.
 */
package com.caldazo.avengers.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.example.hawkeye.R;
import com.caldazo.avengers.helper.ThemeHelper;
import com.caldazo.walkr.util.DisplayUtil;

public class ThreeSwitcher extends ImageView {
	public enum Position {
		LEFT, MIDDLE, RIGHT,
	}

	public interface OnStateChangeListener {
		void onPositionChanged(Position position);
	}

	private Paint linePaint;
	private Paint circlePaint;
	private Paint selectedStrokePaint;
	private Paint textPaint;

	protected Position position;

	private int leftBoundary;
	private int rightBoundary;

	private String leftText;
	private String middleText;
	private String rightText;

	private Rect textBounds;

	protected OnStateChangeListener listener;

	public ThreeSwitcher(Context context) {
		this(context, null);
	}

	public ThreeSwitcher(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ThreeSwitcher(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ThreeSwitcher);

		leftText = attributes.getString(R.styleable.ThreeSwitcher_left_text);
		middleText = attributes.getString(R.styleable.ThreeSwitcher_middle_text);
		rightText = attributes.getString(R.styleable.ThreeSwitcher_right_text);

		attributes.recycle();

		// Starts in MIDDLE without any callback, since no listener can be set yet.
		position = Position.MIDDLE;

		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setColor(ThemeHelper.getLineColor(context));
		linePaint.setStrokeWidth(DisplayUtil.dpToPx(2f, context));
		linePaint.setStyle(Paint.Style.STROKE);

		circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		circlePaint.setColor(ThemeHelper.getFillColor(context));

		selectedStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		selectedStrokePaint.setColor(ThemeHelper.getStrokeColor(context));
		selectedStrokePaint.setStrokeWidth(DisplayUtil.dpToPx(1f, context));
		selectedStrokePaint.setStyle(Paint.Style.STROKE);

		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setStrokeWidth(3f);
		textPaint.setTextSize(DisplayUtil.dpToPx(9f, getContext()));
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.LEFT);

		textBounds = new Rect();

		// Until this runnable runs, both boundaries are 0, so a touch-down at any x > 0 selects
		// RIGHT.
		post(new Runnable() {
			@Override
			public void run() {
				// Example: a width of 300 gives boundaries 100 and 200, so x < 100 picks LEFT, x >
				// 200 picks RIGHT, and anything else picks MIDDLE.
				leftBoundary = getWidth() / 3;
				rightBoundary = getWidth() - getWidth() / 3;
				invalidate();
			}
		});
	}

	/**
	 * Centres the text by its measured glyph box rather than by font metrics. The box is relative
	 * to the baseline origin, so subtracting the box midpoint puts its centre on (cx, cy).
	 * Example: top -10 and bottom 0 at cy 50 give a baseline y of 55.
	 */
	private void drawCenteredText(Canvas canvas, String text, float cx, float cy) {
		if (TextUtils.isEmpty(text)) {
			return;
		}

		textPaint.getTextBounds(text, 0, text.length(), textBounds);

		int y = (int) (cy - ((textBounds.bottom + textBounds.top) / 2));
		int x = (int) (cx - ((textBounds.left + textBounds.right) / 2));

		canvas.drawText(text, x, y, textPaint);
	}

	/**
	 * Notifies the listener even when the position has not changed.
	 */
	protected void updatePosition(Position position) {
		this.position = position;
		if (listener != null) {
			listener.onPositionChanged(position);
		}
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float centerY = (float) ((float) getHeight() / 2.0);
		canvas.drawLine(0, centerY, getWidth(), centerY, linePaint);
		// The dots sit at 1/6, 1/2 and 5/6 of the width, which are the centres of the touch
		// thirds; a width of 300 gives x 50, 150 and 250.
		float leftX = (float) ((float) getWidth() / 6.0);
		float middleX = (float) ((float) getWidth() / 2.0);
		float rightX = getWidth() - leftX;
		float interRadius = DisplayUtil.dpToPx(3f, getContext());
		canvas.drawCircle(leftX, centerY, interRadius, circlePaint);
		canvas.drawCircle(middleX, centerY, interRadius, circlePaint);
		canvas.drawCircle(rightX, centerY, interRadius, circlePaint);
		float externRadius = DisplayUtil.dpToPx(10f, getContext());
		// Draws fill, then outline, then text, so the label stays on top of the enlarged circle.
		switch (position) {
		case LEFT:
			canvas.drawCircle(leftX, centerY, externRadius, circlePaint);
			canvas.drawCircle(leftX, centerY, externRadius, selectedStrokePaint);
			drawCenteredText(canvas, leftText, leftX, centerY);
			break;
		case MIDDLE:
			canvas.drawCircle(middleX, centerY, externRadius, circlePaint);
			canvas.drawCircle(middleX, centerY, externRadius, selectedStrokePaint);
			drawCenteredText(canvas, middleText, middleX, centerY);
			break;
		case RIGHT:
			canvas.drawCircle(rightX, centerY, externRadius, circlePaint);
			canvas.drawCircle(rightX, centerY, externRadius, selectedStrokePaint);
			drawCenteredText(canvas, rightText, rightX, centerY);
			break;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN inside the strict vertical range (0, height) changes the position.
		// Returning true for every event keeps the rest of the gesture coming to this view,
		// although those events do nothing.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			float x = event.getX();
			float y = event.getY();
			if (y < getHeight() && y > 0) {
				if (x < leftBoundary) {
					updatePosition(Position.LEFT);
				} else if (x > rightBoundary) {
					updatePosition(Position.RIGHT);
				} else {
					updatePosition(Position.MIDDLE);
				}
			}
		}
		return true;
	}

	public void setOnStateChangeListener(OnStateChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * Takes the same path as a touch, so the listener fires for changes made in code too.
	 */
	public void setPosition(Position newPosition) {
		updatePosition(newPosition);
	}

}
