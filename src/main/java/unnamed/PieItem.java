/*
 * Immutable data for one pie chart entry, shared by the chart and its legend; no field can change
 * after construction.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * One slice of MathPieChartView and one row of MathPieHintView: a name, its value, a colour
 * index (MathUtils.getThemeColor, or the view's own colours) and its share of the total (0..1).
 */
public final class PieItem {
    public final String name;
    public final BigDecimal value;
    /**
     * An index, not an ARGB colour.
     */
    public final int color;
    public final BigDecimal percent;

    public PieItem(String name, BigDecimal value, int color, BigDecimal percent) {
        this.name = name;
        this.value = value;
        this.color = color;
        this.percent = percent;
    }
}
