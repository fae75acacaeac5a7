/*
 * Builds a floating overlay of one progress ring and percent label for each of
 * SystemStats.coreCount() items, sized by a stored size setting. createView reads the setting,
 * inflates the layout and sets the outer corner radius. It then adds item views in horizontal rows
 * of four and records each ring and label, in loop order, in ringViews and percentViews. Finally
 * it registers refreshCallback as a CPU listener, which release removes again, so each createView
 * needs a matching release.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.math.MathFanProgressView;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;

import java.util.ArrayList;

public final class CpuProgressFloatingView implements NamedViewFactory {
  /**
   * Filled by createView in loop order, so entry i here belongs to the same item as entry i of
   * percentViews.
   */
  public final ArrayList ringViews = new ArrayList();
  public final ArrayList percentViews = new ArrayList();
  /**
   * These defaults are replaced by every createView call, since each branch of its switch sets all
   * three fields.
   */
  public int ringSize = ViewUtils2.toPixels(1, 36.0F);
  public float percentTextSize = 10.0F;
  public float ringWidth = 6.0F;
  /**
   * The same instance is added in createView and removed in release, so removal matches the
   * registration.
   */
  public final CurveUpdateTask refreshCallback = new CurveUpdateTask(7, this);

  @Override
  public final String getName() {
    return "key_floating_cpu_progress_arc";
  }

  @Override
  public final View createView(Context context) {
    // Cleared first so a repeated createView does not keep rings and labels from an earlier view.
    this.ringViews.clear();
    this.percentViews.clear();
    LinearLayout container = null;
    View view = ViewUtils2.inflate(context, R$layout.floating_cpu_progress_arc, null);
    // The key is the same string getName returns, so the size choice is stored under this
    // factory's name.
    switch (AppSettings.getFloatingSize("key_floating_cpu_progress_arc")) {
      case "floating_size_small":
        this.ringSize = ViewUtils2.toPixels(1, 36.0F);
        this.percentTextSize = 12.0F;
        this.ringWidth = 5.0F;
        break;
      case "floating_size_x_large":
        this.ringSize = ViewUtils2.toPixels(1, 50.0F);
        this.percentTextSize = 16.0F;
        this.ringWidth = 7.0F;
        break;
      case "floating_size_xx_large":
        this.ringSize = ViewUtils2.toPixels(1, 60.0F);
        this.percentTextSize = 18.0F;
        this.ringWidth = 8.0F;
        break;
      case "floating_size_large":
        this.ringSize = ViewUtils2.toPixels(1, 44.0F);
        this.percentTextSize = 14.0F;
        this.ringWidth = 6.0F;
        break;
      // Any other or unknown size value falls back to 40, 14 and 6.
      default:
        this.ringSize = ViewUtils2.toPixels(1, 40.0F);
        this.percentTextSize = 14.0F;
        this.ringWidth = 6.0F;
    }

    ThemeRectRelativeLayout outerRing = (ThemeRectRelativeLayout) view.findViewById(R$id.outer_background);
    // Radius is half the ring size plus 6 dp rounded to pixels, using the system display metrics
    // rather than the context's; a 100 px ring at density 2.0 gives 50 + 12 = 62.
    outerRing.setRadius(ringSize / 2 + MathUtils.roundToInt(TypedValue.applyDimension(1, 6.0f, Resources.getSystem().getDisplayMetrics())));

    ViewGroup cpuContainer = (LinearLayout) view.findViewById(R$id.container);

    int index = 0;
    // Every fourth index (0, 4, 8, ...) starts a new row, so 6 cores give rows of 4 and 2 items;
    // coreCount is read on each pass.
    for (; index < SystemStats.coreCount(); ++index) {
      if (index % 4 == 0) {
        container = new LinearLayout(view.getContext());
        // 0 is LinearLayout.HORIZONTAL, so items in a row sit side by side.
        container.setOrientation(0);
        cpuContainer.addView(container);
      }

      if (container == null) continue;

      Context itemContext = view.getContext();
      // getClass() only forces a NullPointerException if the view has no context.
      itemContext.getClass();
      View item = ViewUtils2.inflate(itemContext, R$layout.floating_cpu_progress_item_arc, null);

      MathFanProgressView cpuRing = (MathFanProgressView) item.findViewById(R$id.progress_ring);
      // -1 is the color int 0xFFFFFFFF, opaque white, used for both the ring and its background.
      cpuRing.setFixedColor(-1);
      cpuRing.setFixedBgColor(-1);
      // ringWidth is in dp and is rounded to pixels, so 6 dp at density 2.0 becomes 12 px.
      cpuRing.setRingWidth(MathUtils.roundToInt(TypedValue.applyDimension(
                      TypedValue.COMPLEX_UNIT_DIP, ringWidth, Resources.getSystem().getDisplayMetrics())));

      // Relies on the inflated ring already having layout params; both sides are set to ringSize,
      // so the ring is square.
      ViewGroup.LayoutParams params = cpuRing.getLayoutParams();
      params.height = ringSize;
      params.width = ringSize;
      cpuRing.setLayoutParams(params);

      TextView percentView = (TextView) item.findViewById(R$id.cpu_percent);
      // TextView.setTextSize(float) takes sp, so 14 here means 14 sp.
      percentView.setTextSize(this.percentTextSize);

      this.ringViews.add(cpuRing);
      this.percentViews.add(percentView);
      container.addView(item);
    }

    // Styling runs after all rows are added, so it applies to every item.
    FloatingStyler.applyFloatingCpuProgressArc(view);

    // Every createView call adds this listener, and release removes it.
    SystemStats.addCpuListener(this.refreshCallback);
    return view;
  }

  @Override
  public final void release() {
    SystemStats.removeCpuListener(this.refreshCallback);
  }
}
