/*
 * Builds a floating overlay view that shows the battery temperature. createView inflates the
 * layout, picks pixel sizes from the size setting, sets the corner radii from the shape setting,
 * then fills in the current reading as Celsius or converted Fahrenheit. At the end it registers
 * the listener with SystemStats. release removes the same listener, so each createView call should
 * be paired with a release call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;

public final class FloatingBatteryTempView implements NamedViewFactory {
    /**
     * A single listener per instance, built with this view, so the object added in createView is
     * the same one release removes.
     */
    public final BatteryTempListener listener = new BatteryTempListener(this);
    public View rootView;
    /**
     * Null until createView runs; the listener is registered only after this field has been set.
     */
    public TextView temperatureText;

    @Override
    public final String getName() {
        // The same key is used to read the size and shape settings in createView.
        return "key_floating_battery_temp";
    }

    @Override
    public final View createView(Context context) {
        View view = ViewUtils2.inflate(context, R$layout.floating_bat_temp, (ViewGroup) null);
        this.rootView = view;

        // These medium defaults apply when the size setting matches no case; each dip value is
        // converted to pixels for the current display.
        int size = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 36.0F);
        int innerRadius = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
        int outerRadius = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
        int iconSize = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 6.0F);
        int contentTextSizeSp = 18;

        String floatingSize = AppSettings.getFloatingSize("key_floating_battery_temp");
        // The setting must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (floatingSize) {
            case "floating_size_small": {
                size = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 30.0F);
                innerRadius = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 10.0F);
                outerRadius = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
                iconSize = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 4.0F);
                contentTextSizeSp = 14;
                break;
            }

            case "floating_size_large": {
                size = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 40.0F);
                innerRadius = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 14.0F);
                outerRadius = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 18.0F);
                iconSize = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 6.0F);
                contentTextSizeSp = 20;
                break;
            }

            case "floating_size_x_large": {
                size = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 48.0F);
                innerRadius = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 16.0F);
                outerRadius = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20.0F);
                iconSize = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 6.0F);
                contentTextSizeSp = 22;
                break;
            }

            case "floating_size_xx_large": {
                size = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 60.0F);
                innerRadius = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 20.0F);
                outerRadius = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 24.0F);
                iconSize = ViewUtils2.toPixels(TypedValue.COMPLEX_UNIT_DIP, 6.0F);
                contentTextSizeSp = 28;
                break;
            }

            default: {
                // keep defaults
            }
        }

        int shape = AppSettings.getFloatingShape("key_floating_battery_temp");
        // Shape 0 turns the inner background into a circle: with the default 36 dip size, the
        // radius becomes half of those pixels. Other shape values keep the corner radii chosen by
        // size.
        if (shape == 0) {
            innerRadius = size / 2;
        }
        if (shape == 0) {
            // For a circle, the outer radius is the inner radius plus 4 dip, measured with the
            // system display metrics, so the outer frame stays a ring around the circle.
            outerRadius = MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0F, Resources.getSystem().getDisplayMetrics())) + innerRadius;
        }

        ThemeRectRelativeLayout mainBackground =
                (ThemeRectRelativeLayout) view.findViewById(R$id.outer_background);
        mainBackground.setRadius(outerRadius);

        ThemeRectRelativeLayout background =
                (ThemeRectRelativeLayout) view.findViewById(R$id.inner_background);
        ViewGroup.LayoutParams backgroundLayoutParams = background.getLayoutParams();
        backgroundLayoutParams.width = size;
        backgroundLayoutParams.height = size;
        // Writing the mutated params back through setLayoutParams is what applies the new pixel
        // size.
        background.setLayoutParams(backgroundLayoutParams);
        background.setRadius(innerRadius);

        TextView text = view.findViewById(R$id.content);
        this.temperatureText = text;
        // TextView.setTextSize(float) reads its value in sp, so 18 means 18 sp and not pixels.
        text.setTextSize((float) contentTextSizeSp);

        ThemeIcon unitDegree = (ThemeIcon) view.findViewById(R$id.unit_degree);
        ViewGroup.LayoutParams unitDegreeLayoutParams = unitDegree.getLayoutParams();
        unitDegreeLayoutParams.width = iconSize;
        unitDegreeLayoutParams.height = iconSize;
        unitDegree.setLayoutParams(unitDegreeLayoutParams);

        // -1000 marks an unknown temperature
        String content = "-";
        // The stored value is read right away so the view shows a reading before the listener
        // fires; -1000 is shown as "-".
        int temperature = SystemStats.battery.temperature;
        TextView temperatureText = this.temperatureText;

        boolean celsius = AppSettings.isTempCelsius();
        if (celsius) {
            if (temperature != -1000) {
                content = String.valueOf(temperature);
            } else {
                content = "-";
            }
        } else if (temperature != -1000) {
            // The Fahrenheit value is C × 1.8 + 32, truncated toward zero by the cast: 37 gives
            // 98.6, shown as 98.
            content = String.valueOf((long) ((double) temperature * 1.8D + 32.0D));
        } else {
            content = "-";
        }

        FloatingStyler.setAdaptiveText(temperatureText, content, null);
        FloatingStyler.applyFloatingBatteryTemp(view);

        // Registration comes last, after the fields the listener can reach have been set.
        SystemStats.addListener(this.listener);
        return this.rootView;
    }

    @Override
    public final void release() {
        // Only unregisters the listener; rootView and temperatureText keep their references.
        SystemStats.removeListener(this.listener);
    }
}
