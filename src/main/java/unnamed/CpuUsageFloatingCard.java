/*
 * Builds the floating CPU-usage card. createView inflates a shared layout and sizes and rounds its
 * parts from the saved size and shape settings for key_floating_cpu_usage. It then sets up a curve
 * scaled to 100, applies the colour scheme and starts the updaters. Live data reaches the card
 * through refreshTask, which createView registers with SystemStats and release unregisters, and
 * through a coroutine launched in the settings scope. The curveView and contentText fields stay
 * null until createView assigns them.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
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

public final class CpuUsageFloatingCard implements NamedViewFactory {
    public MathCurveView curveView;
    public TextView contentText;

    /**
     * Listener that createView hands to SystemStats and release removes; both calls must get this
     * same instance, which is why it is a final field created once per card.
     */
    public final CurveUpdateTask refreshTask = new CurveUpdateTask(8, this);

    @Override
    public final String getName() {
        // The same key string is passed in createView to read size, shape and colour settings, so
        // changing it here alone would split the card from its settings.
        return "key_floating_cpu_usage";
    }

    /**
     * Root of the most recently inflated layout; each createView call replaces it.
     */
    public View view;
    @Override
    public final View createView(Context context) {
        view = ViewUtils2.inflate(context, R$layout.floating_usage_common, null);
        String floatingSize = AppSettings.getFloatingSize("key_floating_cpu_usage");
        // Default dimensions, kept when the saved size matches none of the four cases; toPixels
        // gets unit code 1, the same unit code passed to TypedValue.applyDimension further down.
        int halfW = ViewUtils2.toPixels(1, 36.0F);
        int fullW = ViewUtils2.toPixels(1, 72.0F);
        int outerRadius = ViewUtils2.toPixels(1, 16.0F);
        int innerRadius = ViewUtils2.toPixels(1, 12.0F);
        int percentSize = ViewUtils2.toPixels(1, 6.0F);
        int textSize = ViewUtils2.toPixels(1, 3.0F);
        float textSizeSp = 18.0F;
        // Switching on a String throws NullPointerException when it is null, so getFloatingSize
        // must always return a value. Example: floating_size_small makes the summary 30×30 and the
        // detail 60×30 in those units.
        switch (floatingSize) {
            case "floating_size_large":
                halfW = ViewUtils2.toPixels(1, 40.0F);
                fullW = ViewUtils2.toPixels(1, 80.0F);
                outerRadius = ViewUtils2.toPixels(1, 18.0F);
                innerRadius = ViewUtils2.toPixels(1, 14.0F);
                percentSize = ViewUtils2.toPixels(1, 6.0F);
                textSize = ViewUtils2.toPixels(1, 3.0F);
                textSizeSp = 20.0F;
                break;
            case "floating_size_small":
                halfW = ViewUtils2.toPixels(1, 30.0F);
                fullW = ViewUtils2.toPixels(1, 60.0F);
                outerRadius = ViewUtils2.toPixels(1, 14.0F);
                innerRadius = ViewUtils2.toPixels(1, 10.0F);
                percentSize = ViewUtils2.toPixels(1, 4.0F);
                textSize = ViewUtils2.toPixels(1, 3.0F);
                textSizeSp = 14.0F;
                break;
            case "floating_size_xx_large":
                halfW = ViewUtils2.toPixels(1, 60.0F);
                fullW = ViewUtils2.toPixels(1, 120.0F);
                outerRadius = ViewUtils2.toPixels(1, 24.0F);
                innerRadius = ViewUtils2.toPixels(1, 20.0F);
                percentSize = ViewUtils2.toPixels(1, 6.0F);
                textSize = ViewUtils2.toPixels(1, 4.0F);
                textSizeSp = 28.0F;
                break;
            case "floating_size_x_large":
                halfW = ViewUtils2.toPixels(1, 48.0F);
                fullW = ViewUtils2.toPixels(1, 96.0F);
                outerRadius = ViewUtils2.toPixels(1, 20.0F);
                innerRadius = ViewUtils2.toPixels(1, 16.0F);
                percentSize = ViewUtils2.toPixels(1, 6.0F);
                textSize = ViewUtils2.toPixels(1, 3.0F);
                textSizeSp = 22.0F;
                break;
            default:
                break;
        }

        // The summary is a square of side halfW and the detail is twice as wide but just as tall,
        // so both share one height in every size.
        View summary = view.findViewById(R$id.summary);
        summary.getLayoutParams().width = halfW;
        summary.getLayoutParams().height = halfW;
        View detail = view.findViewById(R$id.detail);
        detail.getLayoutParams().width = fullW;
        detail.getLayoutParams().height = halfW;

        ((ThemeTextView) view.findViewById(R$id.content)).setTextSize(textSizeSp);
        // Shape 0 sets the inner radius to half the side, which rounds the square summary into a
        // circle, and then sets the outer radius 4dp larger. The second check must follow the
        // first because it builds on the new inner radius. Example: halfW 60 px and 4dp = 8 px
        // give inner 30 and outer 38. Any other shape keeps the table's radii.
        int floatingStyle = AppSettings.getFloatingShape("key_floating_cpu_usage");
        if (floatingStyle == 0) {
            innerRadius = halfW / 2;
        }

        if (floatingStyle == 0) {
            outerRadius = MathUtils.roundToInt(TypedValue.applyDimension(1, 4.0F, Resources.getSystem().getDisplayMetrics())) + innerRadius;
        }

        ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setRadius(outerRadius);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setRadius(innerRadius);

        // Both unit icons get the same square size; the degree icon is pushed down by textSize
        // from the top and the percent icon up by textSize from the bottom. The casts need a
        // RelativeLayout parent, otherwise they throw ClassCastException.
        View unitDegree = (ThemeIcon) view.findViewById(R$id.unit_degree);
        unitDegree.getLayoutParams().width = percentSize;
        unitDegree.getLayoutParams().height = percentSize;
        ViewGroup.LayoutParams layoutParams = unitDegree.getLayoutParams();
        ((RelativeLayout.LayoutParams) layoutParams).topMargin = textSize;

        View unitPercent = (ThemeIcon) view.findViewById(R$id.unit_percent);
        unitPercent.getLayoutParams().width = percentSize;
        unitPercent.getLayoutParams().height = percentSize;
        layoutParams = unitPercent.getLayoutParams();
        ((RelativeLayout.LayoutParams) layoutParams).bottomMargin = textSize;

        // 0 and 8 are View.VISIBLE and View.GONE: this card shows the percent unit and drops the
        // degree unit from the layout.
        view.findViewById(R$id.unit_percent).setVisibility(0);
        view.findViewById(R$id.unit_degree).setVisibility(8);
        this.contentText = (TextView) view.findViewById(R$id.content);
        this.curveView = (MathCurveView) view.findViewById(R$id.curve_view);
        curveView.setVisibility(0);
        // Curve values are scaled against a ceiling of 100, matching a percentage.
        curveView.setMaxPoint(new BigDecimal(100));
        curveView.setShowDots(false);
        curveView.setShowAxis(false);
        curveView.setShowSecondary(false);
        curveView.setShadowAlpha(0.25F);
        // The update coroutine runs in AppSettings.scope with no added context and is scheduled at
        // once under CoroutineStart.DEFAULT.
        BuildersKt.launch(AppSettings.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateTask(this, null, 3));
        ColorScheme colors = FloatingStyler.buildColorScheme("key_floating_cpu_usage");
        FloatingStyler.applyBaseColors(view, colors);
        FloatingStyler.applyIconColors(view, colors, R$id.usage_icon, R$id.unit_percent);
        FloatingStyler.applyCurveColors(view, colors);
        // This registration must be paired with release, which removes the same refreshTask.
        SystemStats.addCpuListener(refreshTask);
        FloatingStyler.styleCurveView(curveView);
        View detailView = view.findViewById(R$id.detail);
        view.findViewById(R$id.summary).setOnClickListener(new SniperClickListener(detailView, this, 6));
        // Posted to the main looper so the delayed action runs on the UI thread 2.5 seconds after
        // the view is built.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(detailView, this, 3), 2500L);
        return view;
    }

    @Override
    public final void release() {
        SystemStats.removeCpuListener(refreshTask);
    }
}
