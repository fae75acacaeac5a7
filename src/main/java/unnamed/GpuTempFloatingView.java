/*
 * Builds the GPU temperature floating window and keeps it current. createView inflates the shared
 * usage layout, sizes it from the stored size and shape, swaps the percent unit for degrees, draws
 * one reading, and registers refreshTask with SystemStats. Each refresh calls update(), which
 * writes the text and adds a point to the curve. release() unregisters the task, so every
 * createView needs a matching release.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.math.MathCurveView;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;

import java.math.BigDecimal;

/**
 * Floating window that shows the GPU temperature with a curve of recent readings. Built like
 * FloatingCpuTempCard on the shared usage layout; refreshTask reads SystemStats.getGpuTemperature
 * on each stats pass while the window is shown.
 */
public final class GpuTempFloatingView implements NamedViewFactory {
    public View view;
    public TextView contentView;
    public MathCurveView curveView;
    /**
     * Kept in a field because each evaluation of this::update creates a new object. The same
     * instance must reach both addListener and removeListener.
     */
    public final Runnable refreshTask = this::update;

    @Override
    public final String getName() {
        return "key_floating_gpu_temp";
    }

    @Override
    public final View createView(Context context) {
        this.view = ViewUtils2.inflate(context, R$layout.floating_usage_common, null);
        // These are the medium values, kept when the stored size matches none of the cases below.
        int summaryWidth = ViewUtils2.toPixels(1, 36.0f);
        int detailWidth = ViewUtils2.toPixels(1, 72.0f);
        int outerRadius = ViewUtils2.toPixels(1, 16.0f);
        int innerRadius = ViewUtils2.toPixels(1, 12.0f);
        int unitSize = ViewUtils2.toPixels(1, 6.0f);
        int unitMargin = ViewUtils2.toPixels(1, 3.0f);
        float textSize = 18.0f;
        // The same size steps as the CPU temperature window.
        switch (AppSettings.getFloatingSize("key_floating_gpu_temp")) {
            case "floating_size_small":
                summaryWidth = ViewUtils2.toPixels(1, 30.0f);
                detailWidth = ViewUtils2.toPixels(1, 60.0f);
                outerRadius = ViewUtils2.toPixels(1, 14.0f);
                innerRadius = ViewUtils2.toPixels(1, 10.0f);
                unitSize = ViewUtils2.toPixels(1, 4.0f);
                textSize = 14.0f;
                break;
            case "floating_size_large":
                summaryWidth = ViewUtils2.toPixels(1, 40.0f);
                detailWidth = ViewUtils2.toPixels(1, 80.0f);
                outerRadius = ViewUtils2.toPixels(1, 18.0f);
                innerRadius = ViewUtils2.toPixels(1, 14.0f);
                textSize = 20.0f;
                break;
            case "floating_size_x_large":
                summaryWidth = ViewUtils2.toPixels(1, 48.0f);
                detailWidth = ViewUtils2.toPixels(1, 96.0f);
                outerRadius = ViewUtils2.toPixels(1, 20.0f);
                innerRadius = ViewUtils2.toPixels(1, 16.0f);
                textSize = 22.0f;
                break;
            case "floating_size_xx_large":
                summaryWidth = ViewUtils2.toPixels(1, 60.0f);
                detailWidth = ViewUtils2.toPixels(1, 120.0f);
                outerRadius = ViewUtils2.toPixels(1, 24.0f);
                innerRadius = ViewUtils2.toPixels(1, 20.0f);
                unitMargin = ViewUtils2.toPixels(1, 4.0f);
                textSize = 28.0f;
                break;
        }
        View summary = view.findViewById(R$id.summary);
        summary.getLayoutParams().width = summaryWidth;
        summary.getLayoutParams().height = summaryWidth;
        View detail = view.findViewById(R$id.detail);
        detail.getLayoutParams().width = detailWidth;
        // The detail panel is twice as wide as the summary in every size, but just as tall.
        detail.getLayoutParams().height = summaryWidth;
        // Shape 0 is round: the inner background becomes a circle and the outer one follows it.
        if (AppSettings.getFloatingShape("key_floating_gpu_temp") == 0) {
            // A radius of half the side turns the square summary into a circle, e.g. 108 px gives
            // 54. The outer radius adds a converted 4.0 so it stays outside that circle.
            innerRadius = summaryWidth / 2;
            outerRadius = MathUtils.roundToInt(TypedValue.applyDimension(1, 4.0f, Resources.getSystem().getDisplayMetrics())) + innerRadius;
        }
        ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setRadius(outerRadius);
        ((ThemeRectRelativeLayout) view.findViewById(R$id.inner_background)).setRadius(innerRadius);
        ThemeIcon degreeIcon = (ThemeIcon) view.findViewById(R$id.unit_degree);
        ViewGroup.LayoutParams degreeParams = degreeIcon.getLayoutParams();
        degreeParams.width = unitSize;
        degreeParams.height = unitSize;
        ((RelativeLayout.LayoutParams) degreeParams).topMargin = unitMargin;
        // The layout holds both unit icons; the percent one is hidden and the degree one shown.
        view.findViewById(R$id.unit_percent).setVisibility(View.GONE);
        degreeIcon.setVisibility(View.VISIBLE);
        this.contentView = (TextView) view.findViewById(R$id.content);
        this.contentView.setTextSize(textSize);
        this.curveView = (MathCurveView) view.findViewById(R$id.curve_view);
        this.curveView.setVisibility(View.VISIBLE);
        // Degrees, plotted against 100.
        this.curveView.setMaxPoint(new BigDecimal(100));
        FloatingStyler.styleCurveView(this.curveView);
        // This runs after contentView and curveView are set, since update() writes to both. It
        // shows the first value before any refresh pass.
        update();
        FloatingStyler.applyFloatingGpuTemp(view);
        // Registered on every createView; release must run to remove it.
        SystemStats.addListener(this.refreshTask);
        return view;
    }

    /** Shows the current GPU temperature, "-" without a reading, in the unit the settings pick. */
    public final void update() {
        int temperature = SystemStats.getGpuTemperature();
        String text = "-";
        // A NO_READING value leaves "-" and adds no point to the curve.
        if (temperature != SystemStats.NO_READING) {
            // The long cast truncates the Fahrenheit value: 37 gives 98.6, shown as 98.
            text = AppSettings.isTempCelsius()
                    ? String.valueOf(temperature)
                    : String.valueOf((long) ((temperature * 1.8d) + 32.0d));
            // The curve always gets the Celsius value, whichever unit the text uses, plotted
            // against the maximum of 100.
            this.curveView.addPoint(new BigDecimal(temperature));
        }
        FloatingStyler.setAdaptiveText(this.contentView, text, null);
    }

    @Override
    public final void release() {
        SystemStats.removeListener(this.refreshTask);
    }
}
