/*
 * Temperature listener for a CPU info card that renders each reading in the unit chosen by
 * AppSettings, showing -1000 as "-". Kind 0 only updates the card's temperature text. Any other
 * kind also passes the reading to the card's curve, then refreshes three labels: the current
 * temperature, the curve's maximum and the curve's minimum.
 */
package unnamed;

import android.widget.TextView;

import com.caldazo.walkr.math.MathCurveView;
import com.caldazo.walkr.theme.ThemeTextView;

import java.math.BigDecimal;

public final class ThermometerUpdater implements SystemStats.TemperatureListener {
    public final int kind;
    public final CpuInfoCard owner;

    public ThermometerUpdater(CpuInfoCard baseFragment, int i) {
        this.kind = i;
        this.owner = baseFragment;
    }

    @Override
    public final void update(int i) {
        switch (kind) {
            case 0:
                TextView view = (ThemeTextView) owner.temperatureView;
                if (view == null) {
                    StringUtils.throwUninitialized("temperatureView");
                    throw null;
                }
                // Celsius readings are shown as they are. Fahrenheit is i × 1.8 + 32, truncated
                // toward zero by the long cast, so 25 gives 77 and 37 gives 98 (from 98.6). The
                // -1000 check runs before the conversion, so that value always shows as "-".
                view.setText(AppSettings.isTempCelsius() ? i == -1000 ? "-" : String.valueOf(i) : i == -1000 ? "-" : String.valueOf((long) ((i * 1.8d) + 32.0d)));
                return;
            default:
                CpuInfoCard cpuInfoCard = this.owner;
                // A reading is added before the curve values below are read; NO_READING is not.
                if (i != SystemStats.NO_READING) {
                    cpuInfoCard.getCurveView().addPoint(new BigDecimal(i));
                }
                Object obj = ((kotlin.Lazy<?>) cpuInfoCard.temperatureView).getValue();
                ((ThemeTextView) obj).setText(AppSettings.isTempCelsius() ? i == -1000 ? "-" : String.valueOf(i) : i == -1000 ? "-" : String.valueOf((long) ((i * 1.8d) + 32.0d)));
                // percentView and cpuListener are resolved as Lazy values, and their results are
                // cast to ThemeTextView to serve as the maximum and minimum labels.
                Object obj2 = ((kotlin.Lazy<?>) cpuInfoCard.percentView).getValue();
                MathCurveView curveView = cpuInfoCard.getCurveView();
                BigDecimal bigDecimal = BigDecimal.ZERO;
                // If the curve is empty, this shows 0. Otherwise intValueExact throws
                // ArithmeticException if its maximum has a fractional part or is outside int range.
                int value = curveView.getPrimaryList().isEmpty() ? bigDecimal.intValueExact() : curveView.getMaxValue().intValueExact();
                // The maximum is formatted as an int by FileSizeFormatter.formatTemperature and
                // does not go through the Celsius/Fahrenheit switch applied to the current
                // reading; the minimum below is handled the same way.
                String format = FileSizeFormatter.formatTemperature(value);
                ((ThemeTextView) obj2).setText(format);
                Object obj3 = ((kotlin.Lazy<?>) cpuInfoCard.cpuListener).getValue();
                MathCurveView curveView2 = cpuInfoCard.getCurveView();
                // Same rule as above, applied to the minimum.
                int value2 = curveView2.getPrimaryList().isEmpty() ? bigDecimal.intValueExact() : curveView2.getMinValue().intValueExact();
                String format2 = FileSizeFormatter.formatTemperature(value2);
                ((ThemeTextView) obj3).setText(format2);
                return;
        }
    }
}
