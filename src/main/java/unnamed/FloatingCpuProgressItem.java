/*
 * Builds the floating CPU overlay: a rounded frame holding two columns of progress bars with
 * percent labels. Their corner radii and sizes come from the stored floating-size setting for this
 * item's name. `createView` resets both view lists, builds the rows and registers `updateHandler`
 * with `SystemStats`. `release` unregisters it, so each created view should be followed by a
 * `release`. Every row adds its bar to `progressBars` and its label to `percentTexts` in the same
 * order, so index i of both lists is the same row.
 */
package unnamed;

import android.widget.TextView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeProgressbar;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import java.util.ArrayList;

public final class FloatingCpuProgressItem implements NamedViewFactory {

    public final ArrayList<android.view.View> progressBars = new ArrayList();
    public final ArrayList<android.view.View> percentTexts = new ArrayList();
    public final CurveUpdateTask updateHandler = new CurveUpdateTask(6, this);

    @Override
    public String getName() {
        return "key_floating_cpu_progress";
    }

    @Override
    public android.view.View createView(android.content.Context context) {
        this.progressBars.clear();
        this.percentTexts.clear();
        android.view.View v = ViewUtils2.inflate(context, R$layout.floating_cpu_progress, null);
        ThemeRectRelativeLayout outer = (ThemeRectRelativeLayout) v.findViewById(R$id.outer_background);
        ThemeRectRelativeLayout inner = (ThemeRectRelativeLayout) v.findViewById(R$id.inner_background);
        // A switch on a String throws if the value is null.
        java.lang.String size = AppSettings.getFloatingSize(getName());
        switch (size) {
            case "floating_size_small":
                // Unit 1 of `applyDimension` is dp, measured against the system display metrics.
                // Small gives radii of 14/10 dp.
                outer.setRadius(MathUtils.roundToInt(android.util.TypedValue.applyDimension(1, 14F, android.content.res.Resources.getSystem().getDisplayMetrics())));
                inner.setRadius(MathUtils.roundToInt(android.util.TypedValue.applyDimension(1, 10F, android.content.res.Resources.getSystem().getDisplayMetrics())));
                break;
            // `default` is placed just before the large case, so an unknown size string gets the
            // large 16/12 dp radii.
            default:
            case "floating_size_large":
                outer.setRadius(MathUtils.roundToInt(android.util.TypedValue.applyDimension(1, 16F, android.content.res.Resources.getSystem().getDisplayMetrics())));
                inner.setRadius(MathUtils.roundToInt(android.util.TypedValue.applyDimension(1, 12F, android.content.res.Resources.getSystem().getDisplayMetrics())));
                break;
            // Both x_large and xx_large share 18/14 dp radii.
            case "floating_size_xx_large"
            :
            case "floating_size_x_large":
                outer.setRadius(MathUtils.roundToInt(android.util.TypedValue.applyDimension(1, 18F, android.content.res.Resources.getSystem().getDisplayMetrics())));
                inner.setRadius(MathUtils.roundToInt(android.util.TypedValue.applyDimension(1, 14F, android.content.res.Resources.getSystem().getDisplayMetrics())));
                break;
        }
        android.widget.LinearLayout leftLayout = v.findViewById(R$id.left);
        android.widget.LinearLayout rightLayout = v.findViewById(R$id.right);
        // one item per side for every two cores
        for (int i = 0; i < SystemStats.coreCount(); i += 2) {
            // Left is added before right in each iteration, so the shared lists alternate left,
            // right, left, right.
            leftLayout.addView(createItemView(v));
            rightLayout.addView(createItemView(v));
        }
        FloatingStyler.applyFloatingCpuProgress(v);
        SystemStats.addCpuListener(this.updateHandler);
        return v;
    }

    @Override
    public void release() {
        SystemStats.removeCpuListener(this.updateHandler);
    }

    public android.view.View createItemView(android.view.View root) {
        android.content.Context context = root.getContext();
        android.view.View v = ViewUtils2.inflate(context, R$layout.floating_cpu_progress_item, null);
        // These are the defaults, 80×10 with 10 sp text. Unlike `createView`, an unknown size
        // string keeps them and does not fall back to the large values.
        int progressWidth = ViewUtils2.toPixels(1, 80.0F);
        int progressHeight = ViewUtils2.toPixels(1, 10.0F);
        float progressText = 10F;
        java.lang.String size = AppSettings.getFloatingSize(getName());
        switch (size) {
            case "floating_size_small":
                progressWidth = ViewUtils2.toPixels(1, 64.0F);
                progressHeight = ViewUtils2.toPixels(1, 8.0F);
                progressText = 8F;
                break;
            case "floating_size_large":
                progressWidth = ViewUtils2.toPixels(1, 96.0F);
                progressHeight = ViewUtils2.toPixels(1, 12.0F);
                progressText = 12F;
                break;
            case "floating_size_x_large":
                progressWidth = ViewUtils2.toPixels(1, 100.0F);
                progressHeight = ViewUtils2.toPixels(1, 14F);
                progressText = 14F;
                break;
            case "floating_size_xx_large":
                progressWidth = ViewUtils2.toPixels(1, 100.0F);
                progressHeight = ViewUtils2.toPixels(1, 16F);
                progressText = 16F;
                break;
            default:
                break;
        }
        ThemeProgressbar progress = (ThemeProgressbar) v.findViewById(R$id.progress);
        android.view.ViewGroup.LayoutParams progressParams = progress.getLayoutParams();
        progressParams.width = progressWidth;
        progressParams.height = progressHeight;
        progress.setLayoutParams(progressParams);
        
        TextView percentText = (ThemeTextView) v.findViewById(R$id.cpu_percent);
        // `setTextSize(float)` takes scaled sp units.
        percentText.setTextSize(progressText);
        // `nextFloat` is in [0, 1), so the placeholder is in [20, 100) and truncates to 20–99
        // until real CPU data arrives.
        long percent = (long) (kotlin.random.Random.Default.nextFloat() * 80 + 20);
        this.progressBars.add(progress);
        this.percentTexts.add(percentText);
        progress.setProgress(percent);
        percentText.setText(percent + "%");
        return v;
    }
}
