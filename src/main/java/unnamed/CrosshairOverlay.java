/*
 * Manages a floating crosshair and a draggable control panel kept in static fields that every
 * method shares. show must run first: it builds both views, wires the control layout and applies
 * the stored offset, and every other method throws through StringUtils.throwUninitialized while
 * crosshairView is null. attach then adds the crosshair to its window manager and colors it, while
 * the setters fade, resize or shift the sniper image through its layout params, reading offsets
 * and color from PrefsHolder.prefs.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldazo.avengers.crosshair.FloatingCrosshairView;
import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.view.FloatingView;

public abstract class CrosshairOverlay {
	   public static FloatingCrosshairView crosshairView;
	   public static FloatingView controlView;
	   /**
	    * Set by the first show call; later calls return at once while it is true, and nothing in
	    * this class sets it back.
	    */
	   public static boolean shown;
	   /**
	    * Base sniper edge length in pixels, computed once when the class loads; setSniperScale
	    * multiplies it.
	    */
	   public static final int sniperSize = ViewUtils2.toPixels(1, 60.0F);

	   public static final void setSniperAlpha(float value) {
	      FloatingCrosshairView view = crosshairView;
	      if (view == null) {
	         StringUtils.throwUninitialized("floatingSniperView");
	         throw null;
	      } else {
	         view.setAlpha(value);
	      }
	   }

	   public static final void setSniperScale(float scale) {
	      FloatingCrosshairView view = crosshairView;
	      if (view == null) {
	         StringUtils.throwUninitialized("floatingSniperView");
	         throw null;
	      } else {
	         ViewGroup.LayoutParams params = view.getSniper().getLayoutParams();
	         // Scale is relative to sniperSize, not to the current size: with sniperSize 180,
	         // scale 0.5 gives 90 whatever the previous scale was, and the cast drops any
	         // fraction.
	         int size = (int)(scale * (float)sniperSize);
	         params.height = size;
	         params.width = size;
	         FloatingCrosshairView current = crosshairView;
	         if (current == null) {
	            StringUtils.throwUninitialized("floatingSniperView");
	            throw null;
	         } else {
	            current.getSniper().setLayoutParams(params);
	         }
	      }
	   }

	   public static final void attach() {
	      // Does nothing when the crosshair already has a parent, so repeated calls neither add it
	      // twice nor recolor it.
	      if (!isAttached()) {
	         FloatingCrosshairView view = crosshairView;
	         if (view == null) {
	            StringUtils.throwUninitialized("floatingSniperView");
	            throw null;
	         } else {
	            try {
	               // addView failures are printed and swallowed, so the color below is still
	               // applied even when the view was not added.
	               if (view.getParent() == null) {
	                  view.windowManager.addView(view, view.layoutParams);
	               }
	            } catch (Throwable e) {
	               e.printStackTrace();
	            }
	            FloatingCrosshairView current = crosshairView;
	            if (current == null) {
	               StringUtils.throwUninitialized("floatingSniperView");
	               throw null;
	            } else {
	               ThemeIcon sniper = current.getSniper();
	               int color = AppConfig.getContext().getResources().getColor(R.color.color_3);
					SharedPreferences prefs = PrefsHolder.prefs;
					// Falls back to color_3 both when the preference is absent and when
					// PrefsHolder.prefs is still null.
					sniper.setFixedColor(prefs != null ? prefs.getInt("key_sniper_color", color) : color);
				}
			}
		}
	   }

	   public static final void applyOffset() {
		      FloatingCrosshairView view = crosshairView;
		      if (view == null) {
		         StringUtils.throwUninitialized("floatingSniperView");
		         throw null;
		      } else {
		         ViewGroup.LayoutParams layoutParams = view.getSniper().getLayoutParams();

		        // The cast requires the sniper's parent layout to use margin-based params;
		        // otherwise it throws ClassCastException.
		        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)layoutParams;

		         // Positive offsets go to left/top margins, negative ones to right/bottom margins.
		         SharedPreferences prefLeft = PrefsHolder.prefs;
		         // Example: key_increment_x = -12 gives left 0 and right 12, while +12 gives left
		         // 12 and right 0, so at most one side of each axis is nonzero.
		         int leftMargin = prefLeft != null ? prefLeft.getInt("key_increment_x", 0) : 0;
		         if (leftMargin < 0) {
		            leftMargin = 0;
		         }

		         SharedPreferences prefTop = PrefsHolder.prefs;
		         int topMargin = prefTop != null ? prefTop.getInt("key_increment_y", 0) : 0;
		         if (topMargin < 0) {
		            topMargin = 0;
		         }

		         SharedPreferences prefRight = PrefsHolder.prefs;
		         int rightMargin = -(prefRight != null ? prefRight.getInt("key_increment_x", 0) : 0);
		         if (rightMargin < 0) {
		            rightMargin = 0;
		         }

		         SharedPreferences prefBottom = PrefsHolder.prefs;
		         int bottomMargin = -(prefBottom != null ? prefBottom.getInt("key_increment_y", 0) : 0);
		         if (bottomMargin < 0) {
		            bottomMargin = 0;
		         }

		         // All four margins are written together, so a later call fully replaces the
		         // previous offset.
		         params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
		         FloatingCrosshairView current = crosshairView;
		         if (current == null) {
		            StringUtils.throwUninitialized("floatingSniperView");
		            throw null;
		         } else {
		            current.getSniper().setLayoutParams(params);
		         }
		      }
		   }

	   public static final boolean isAttached() {
	      FloatingCrosshairView view = crosshairView;
	      if (view == null) {
	         StringUtils.throwUninitialized("floatingSniperView");
	         throw null;
	      } else {
	         return view.getParent() != null;
	      }
	   }

	   public static final void show(Activity activity) {
		  // Returns before touching any field, so a second call keeps the views built for the
		  // first activity.
		  if(shown == true) {
			  return;
		  }
          shown = true;
          FloatingCrosshairView frc = new FloatingCrosshairView(activity);
          crosshairView = frc;
          FloatingView flv = new FloatingView(activity);
          controlView = flv;
          if(true) {
        	  int layout = R$layout.floating_crosshair_ctrl;
              View v = LayoutInflater.from(activity).inflate(layout, null);
              View viewCtrl = v;
              viewCtrl.getClass();

            FloatingView floatingViewCtrl = controlView;
            if(floatingViewCtrl == null) {
            	StringUtils.throwUninitialized("floatingCtrlView");
            	throw null;
            }

        	floatingViewCtrl.setContentView(viewCtrl);

            floatingViewCtrl = controlView;
            if(floatingViewCtrl != null) {
                floatingViewCtrl.setDraggable(true);
            	floatingViewCtrl = controlView;
                if(floatingViewCtrl == null) {
                	StringUtils.throwUninitialized("floatingCtrlView");
                	throw null;
                }
                floatingViewCtrl.setMoveDirection(Direction.DIRECTION_NONE);
                floatingViewCtrl = controlView;
                if(floatingViewCtrl == null) {
                	StringUtils.throwUninitialized("floatingCtrlView");
                	throw null;
                }
                floatingViewCtrl.initPosition(0, 0);
                int popupExitClose = R$id.close_button;
                // The crosshair itself is not attached here; attach must still be called for it to
                // be added to the window.
                viewCtrl.findViewById(popupExitClose).setOnClickListener(new IndexedClickListener(1));
                // Applies the stored offset as soon as the views exist so the sniper starts at the
                // saved position.
                applyOffset();
                return;
            }
        	StringUtils.throwUninitialized("floatingCtrlView");
        	throw null;

          }
  	}
}
