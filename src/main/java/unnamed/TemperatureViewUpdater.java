/*
 * Receives CPU temperature readings and updates a floating card. It writes the value in the chosen
 * unit, adds it to the curve, and switches the card to a fixed high-contrast color set while the
 * reading is above the configured threshold. The highlighted flag records that switch. The card's
 * normal styling is therefore restored only once, on the first reading at or under the threshold.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.math.MathCurveView;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeRoundImage;
import com.caldazo.walkr.theme.ThemeTextView;

import java.math.BigDecimal;

public final class TemperatureViewUpdater implements SystemStats.TemperatureListener {
    public final FloatingCpuTempCard viewHolder;
    /**
     * True while the alert colors are applied. It is set on readings above the threshold and
     * cleared when normal styling is restored.
     */
    public boolean highlighted;

    public TemperatureViewUpdater(FloatingCpuTempCard viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void update(int temperatureC) {
        FloatingCpuTempCard viewHolder = this.viewHolder;
        TextView contentView = viewHolder.contentText;
        // Every view of the holder must be set before the first update. A null one calls
        // throwUninitialized and then throw null, so update never continues past a missing view.
        if (contentView == null) {
            StringUtils.throwUninitialized("contentView");
            throw null;
        }
        // A reading of -1000 leaves the text as "-" in either unit.
        String temp = "-";
        if (AppSettings.isTempCelsius()) {
            if (temperatureC != -1000) {
                temp = String.valueOf(temperatureC);
            }
        } else if (temperatureC != -1000) {
            // Fahrenheit is computed, then truncated toward zero by the long cast: 37 gives 98.6,
            // which shows as 98.
            temp = String.valueOf((long) ((temperatureC * 1.8) + 32));
        }
        FloatingStyler.setAdaptiveText(contentView, temp, null);
        MathCurveView mathCurveView = viewHolder.curveView;
        if (mathCurveView == null) {
            StringUtils.throwUninitialized("curveView");
            throw null;
        }
        // The curve gets each reading as passed in, in Celsius, whatever unit is displayed.
        if (temperatureC != SystemStats.NO_READING) {
            mathCurveView.addPoint(new BigDecimal(temperatureC));
        }
        // The threshold is compared with the Celsius value even when Fahrenheit is shown. The
        // alert colors are applied again on every reading above it.
        if (temperatureC > AppSettings.getCpuTemperatureThreshold()) {
            this.highlighted = true;
            // The outer background gets alpha (int)(255 × 0.3) = 76 over RGB 0xF70A62, giving
            // 0x4CF70A62. That is the same color the inner background uses fully opaque as
            // -587166, which is 0xFFF70A62.
            View view = viewHolder.view;
            if (view == null) {
                StringUtils.throwUninitialized("view");
                throw null;
            }
            ((ThemeRectRelativeLayout) view.findViewById(R$id.outer_background)).setFixedColor((((int) MathUtils.clamp(255.0f * 0.3f, 0.0f, 255.0f)) << 24) + 16190050);
            View view2 = viewHolder.view;
            if (view2 == null) {
                StringUtils.throwUninitialized("view");
                throw null;
            }
            ((ThemeRectRelativeLayout) view2.findViewById(R$id.inner_background)).setFixedColor(-587166);
            // -1 is opaque white. It is used here for the text, the degree icon, the curve
            // background and the curve line.
            View view3 = viewHolder.view;
            if (view3 == null) {
                StringUtils.throwUninitialized("view");
                throw null;
            }
            ((ThemeTextView) view3.findViewById(R$id.content)).setFixedColor(-1);
            View view4 = viewHolder.view;
            if (view4 == null) {
                StringUtils.throwUninitialized("view");
                throw null;
            }
            ((ThemeIcon) view4.findViewById(R$id.unit_degree)).setFixedColor(-1);
            View view5 = viewHolder.view;
            if (view5 == null) {
                StringUtils.throwUninitialized("view");
                throw null;
            }
            ((ThemeRoundImage) view5.findViewById(R$id.curve_bg)).setFixedColor(-1);
            View view6 = viewHolder.view;
            if (view6 != null) {
                ((MathCurveView) view6.findViewById(R$id.curve_view)).setPrimaryColor(-1);
            } else {
                StringUtils.throwUninitialized("view");
                throw null;
            }
        } else if (this.highlighted) {
            // This branch runs only on the first reading back at or under the threshold;
            // applyFloatingCpuTemp reapplies the card's regular styling.
            this.highlighted = false;
            View view7 = viewHolder.view;
            if (view7 != null) {
                FloatingStyler.applyFloatingCpuTemp(view7);
            } else {
                StringUtils.throwUninitialized("view");
                throw null;
            }
        }
    }
}
