/*
 * Builds a vertical legend with a fixed number of rows, set by the max_counts attribute, all
 * inflated in the constructor. setItems fills a row for each PieItem with a color swatch, a name
 * and a truncated percentage. Rows beyond the item count show a placeholder and use color mode 6.
 * Swatch colors come from colorForIndex, and onToggled applies them again.
 */
package com.caldazo.walkr.math;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.BooleanListener;
import unnamed.MathUtils;
import unnamed.PieItem;

public final class MathPieHintView extends LinearLayout implements BooleanListener {

    /**
     * The row count is fixed when the view is built. Items beyond this count are never shown.
     */
    public int maxCounts = 5;

    public List<Integer> colors = new ArrayList<>();

    public ArrayList<PieItem> items = new ArrayList<>();
    /**
     * hintColorViews and itemViews are filled in the same order, one entry per row, so both are
     * read by row index.
     */
    public final ArrayList<ThemeRectRelativeLayout> hintColorViews = new ArrayList<>();
    public final ArrayList<View> itemViews = new ArrayList<>();

    public MathPieHintView(Context context) {
        this(context, null, 0);
    }

    public MathPieHintView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MathPieHintView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        AppConfig.register(this);

        setOrientation(VERTICAL);

        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, com.example.hawkeye.R.styleable.MathPieHintView);
        maxCounts = obtainStyledAttributes.getInteger(com.example.hawkeye.R.styleable.MathPieHintView_max_counts, 5);
        obtainStyledAttributes.recycle();

        final int margin = MathUtils.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) 10, Resources.getSystem().getDisplayMetrics()));
        for (int index = 0; index < maxCounts; index++) {
            final View itemView = LayoutInflater.from(context).inflate(R$layout.math_pie_hint_item, this, false);
            // Every row after the first gets a 10 dp top margin to space the rows.
            if (index == 0) {
                addView(itemView);
            } else {
                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = margin;
                addView(itemView, layoutParams);
            }
            itemViews.add(itemView);
            ThemeRectRelativeLayout view = (ThemeRectRelativeLayout) itemView.findViewById(R$id.hint_color);
            hintColorViews.add(view);
        }
    }

    public final int colorForIndex(int index) {
        if (colors.isEmpty()) {
            return MathUtils.getThemeColor(index);
        }
        // The palette shifts by one on each full pass. With 3 colors, indexes 0–5 map to
        // 0,1,2,1,2,0. An empty list falls back to MathUtils.getThemeColor.
        return colors.get((index / colors.size() + index) % colors.size());
    }

    public final void setColors(@NonNull List<Integer> colors) {
        // Keeps the caller's list itself. Rows pick up the new colors only on the next setItems or
        // onToggled.
        this.colors = colors;
    }

    @Override
    public final void onToggled(boolean isDark) {
        for (int i = 0; i < hintColorViews.size(); i++) {
            if (i < items.size()) {
                // The item's own color index, not its row number, selects the palette entry.
                hintColorViews.get(i).setFixedColor(colorForIndex(items.get(i).color));
            } else {
                hintColorViews.get(i).setFixedColor(AppConfig.colorBackground);
            }
        }
    }

    public final void setItems(@NonNull List<PieItem> items) {

        this.items = new ArrayList<>(items);

        for (int i = 0; i < maxCounts; i++) {
            View view = itemViews.get(i);
            ThemeRectRelativeLayout colorView = hintColorViews.get(i);
            ThemeTextView name = (ThemeTextView) view.findViewById(R$id.hint_name);
            ThemeTextView value = (ThemeTextView) view.findViewById(R$id.hint_value);
            if (i < items.size()) {
                colorView.setFixedColor(colorForIndex(items.get(i).color));
                name.setText(items.get(i).name);
                // Worked example with percent 0.12345: × 100 gives 12.345, which truncates to two
                // places and shows as "12.34%".
                String percent = items.get(i).percent.multiply(new BigDecimal(100))
                        .setScale(2, RoundingMode.DOWN).toPlainString() + "%";
                value.setText(percent);
                name.setColorMode(5);
                value.setColorMode(5);
            } else {
                // An empty row takes the background color for its swatch and shows the "----"
                // placeholder in color mode 6.
                colorView.setFixedColor(AppConfig.colorBackground);
                name.setText("----");
                value.setText("0.00%");
                name.setColorMode(6);
                value.setColorMode(6);
            }
        }
    }
}
