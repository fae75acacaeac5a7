/*
 * Builds a floating panel with one small CPU curve per core, split between a left and a right
 * column. Corner radii and curve sizes come from the floating size setting for this panel, with a
 * medium default when no case matches. Each MathCurveView created is collected in curveViews. The
 * panel's ticker is registered as a CPU listener at the end of createView, and release unregisters
 * it, so the two calls must be paired.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.math.MathCurveView;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeRoundImage;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class FloatingCpuCurveProvider implements NamedViewFactory {
   /**
    * Holds every MathCurveView built by the latest createView, in creation order: left, right,
    * left, right.
    */
   public final ArrayList curveViews = new ArrayList();
   /**
    * Registered in createView and removed in release; it is built with this provider so it can
    * reach curveViews.
    */
   public final CurveUpdateTask ticker = new CurveUpdateTask(5, this);

   @Override
   public final String getName() {
      return "key_floating_cpu_curve";
   }

   @Override
   public final View createView(Context context) {
      // The list is cleared first so that a second createView doesn't keep curves from a discarded
      // view.
      this.curveViews.clear();

      View root = ViewUtils2.inflate(context, R$layout.floating_cpu_curve, null);
      ThemeRectRelativeLayout outerBg = root.findViewById(R$id.outer_background);
      ThemeRectRelativeLayout innerBg = root.findViewById(R$id.inner_background);

      // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so radii scale with density; for example, the
      // default 20 dp outer radius is 40 px at density 2.0. The inner radius is always 4 dp less
      // than the outer one.
      switch (AppSettings.getFloatingSize("key_floating_cpu_curve")) {
         case "floating_size_x_large":
            outerBg.setRadius(MathUtils.roundToInt(TypedValue.applyDimension(1, 24.0F, Resources.getSystem().getDisplayMetrics())));
            innerBg.setRadius(MathUtils.roundToInt(TypedValue.applyDimension(1, 20.0F, Resources.getSystem().getDisplayMetrics())));
            break;
         case "floating_size_large":
            outerBg.setRadius(MathUtils.roundToInt(TypedValue.applyDimension(1, 22.0F, Resources.getSystem().getDisplayMetrics())));
            innerBg.setRadius(MathUtils.roundToInt(TypedValue.applyDimension(1, 18.0F, Resources.getSystem().getDisplayMetrics())));
            break;
         case "floating_size_small":
            outerBg.setRadius(MathUtils.roundToInt(TypedValue.applyDimension(1, 18.0F, Resources.getSystem().getDisplayMetrics())));
            innerBg.setRadius(MathUtils.roundToInt(TypedValue.applyDimension(1, 14.0F, Resources.getSystem().getDisplayMetrics())));
            break;
         case "floating_size_xx_large":
            outerBg.setRadius(MathUtils.roundToInt(TypedValue.applyDimension(1, 28.0F, Resources.getSystem().getDisplayMetrics())));
            innerBg.setRadius(MathUtils.roundToInt(TypedValue.applyDimension(1, 24.0F, Resources.getSystem().getDisplayMetrics())));
            break;
         default:
            outerBg.setRadius(MathUtils.roundToInt(TypedValue.applyDimension(1, 20.0F, Resources.getSystem().getDisplayMetrics())));
            innerBg.setRadius(MathUtils.roundToInt(TypedValue.applyDimension(1, 16.0F, Resources.getSystem().getDisplayMetrics())));
      }

      LinearLayout left = root.findViewById(R$id.left);
      LinearLayout right = root.findViewById(R$id.right);
      // one curve per CPU, alternating between the two columns
      for (int i = 0; i < SystemStats.coreCount(); i += 2) {
         View item = this.createCurveItem(root);
         left.addView(item);
         item = this.createCurveItem(root);
         right.addView(item);
      }

      FloatingStyler.applyFloatingCpuCurve(root);
      // Registration happens only after all curves exist, so an update never sees a half-built
      // curveViews list.
      SystemStats.addCpuListener(this.ticker);

      return root;
   }

   @Override
   public final void release() {
      // Without this call, the listener stays registered after the view is dropped.
      SystemStats.removeCpuListener(this.ticker);
   }

   public final View createCurveItem(View root) {
      View item = ViewUtils2.inflate(root.getContext(), R$layout.floating_cpu_curve_item, null);
      ThemeRectRelativeLayout outerBg = item.findViewById(R$id.curve_outer_bg);

      // These values are kept for the default or any unknown size; each named size overrides all
      // three together.
      int width = ViewUtils2.toPixels(1, 72.0F);
      int height = ViewUtils2.toPixels(1, 36.0F);
      int radius = ViewUtils2.toPixels(1, 8.0F);
      switch (AppSettings.getFloatingSize("key_floating_cpu_curve")) {
         case "floating_size_x_large":
            width = ViewUtils2.toPixels(1, 96.0F);
            height = ViewUtils2.toPixels(1, 48.0F);
            radius = ViewUtils2.toPixels(1, 12.0F);
            break;
         case "floating_size_large":
            width = ViewUtils2.toPixels(1, 80.0F);
            height = ViewUtils2.toPixels(1, 40.0F);
            radius = ViewUtils2.toPixels(1, 10.0F);
            break;
         case "floating_size_small":
            width = ViewUtils2.toPixels(1, 60.0F);
            height = ViewUtils2.toPixels(1, 30.0F);
            radius = ViewUtils2.toPixels(1, 6.0F);
            break;
         case "floating_size_xx_large":
            width = ViewUtils2.toPixels(1, 108.0F);
            height = ViewUtils2.toPixels(1, 54.0F);
            radius = ViewUtils2.toPixels(1, 16.0F);
            break;
      }

      // The same radius is used for the outer background and the image, so their corners line up.
      outerBg.setRadius(radius);

      ThemeRoundImage bg = item.findViewById(R$id.curve_bg);
      ViewGroup.LayoutParams lp = bg.getLayoutParams();
      lp.width = width;
      lp.height = height;
      bg.setLayoutParams(lp);
      bg.setRadius(radius);

      // The curve gets the same width and height as the background image so that it covers it
      // exactly.
      MathCurveView curve = item.findViewById(R$id.curve);

      lp = curve.getLayoutParams();
      lp.width = width;
      lp.height = height;
      curve.setLayoutParams(lp);

      ArrayList views = this.curveViews;
      views.add(curve);

      // The vertical scale tops out at 100, and dots, axis and secondary line are turned off for a
      // compact sparkline. Primary color -1 is opaque white as an ARGB int.
      curve.setMaxPoint(new BigDecimal(100));
      curve.setShowDots(false);
      curve.setShowAxis(false);
      curve.setShowSecondary(false);
      curve.setPrimaryColor(-1);
      curve.setShadowAlpha(0.25f);

      return item;
   }
}
