/*
 * Builds a floating overlay that shows RAM usage as a percent text and a curve, sized and shaped
 * from stored settings read under KEY_NAME. createView inflates a shared layout, picks pixel sizes
 * from the size preset, and sizes the summary, detail, corner radii and unit icons. It then
 * configures the curve, starts an UpdateTask coroutine, applies colors and registers refreshTask
 * as a RAM listener. release removes that same listener, so each createView should be paired with
 * one release.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.math.MathCurveView;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.math.BigDecimal;

public final class FloatingRamUsage implements NamedViewFactory {
  /**
   * view, contentText and curveView stay null until createView assigns them.
   */
  public View view;
  public TextView contentText;
  public MathCurveView curveView;

  public static final String KEY_NAME = "key_floating_ram_usage";

  @Override
  public String getName() {
    return KEY_NAME;
  }

  @Override
  public View createView(Context context) {
    view = ViewUtils2.inflate(context, R$layout.floating_usage_common, null);

    // Setting values that match no case, such as a medium size, keep the 36/72/16/12/6/3 defaults
    // and 18 text size set below; a null value would throw NullPointerException in the string
    // switch.
    String floatingSize = AppSettings.getFloatingSize(KEY_NAME);
    int summarySize = ViewUtils2.toPixels(1, 36.0f);
    int detailWidth = ViewUtils2.toPixels(1, 72.0f);
    int outerRadius = ViewUtils2.toPixels(1, 16.0f);
    int innerRadius = ViewUtils2.toPixels(1, 12.0f);
    int unitSize = ViewUtils2.toPixels(1, 6.0f);
    int unitMargin = ViewUtils2.toPixels(1, 3.0f);
    float textSize = 18.0f;
    switch (floatingSize) {
      case "floating_size_xx_large":
        summarySize = ViewUtils2.toPixels(1, 60.0f);
        detailWidth = ViewUtils2.toPixels(1, 120.0f);
        outerRadius = ViewUtils2.toPixels(1, 24.0f);
        innerRadius = ViewUtils2.toPixels(1, 20.0f);
        unitSize = ViewUtils2.toPixels(1, 6.0f);
        unitMargin = ViewUtils2.toPixels(1, 4.0f);
        textSize = 28.0f;
        break;
      case "floating_size_x_large":
        summarySize = ViewUtils2.toPixels(1, 48.0f);
        detailWidth = ViewUtils2.toPixels(1, 96.0f);
        outerRadius = ViewUtils2.toPixels(1, 20.0f);
        innerRadius = ViewUtils2.toPixels(1, 16.0f);
        unitSize = ViewUtils2.toPixels(1, 6.0f);
        unitMargin = ViewUtils2.toPixels(1, 3.0f);
        textSize = 22.0f;
        break;
      case "floating_size_large":
        summarySize = ViewUtils2.toPixels(1, 40.0f);
        detailWidth = ViewUtils2.toPixels(1, 80.0f);
        outerRadius = ViewUtils2.toPixels(1, 18.0f);
        innerRadius = ViewUtils2.toPixels(1, 14.0f);
        unitSize = ViewUtils2.toPixels(1, 6.0f);
        unitMargin = ViewUtils2.toPixels(1, 3.0f);
        textSize = 20.0f;
        break;
      case "floating_size_small":
        summarySize = ViewUtils2.toPixels(1, 30.0f);
        detailWidth = ViewUtils2.toPixels(1, 60.0f);
        outerRadius = ViewUtils2.toPixels(1, 14.0f);
        innerRadius = ViewUtils2.toPixels(1, 10.0f);
        unitSize = ViewUtils2.toPixels(1, 4.0f);
        unitMargin = ViewUtils2.toPixels(1, 3.0f);
        textSize = 14.0f;
        break;
      default:
        break;
    }
    view.findViewById(R$id.summary).getLayoutParams().width = summarySize;
    view.findViewById(R$id.summary).getLayoutParams().height = summarySize;
    // Each preset makes the detail panel twice the summary width (36 to 72, 60 to 120), while the
    // next line gives it the summary's height.
    view.findViewById(R$id.detail).getLayoutParams().width = detailWidth;
    view.findViewById(R$id.detail).getLayoutParams().height = summarySize;
    View contentView = view.findViewById(R$id.content);
    ((ThemeTextView) contentView).setTextSize(textSize);

    // Shape 0 derives both radii from the summary size.
    switch (AppSettings.getFloatingShape(KEY_NAME)) {
      case 0:
        // Integer division, so an odd pixel size rounds down: a 72 px summary gives a 36 px inner
        // radius, and at density 2 the 4 dp gap adds 8 px for a 44 px outer radius; other shapes
        // keep the preset radii.
        innerRadius = summarySize / 2;
        outerRadius = MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, Resources.getSystem().getDisplayMetrics())) + innerRadius;
        break;
    }

    ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setRadius(outerRadius);
    ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setRadius(innerRadius);

    // The degree icon is sized the same way as the percent icon even though it is hidden below.
    View degreeView = (ThemeIcon) view.findViewById(R$id.unit_degree);
    degreeView.getLayoutParams().width = unitSize;
    degreeView.getLayoutParams().height = unitSize;
    ((RelativeLayout.LayoutParams) degreeView.getLayoutParams()).topMargin = unitMargin;

    View percentView = (ThemeIcon) view.findViewById(R$id.unit_percent);
    percentView.getLayoutParams().width = unitSize;
    percentView.getLayoutParams().height = unitSize;
    ((RelativeLayout.LayoutParams) percentView.getLayoutParams()).bottomMargin = unitMargin;

    // Only the percent unit is shown, since this overlay reports a usage percentage.
    view.findViewById(R$id.unit_percent).setVisibility(View.VISIBLE);
    view.findViewById(R$id.unit_degree).setVisibility(View.GONE);

    View contentTextView = view.findViewById(R$id.content);
    contentText = (TextView) contentTextView;

    View curveViewComponent = view.findViewById(R$id.curve_view);
    curveView = (MathCurveView) curveViewComponent;
    // Upper bound of 100 matches the percent scale of the values plotted.
    curveView.setMaxPoint(new BigDecimal(100));
    curveView.setShowDots(false);
    curveView.setShowAxis(false);
    curveView.setShowSecondary(false);
    curveView.setPrimaryColor(Color.WHITE);
    curveView.setShadowAlpha(0.25f);

    // Started on the shared AppSettings.scope, not tied to this view; release does not cancel it.
    BuildersKt.launch(AppSettings.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateTask(this, null, 5));

    ColorScheme colors = FloatingStyler.buildColorScheme("key_floating_ram_usage");
    FloatingStyler.applyBaseColors(view, colors);
    FloatingStyler.applyIconColors(view, colors, R$id.usage_icon, R$id.unit_percent);
    FloatingStyler.applyCurveColors(view, colors);
    // refreshTask is already set here because field initializers run at construction, before
    // createView can be called.
    SystemStats.addRamListener(refreshTask);
    FloatingStyler.styleCurveView(curveView);

    View detailView = view.findViewById(R$id.detail);
    view.findViewById(R$id.summary).setOnClickListener(new SniperClickListener(detailView, this, 8));
    // Runs on the main looper 2.5 seconds after creation, with the detail view passed in as the
    // click listener also receives it.
    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(detailView, this, 5), 2500L);
    return view;
  }

  public final TaggedValue2 refreshTask = new TaggedValue2(2, this);

  @Override
  public void release() {
    // Must pass the same refreshTask instance that createView registered.
    SystemStats.removeRamListener(refreshTask);
  }
}
