/*
 * A FrameLayout that is added to the WindowManager as its own floating window and holds one
 * content view. dispatchTouchEvent drives it: a press stops any running move animation, records
 * the touch offset and queues messages on touchHandler and messageHandler. A move past an 8-unit
 * slop starts a drag and passes the new top-left to touchHandler. A release either animates the
 * window to a spot chosen by moveDirection or forwards a click to the content at the touch point.
 * positionParams keeps the stored position, and refreshPosition turns it into floatingLayoutParams
 * inside moveBounds, which updateMoveBounds derives from screen size, view size and insets.
 */
package com.caldazo.walkr.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import unnamed.DeferredAction;
import unnamed.Direction;
import unnamed.FloatingMoveCallback;
import unnamed.FloatingViewLongPressHandler;
import unnamed.FloatingViewMoveListener;
import unnamed.MathUtils;
import unnamed.MoveListener;
import unnamed.NamedViewFactory;
import unnamed.SavePositionRunnable;
import unnamed.ViewMessageHandler;
import unnamed.ViewUtils2;

public final class FloatingView extends FrameLayout {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final WindowManager windowManager;
  public final DisplayMetrics displayMetrics;
  /**
   * Only these parameters are given to addView and updateViewLayout, and getLayoutParams also
   * returns them.
   */
  public final WindowManager.LayoutParams floatingLayoutParams;
  /**
   * Only x and y are used. This is the stored top-left that refreshPosition snaps from and writes
   * back to. It is never given to the WindowManager.
   */
  public final WindowManager.LayoutParams positionParams;
  public View contentView;
  public MoveListener moveListener;
  /**
   * Set by initPosition and onConfigurationChanged; refreshPosition reads it only for direction
   * ordinal 0, where it is taken as the window's centre.
   */
  public int originX;
  public int originY;
  /**
   * Raw screen point of the press, compared against rawX/rawY for the drag slop test.
   */
  public float downRawX;
  public float downRawY;
  public float rawX;
  public float rawY;
  /**
   * Touch point inside the view at press time (event.getX/getY), so rawX minus this gives the
   * window's left edge on screen.
   */
  public float touchOffsetX;
  public float touchOffsetY;
  /**
   * Down time of the current gesture; move and release events whose down time differs are ignored.
   */
  public long downTime;
  public boolean dragging;
  public boolean longPressed;
  public boolean draggable;
  public boolean clickableEnabled;
  /**
   * When set, the next refreshPosition animates from (0,0) to the computed spot instead of
   * applying it directly, then clears the flag.
   */
  public boolean animateOnNextLayout;
  public int orientation;
  public int screenWidth;
  public int screenHeight;
  public ValueAnimator moveAnimator;
  /**
   * Main-looper handler used by refreshPosition to retry after 50 ms while a move animation is
   * running.
   */
  public final Handler layoutHandler;
  /**
   * Allowed range for the window's top-left corner: left/top are the insets, right/bottom the
   * largest x/y that keep the view fully on screen.
   */
  public final Rect moveBounds;
  public Direction moveDirection;
  public final FloatingViewLongPressHandler touchHandler;
  public final ViewMessageHandler messageHandler;

  public FloatingView(Context pContext) {
    this(pContext, null);
  }

  public FloatingView(Context pContext, AttributeSet attributeSet) {
    this(pContext, attributeSet, 0);
  }

  public FloatingView(Context pContext, AttributeSet attributeSet, int defStyleAttr) {
    super(pContext, attributeSet, defStyleAttr);
    this.displayMetrics = new DisplayMetrics();
    this.draggable = true;
    this.layoutHandler = new Handler(Looper.getMainLooper());
    this.moveBounds = new Rect();
    Direction defaultDirection = Direction.DIRECTION_DEFAULT;
    this.moveDirection = defaultDirection;
    Object service = pContext.getSystemService("window");
    this.windowManager = (WindowManager) service;
    // Orientation must be set before updateScreenSize, which uses it to decide which side of the
    // display is the width.
    this.orientation = pContext.getResources().getConfiguration().orientation;
    this.updateScreenSize();
    this.floatingLayoutParams = new WindowManager.LayoutParams();
    // -2 is WRAP_CONTENT, so the window takes the content's size.
    this.floatingLayoutParams.width = -2;
    this.floatingLayoutParams.height = -2;
    this.positionParams = new WindowManager.LayoutParams();
    if (Build.VERSION.SDK_INT >= 26) {
      this.floatingLayoutParams.type = 2038;
    } else {
      this.floatingLayoutParams.type = 2003;
    }

    this.floatingLayoutParams.flags = 808;
    this.floatingLayoutParams.format = -3;
    this.floatingLayoutParams.gravity = 8388659;
    // Both handlers get only a weak reference, so a queued message does not keep this view
    // strongly reachable.
    this.touchHandler = new FloatingViewLongPressHandler(new WeakReference<>(this));
    this.messageHandler = new ViewMessageHandler(new WeakReference<>(this));
    this.moveDirection = defaultDirection;
    this.draggable = true;
  }

  /**
   * Uses the screen location plus measured size, with all four edges inclusive. Example: a view at
   * (100,200) measuring 50x40 contains x 100..150 and y 200..240.
   */
  public static boolean isPointInView(View view, int x, int y) {
    int[] location = new int[2];
    view.getLocationOnScreen(location);
    int left = location[0];
    int top = location[1];
    int right = view.getMeasuredWidth() + left;
    int bottom = view.getMeasuredHeight() + top;
    return top <= y && y <= bottom && x >= left && x <= right;
  }

  // Clicks the view under the point; if it does not handle the click, tries its children and grandchildren.
  public static void performClickAt(View view, float x, float y) {
    // Because null is not a ViewGroup, a null view does nothing. A visible view under the point
    // that handles its own click stops the descent here.
    if ((view == null || !isPointInView(view, (int) x, (int) y) || view.getVisibility() != View.VISIBLE || !view.performClick())
        && view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      int childCount = group.getChildCount();
      for (int index = 0; index < childCount; index++) {
        View child = group.getChildAt(index);
        // Children are not checked for visibility, and every child under the point is tried, not
        // just the first. Each grandchild goes back through performClickAt, so the search can
        // reach any depth.
        if (isPointInView(child, (int) x, (int) y) && !child.performClick() && child instanceof ViewGroup) {
          ViewGroup childGroup = (ViewGroup) child;
          int grandChildCount = childGroup.getChildCount();
          for (int inner = 0; inner < grandChildCount; inner++) {
            performClickAt(childGroup.getChildAt(inner), x, y);
          }
        }
      }
    }
  }

  /**
   * Window left edge implied by the finger: for example, rawX 500 with touchOffsetX 30 gives 470.
   */
  private int getXByTouch() {
    return (int) (this.rawX - this.touchOffsetX);
  }

  private int getYByTouch() {
    return (int) (this.rawY - this.touchOffsetY);
  }

  /**
   * Returns boxed Integers in a kotlin Pair; callers unbox them through Number.
   */
  public final Pair clampToBounds(int x, int y) {
    Rect rect = this.moveBounds;
    int clampedX = MathUtils.clamp(x, rect.left, rect.right);
    int clampedY = MathUtils.clamp(y, rect.top, rect.bottom);
    return new Pair(clampedX, clampedY);
  }

  /**
   * Fills displayMetrics, then tries Display.getRealSize by reflection; if that throws, the
   * metrics' width and height are used instead.
   */
  public final void updateScreenSize() {
    Display display = this.windowManager.getDefaultDisplay();
    DisplayMetrics metrics = this.displayMetrics;
    display.getMetrics(metrics);
    Object[] args = new Object[1];
    Point point = new Point();
    args[0] = point;
    try {
      Class[] types = {Point.class};
      Display.class.getMethod("getRealSize", types).invoke(display, args);
    } catch (Exception e) {
      point = new Point(metrics.widthPixels, metrics.heightPixels);
    }

    // Orientation 1 is portrait, so the shorter side becomes the width. Example: a real size of
    // 1080x2340 gives 1080x2340 in portrait and 2340x1080 otherwise.
    if (this.orientation == 1) {
      this.screenWidth = Math.min(point.x, point.y);
      this.screenHeight = Math.max(point.x, point.y);
    } else {
      this.screenWidth = Math.max(point.x, point.y);
      this.screenHeight = Math.min(point.x, point.y);
    }
  }

  /**
   * Only the target is clamped to moveBounds. The animator runs 0 to 100 over 800 ms, and
   * FloatingViewMoveListener gets the start and the clamped end.
   */
  public final void animateMove(int fromX, int fromY, int toX, int toY) {
    Rect rect = this.moveBounds;
    int targetX = MathUtils.clamp(toX, rect.left, rect.right);
    int targetY = MathUtils.clamp(toY, rect.top, rect.bottom);
    ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 100.0F);
    this.moveAnimator = animator;
    if (animator != null) {
      animator.addUpdateListener(new FloatingViewMoveListener(fromX, targetX, fromY, targetY, this));
    }
    ValueAnimator durationAnimator = this.moveAnimator;
    if (durationAnimator != null) {
      durationAnimator.setDuration(800L);
    }
    ValueAnimator startAnimator = this.moveAnimator;
    if (startAnimator != null) {
      startAnimator.start();
    }
    // Drag state is reset here because both the release path and refreshPosition end in this call.
    this.touchOffsetX = 0.0F;
    this.touchOffsetY = 0.0F;
    this.downRawX = 0.0F;
    this.downRawY = 0.0F;
    this.dragging = false;
    // The listener is assumed to be a FloatingMoveCallback, and the cast throws otherwise. Every
    // pending callback and message on callback.view's handler is removed before
    // SavePositionRunnable is posted. As a result, another move within 1000 ms replaces the
    // earlier save with the newer target.
    MoveListener listener = this.moveListener;
    if (listener != null) {
      FloatingMoveCallback callback = (FloatingMoveCallback) listener;
      FloatingView view = (FloatingView) callback.view;
      view.getHandler().removeCallbacksAndMessages(null);
      Handler handler = view.getHandler();
      NamedViewFactory store = (NamedViewFactory) callback.store;
      handler.postDelayed(new SavePositionRunnable(view, targetX, targetY, store), 1000L);
    }
  }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent event) {
    // The method never calls super and always returns true, so children never receive touches
    // directly. Clicks reach the content only through performClickAt on release, and with neither
    // draggable nor clickableEnabled set, every event is swallowed.
    if (this.getVisibility() == View.VISIBLE && (this.draggable || this.clickableEnabled)) {
      this.rawX = event.getRawX();
      this.rawY = event.getRawY();
      ViewMessageHandler messages = this.messageHandler;
      FloatingViewLongPressHandler touches = this.touchHandler;
      switch (event.getAction()) {
        // Action 0 is a press. A running move animation is cancelled so the window stays where the
        // finger caught it.
        case 0: {
          ValueAnimator animator = this.moveAnimator;
          if (animator != null && animator.isStarted()) {
            ValueAnimator runningAnimator = this.moveAnimator;
            if (runningAnimator != null) {
              runningAnimator.cancel();
            }
          }

          this.downRawX = this.rawX;
          this.downRawY = this.rawY;
          this.touchOffsetX = event.getX();
          this.touchOffsetY = event.getY();
          this.dragging = false;
          int xByTouch = this.getXByTouch();
          int yByTouch = this.getYByTouch();
          touches.touchX = xByTouch;
          touches.touchY = yByTouch;
          touches.removeMessages(1);
          // The message is sent at once, and only when dragging is allowed and the direction is
          // not DIRECTION_CENTER.
          if (this.draggable && this.moveDirection != Direction.DIRECTION_CENTER) {
            Message message = Message.obtain();
            message.what = 1;
            message.arg1 = 1;
            touches.sendMessage(message);
          }

          // Message 0 fires after 1000 ms unless a release, or a move after the drag has started,
          // removes it first.
          messages.removeMessages(0);
          messages.sendEmptyMessageDelayed(0, 1000L);
          this.downTime = event.getDownTime();
          MoveListener listener = this.moveListener;
          if (listener != null) {
            View view = ((FloatingView) ((FloatingMoveCallback) listener).view).contentView;
            if (view != null) {
              view.setAlpha(1.0F);
            }
          }
          break;
        }
        // Actions 1 and 3 are release and cancel. longPressed is read and cleared before the
        // down-time check, so it is cleared even for a foreign gesture.
        case 1:
        case 3: {
          boolean wasLongPressed = this.longPressed;
          this.longPressed = false;
          messages.removeMessages(0);
          if (this.downTime == event.getDownTime()) {
            touches.removeMessages(1);
            if (this.dragging) {
              Rect rect = this.moveBounds;
              int clampedX = MathUtils.clamp(this.getXByTouch(), rect.left, rect.right);
              int clampedY = MathUtils.clamp(this.getYByTouch(), rect.top, rect.bottom);
              int snappedX;
              int snappedY;
              switch (this.moveDirection.ordinal()) {
                // Snaps to the nearer horizontal edge, with ties going left. Example: bounds
                // 0..1000 with clampedX 500 gives 500 <= 500, so x becomes 0.
                case 1: {
                  int left = rect.left;
                  snappedX = rect.right;
                  if (clampedX <= (left + snappedX) / 2) {
                    snappedX = left;
                  }
                  snappedY = clampedY;
                  break;
                }
                case 2:
                  snappedX = rect.left;
                  snappedY = clampedY;
                  break;
                case 3:
                  snappedX = rect.right;
                  snappedY = clampedY;
                  break;
                case 4:
                  snappedX = clampedX;
                  snappedY = rect.top;
                  break;
                // Any other ordinal keeps the clamped drop point, so the window only eases back
                // inside the bounds.
                default:
                  snappedX = clampedX;
                  snappedY = clampedY;
                  break;
              }

              this.animateMove(clampedX, clampedY, snappedX, snappedY);
            } else if (!wasLongPressed) {
              performClickAt(this.contentView, event.getRawX(), event.getRawY());
            }
          }
          break;
        }
        case 2: {
          // This runs on the event after dragging was set. The move that starts a drag does not
          // itself clear longPressed or message 0.
          if (this.dragging) {
            this.longPressed = false;
            messages.removeMessages(0);
          }

          if (this.downTime != event.getDownTime()) {
            return true;
          }

          // The slop is 8 units converted by ViewUtils2 with unit code 1. Once dragging is true,
          // the slop is not checked again.
          float touchSlop = ViewUtils2.applyDimension(1, 8.0F);
          if (!this.dragging && Math.abs(this.rawX - this.downRawX) < touchSlop && Math.abs(this.rawY - this.downRawY) < touchSlop || !this.draggable) {
            return true;
          }

          this.dragging = true;
          int xByTouch = this.getXByTouch();
          int yByTouch = this.getYByTouch();
          // The move only updates touchHandler's coordinates; floatingLayoutParams is not changed
          // here.
          touches.touchX = xByTouch;
          touches.touchY = yByTouch;
          break;
        }
        default:
          break;
      }
    }

    return true;
  }

  public final void updateMoveBounds() {
    int width = this.screenWidth;
    int height = this.screenHeight;
    int viewWidth = this.getWidth();
    int viewHeight = this.getHeight();
    int top;
    int bottom;
    int left;
    int right;
    // From API 30, system bar and display cutout insets shrink the range; on earlier versions the
    // insets are zero.
    if (Build.VERSION.SDK_INT >= 30) {
      WindowInsets windowInsets = this.windowManager.getCurrentWindowMetrics().getWindowInsets();
      Insets insets = windowInsets.getInsets(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
      top = insets.top;
      bottom = insets.bottom;
      left = insets.left;
      right = insets.right;
    } else {
      top = 0;
      right = 0;
      bottom = 0;
      left = 0;
    }

    // Example: a 1080x2340 screen, a 200x200 view and insets top 80, bottom 48 give bounds
    // (0,80,880,2092). Before layout, getWidth is 0 and the bounds cover the whole screen less the
    // insets.
    int maxX = width - viewWidth - right;
    int maxY = height - viewHeight - bottom;
    this.moveBounds.set(left, top, maxX, maxY);
  }

  /**
   * Orientation and bounds are refreshed before clamping. The clamped point becomes both the
   * origin and the stored position, but the window is not moved until refreshPosition or show
   * runs.
   */
  public final void initPosition(int x, int y) {
    this.orientation = this.getContext().getResources().getConfiguration().orientation;
    this.updateMoveBounds();
    Pair position = this.clampToBounds(x, y);
    int positionX = ((Number) position.component1()).intValue();
    int positionY = ((Number) position.component2()).intValue();
    this.originX = positionX;
    this.originY = positionY;
    WindowManager.LayoutParams params = this.positionParams;
    params.x = positionX;
    params.y = positionY;
  }

  public final WindowManager.LayoutParams getFloatingLayoutParams() {
    return this.floatingLayoutParams;
  }

  /**
   * Returns the window parameters, so any code asking this view for its layout params gets the
   * WindowManager ones.
   */
  @Override
  public WindowManager.LayoutParams getLayoutParams() {
    return this.floatingLayoutParams;
  }

  public final int getOriginX() {
    return this.originX;
  }

  public final int getOriginY() {
    return this.originY;
  }

  public final int getScreenHeight() {
    return this.screenHeight;
  }

  public final int getScreenWidth() {
    return this.screenWidth;
  }

  public final void show() {
    WindowManager.LayoutParams position = this.positionParams;
    try {
      // Runs only when the view has no parent, so a second call while shown does nothing.
      if (this.getParent() == null) {
        this.updateMoveBounds();
        Pair clamped = this.clampToBounds(position.x, position.y);
        int positionX = ((Number) clamped.component1()).intValue();
        int positionY = ((Number) clamped.component2()).intValue();
        position.x = positionX;
        position.y = positionY;
        WindowManager.LayoutParams params = this.floatingLayoutParams;
        params.x = positionX;
        params.y = positionY;
        // Any Throwable from addView or the steps around it is printed and swallowed, leaving the
        // view detached.
        this.windowManager.addView(this, params);
        // If the view has no size yet, this only hides the content; onSizeChanged calls
        // refreshPosition again once a size is known.
        this.refreshPosition();
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  public final void updateLayout() {
    try {
      // Only pushes parameters while the view is attached; before show, changes stay in
      // floatingLayoutParams until addView.
      if (this.getParent() != null) {
        this.windowManager.updateViewLayout(this, this.floatingLayoutParams);
      }
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  public final void refreshPosition() {
    if (this.getWidth() != 0 && this.getHeight() != 0) {
      ValueAnimator animator = this.moveAnimator;
      // While an animation runs, layout is postponed: earlier posts on layoutHandler are dropped
      // and a DeferredAction is queued after 50 ms.
      if (animator != null && animator.isStarted()) {
        Handler handler = this.layoutHandler;
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new DeferredAction(15, this), 50L);
        return;
      }

      this.updateMoveBounds();
      int width = this.getWidth();
      int height = this.getHeight();
      WindowManager.LayoutParams position = this.positionParams;
      WindowManager.LayoutParams params = this.floatingLayoutParams;
      Rect rect = this.moveBounds;
      switch (this.moveDirection.ordinal()) {
        case 0:
          // Ordinal 0 centres the window on the origin without clamping. Example: origin
          // (540,1200) with a 200x100 view gives (440,1150).
          params.x = this.originX - width / 2;
          params.y = this.originY - height / 2;
          break;
        case 1: {
          int left = rect.left;
          int right = rect.right;
          int middle = (left + right) / 2;
          // Ties go left here as well, since only x > middle picks the right edge.
          params.x = position.x > middle ? right : left;
          params.y = MathUtils.clamp(position.y, rect.top, rect.bottom);
          break;
        }
        case 2:
          params.x = rect.left;
          params.y = MathUtils.clamp(position.y, rect.top, rect.bottom);
          break;
        case 3:
          params.x = rect.right;
          params.y = MathUtils.clamp(position.y, rect.top, rect.bottom);
          break;
        case 4:
          params.x = MathUtils.clamp(position.x, rect.left, rect.right);
          params.y = rect.top;
          break;
        case 5:
          params.x = MathUtils.clamp(position.x, rect.left, rect.right);
          params.y = MathUtils.clamp(position.y, rect.top, rect.bottom);
          break;
        default:
          // Any ordinal without a case throws.
          throw new NoWhenBranchMatchedException();
      }

      // The snapped spot is written back, so the stored position always matches the last applied
      // one.
      position.x = params.x;
      position.y = params.y;
      if (this.animateOnNextLayout) {
        this.animateOnNextLayout = false;
        this.animateMove(0, 0, params.x, params.y);
      } else {
        View view = this.contentView;
        if (view != null) {
          view.setVisibility(View.VISIBLE);
        }

        this.updateLayout();
      }
    } else {
      // Without a size, no position can be computed; the content is hidden until a later call
      // succeeds.
      View view = this.contentView;
      if (view != null) {
        view.setVisibility(View.INVISIBLE);
      }
    }
  }

  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    // A running animation is cancelled and all three handlers are cleared, because their queued
    // work refers to the old screen size.
    ValueAnimator animator = this.moveAnimator;
    if (animator != null && animator.isStarted()) {
      ValueAnimator runningAnimator = this.moveAnimator;
      if (runningAnimator != null) {
        runningAnimator.cancel();
      }
    }

    this.layoutHandler.removeCallbacksAndMessages(null);
    this.touchHandler.removeCallbacksAndMessages(null);
    this.messageHandler.removeCallbacksAndMessages(null);
    int oldWidth = this.screenWidth;
    int oldHeight = this.screenHeight;
    WindowManager.LayoutParams position = this.positionParams;
    int oldX = position.x;
    int oldY = position.y;
    this.orientation = configuration.orientation;
    this.updateScreenSize();
    int newWidth = this.screenWidth;
    int newHeight = this.screenHeight;
    // The position is scaled by the ratio of new to old screen size. Example: going from 1080x2340
    // to 2340x1080, (540,1170) becomes (1170,540).
    Integer scaledX = (int) (oldX * ((float) newWidth / oldWidth));
    Integer scaledY = (int) (oldY * ((float) newHeight / oldHeight));
    Pair scaled = new Pair(scaledX, scaledY);
    int positionX = ((Number) scaled.component1()).intValue();
    int positionY = ((Number) scaled.component2()).intValue();
    position.x = positionX;
    position.y = positionY;
    // The origin takes the scaled value before clamping, while the stored position is then clamped
    // to the new bounds.
    this.originX = positionX;
    this.originY = positionY;
    this.updateMoveBounds();
    Pair clamped = this.clampToBounds(position.x, position.y);
    int clampedX = ((Number) clamped.component1()).intValue();
    int clampedY = ((Number) clamped.component2()).intValue();
    position.x = clampedX;
    position.y = clampedY;
    this.refreshPosition();
  }

  @Override
  public final void onDetachedFromWindow() {
    ValueAnimator animator = this.moveAnimator;
    // Listeners are removed and the animator is cancelled and dropped, and the handlers are
    // cleared, so nothing queued runs after detach.
    if (animator != null) {
      animator.removeAllUpdateListeners();
    }

    ValueAnimator runningAnimator = this.moveAnimator;
    if (runningAnimator != null) {
      runningAnimator.cancel();
    }

    this.moveAnimator = null;
    this.layoutHandler.removeCallbacksAndMessages(null);
    this.touchHandler.removeCallbacksAndMessages(null);
    this.messageHandler.removeCallbacksAndMessages(null);
    super.onDetachedFromWindow();
  }

  @Override
  public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    this.refreshPosition();
  }

  /**
   * Replaces any earlier children. The new view is the one that receives forwarded clicks and is
   * hidden or shown by refreshPosition.
   */
  public final void setContentView(View contentView) {
    this.removeAllViews();
    this.addView(contentView);
    this.contentView = contentView;
  }

  public final void setDraggable(boolean draggable) {
    this.draggable = draggable;
  }

  public final void setIsClickable(boolean clickable) {
    this.clickableEnabled = clickable;
    WindowManager.LayoutParams params = this.floatingLayoutParams;
    if (clickable) {
      // -17 has every bit set except 16, so only that one flag is cleared; otherwise it is set.
      // updateLayout applies the change if the view is attached.
      params.flags = params.flags & -17;
    } else {
      params.flags |= 16;
    }

    this.updateLayout();
  }

  public final void setMoveDirection(Direction direction) {
    // Re-snaps at once, but only when the direction actually changes.
    if (this.moveDirection != direction) {
      this.moveDirection = direction;
      this.refreshPosition();
    }
  }

  public final void setMoveListener(MoveListener moveListener) {
    this.moveListener = moveListener;
  }

  /**
   * Changes the origin only; the window does not move until refreshPosition runs.
   */
  public final void setOriginX(int originX) {
    this.originX = originX;
  }

  public final void setOriginY(int originY) {
    this.originY = originY;
  }

  public final void setScreenHeight(int screenHeight) {
    this.screenHeight = screenHeight;
  }

  public final void setScreenWidth(int screenWidth) {
    this.screenWidth = screenWidth;
  }
}
