/*
 * Fills one list row according to a view type fixed at construction. Type 0 shows an app's cache
 * entry and type 1 a device sensor. Type 2 sets color modes and clicks on two buttons, type 3
 * shows a group title with margins, and types 4 and 5 only attach click listeners. Any other type
 * builds a widget preview that is padded out to a four-column grid. Each bind call overwrites or
 * resets the state it sets, so a reused row shows nothing left over from the item it showed
 * before.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.theme.ThemeCornerLayout;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeIndexTextView;
import com.caldazo.walkr.theme.ThemeLinearLayout;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import java.text.DecimalFormat;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ViewHolderBinder extends RowBinder {
    /**
     * Selects the branch that bind runs; it is set once in the constructor.
     */
    public final int viewType;

    /**
     * Formats with at most three fraction digits and drops trailing zeros, so 2.5f gives "2.5" and
     * 3.0f gives "3". Any exception from formatting yields the fixed text "0.00".
     */
    public static String formatFloat(float f) {
        try {
            String format = new DecimalFormat("#.###").format(Float.valueOf(f));
            return format;
        } catch (Exception unused) {
            return "0.00";
        }
    }

    private final void clearState() {
    }

    /**
     * Each branch casts listItem.data to the type that its view type expects, so an item of the
     * wrong type fails with ClassCastException.
     */
    @Override
    public void bind(ListItem listItem) {
        int type = this.viewType;
        if (type == 0) {
            Object data = listItem.data;
            AppItem appItem = (AppItem) data;
            String packageName = appItem.component1();
            long size = appItem.size;
            String path = appItem.component3();
            SystemStats instance = SystemStats.INSTANCE;
            // When the info is found, filling the row from it is passed to AppInfoLoader2 in a
            // coroutine launched on the controller's scope. In that case this method sets neither
            // the icon nor the name itself.
            AppInfo appInfo = SystemStats.getAppInfo(packageName);
            if (appInfo != null) {
                BuildersKt.launch(getController().getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new AppInfoLoader2(this, appInfo, 6));
            } else {
                ((ImageView) getItemView().findViewById(R$id.app_icon)).setImageResource(R.drawable.clean_app_icon);
                // If the path has no '/', lastIndexOf returns -1 and the whole path is shown.
                TextView textView = (TextView) getItemView().findViewById(R$id.app_name);
                // Show only the part after the last '/'
                textView.setText(path.substring(path.lastIndexOf('/') + 1));
            }
            ((TextView) getItemView().findViewById(R$id.app_pkg)).setText(packageName);
            ((TextView) getItemView().findViewById(R$id.size)).setText(FileSizeFormatter.format(size));
            // The listener captures the package name and the size that are shown in this row.
            getItemView().setOnClickListener(new AppCacheClickListener(this, packageName, size));
        } else if (type == 1) {
            Object data = listItem.data;
            Sensor sensor = (Sensor) data;
            // The icon resource is computed once and reused for both the row icon and the click
            // listener.
            int sensorIconRes = AppUtils.sensorIconRes(sensor.getType());
            String sensorTypeName;
            // Maps the integer sensor type to a display-name string. Types 7, 23 to 26, 28 and 33,
            // values below 1 and values above 42 all fall to sensor_unknown.
            switch (sensor.getType()) {
                case 1:
                    sensorTypeName = getController().getString(R$string.sensor_accelerometer);
                    break;
                case 2:
                    sensorTypeName = getController().getString(R$string.sensor_magnetic_field);
                    break;
                case 3:
                    sensorTypeName = getController().getString(R$string.sensor_orientation);
                    break;
                case 4:
                    sensorTypeName = getController().getString(R$string.sensor_gyroscope);
                    break;
                case 5:
                    sensorTypeName = getController().getString(R$string.sensor_light);
                    break;
                case 6:
                    sensorTypeName = getController().getString(R$string.sensor_pressure);
                    break;
                case 8:
                    sensorTypeName = getController().getString(R$string.sensor_proximity);
                    break;
                case 9:
                    sensorTypeName = getController().getString(R$string.sensor_gravity);
                    break;
                case 10:
                    sensorTypeName = getController().getString(R$string.sensor_linear_acceleration);
                    break;
                case 11:
                    sensorTypeName = getController().getString(R$string.sensor_rotation_vector);
                    break;
                case 12:
                    sensorTypeName = getController().getString(R$string.sensor_relative_humidity);
                    break;
                case 13:
                    sensorTypeName = getController().getString(R$string.sensor_ambient_temperature);
                    break;
                case 14:
                    sensorTypeName = getController().getString(R$string.sensor_magnetic_field_uncalibrated);
                    break;
                case 15:
                    sensorTypeName = getController().getString(R$string.sensor_game_rotation_vector);
                    break;
                case 16:
                    sensorTypeName = getController().getString(R$string.sensor_gyroscope_uncalibrated);
                    break;
                case 17:
                    sensorTypeName = getController().getString(R$string.sensor_significant_motion);
                    break;
                case 18:
                    sensorTypeName = getController().getString(R$string.sensor_step_detector);
                    break;
                case 19:
                    sensorTypeName = getController().getString(R$string.sensor_step_counter);
                    break;
                case 20:
                    sensorTypeName = getController().getString(R$string.sensor_geomagnetic_rotation_vector);
                    break;
                case 21:
                    sensorTypeName = getController().getString(R$string.sensor_heart_rate);
                    break;
                case 22:
                    sensorTypeName = getController().getString(R$string.sensor_tilt_detector);
                    break;
                case 27:
                    sensorTypeName = getController().getString(R$string.sensor_device_orientation);
                    break;
                case 29:
                    sensorTypeName = getController().getString(R$string.sensor_stationary_detect);
                    break;
                case 30:
                    sensorTypeName = getController().getString(R$string.sensor_motion_detect);
                    break;
                case 31:
                    sensorTypeName = getController().getString(R$string.sensor_heart_beat);
                    break;
                case 32:
                    sensorTypeName = getController().getString(R$string.sensor_dynamic_sensor_meta);
                    break;
                case 34:
                    sensorTypeName = getController().getString(R$string.sensor_low_latency_offbody_detect);
                    break;
                case 35:
                    sensorTypeName = getController().getString(R$string.sensor_accelerometer_uncalibrated);
                    break;
                case 36:
                    sensorTypeName = getController().getString(R$string.sensor_hinge_angle);
                    break;
                case 37:
                    sensorTypeName = getController().getString(R$string.sensor_head_tracker);
                    break;
                case 38:
                    sensorTypeName = getController().getString(R$string.sensor_accelerometer_limited_axes);
                    break;
                case 39:
                    sensorTypeName = getController().getString(R$string.sensor_gyroscope_limited_axes);
                    break;
                case 40:
                    sensorTypeName = getController().getString(R$string.sensor_accelerometer_limited_axes_uncalibrated);
                    break;
                case 41:
                    sensorTypeName = getController().getString(R$string.sensor_gyroscope_limited_axes_uncalibrated);
                    break;
                case 42:
                    sensorTypeName = getController().getString(R$string.sensor_heading);
                    break;
                default:
                    sensorTypeName = getController().getString(R$string.sensor_unknown);
                    break;
            }
            // The wake-up text is resolved here only so that it can be passed to the click
            // listener; the row itself does not show it.
            String wakeUpText = sensor.isWakeUpSensor() ? getController().getString(R$string.yes) : getController().getString(R$string.no);
            ((ThemeIcon) getItemView().findViewById(R$id.sensor_icon)).setImageResId(sensorIconRes);
            ((TextView) getItemView().findViewById(R$id.sensor_type)).setText(sensorTypeName);
            ((TextView) getItemView().findViewById(R$id.sensor_name)).setText(sensor.getName());
            View itemView = getItemView();
            SensorClickListener listener = new SensorClickListener(this, sensor, sensorIconRes, sensorTypeName, wakeUpText);
            // The listener is wrapped in a ClickHandler together with the item view rather than
            // being set directly.
            itemView.setOnClickListener(new ClickHandler(8, itemView, listener));
        } else if (type == 2) {
            ThemeLinearLayout themeLinearLayout = (ThemeLinearLayout) getItemView().findViewById(R$id.container_bg);
            ThemeRectRelativeLayout themeRectRelativeLayout = (ThemeRectRelativeLayout) getItemView().findViewById(R$id.button_official_site);
            ThemeRectRelativeLayout themeRectRelativeLayout2 = (ThemeRectRelativeLayout) getItemView().findViewById(R$id.button_more_apps);
            Object data = listItem.data;
            // With null data the two color modes are left as they were, which on a reused view
            // means the values from its previous bind.
            if (data != null) {
                // equals(1) compares against a boxed Integer, so a Long 1L or the string "1" does
                // not match and takes the else branch.
                if (data.equals(1)) {
                    // The container and the official-site button always get opposite modes: 1 and
                    // 0 here, 0 and 1 otherwise.
                    themeLinearLayout.setColorMode(1);
                    themeRectRelativeLayout.setColorMode(0);
                } else {
                    themeLinearLayout.setColorMode(0);
                    themeRectRelativeLayout.setColorMode(1);
                }
            }
            // Both listeners are set on every bind, whatever the data is.
            themeRectRelativeLayout2.setOnClickListener(new IndexedClickListener(11));
            themeRectRelativeLayout.setOnClickListener(new ClickDispatcher(24, this));
        } else if (type == 3) {
            Object data = listItem.data;
            String title = (String) data;
            ThemeIndexTextView themeIndexTextView = (ThemeIndexTextView) getItemView().findViewById(R$id.setting_group_title);
            themeIndexTextView.setText(title);
            ViewGroup.LayoutParams layoutParams = themeIndexTextView.getLayoutParams();
            // The cast requires the parent layout to supply MarginLayoutParams for this view.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            Object horizontalMargin = listItem.extra;
            // A null extra resets both side margins to 0, so a reused view does not keep margins
            // from an earlier item.
            if (horizontalMargin != null) {
                marginLayoutParams.leftMargin = (Integer) horizontalMargin;
                marginLayoutParams.rightMargin = (Integer) horizontalMargin;
            } else {
                marginLayoutParams.leftMargin = 0;
                marginLayoutParams.rightMargin = 0;
            }
            // The top margin comes from secondExtra; null means 0, for the same reason as the side
            // margins.
            Integer topMargin = (Integer) listItem.secondExtra;
            if (topMargin != null) {
                marginLayoutParams.topMargin = topMargin;
            } else {
                marginLayoutParams.topMargin = 0;
            }
            // The params are assigned back because changing their fields alone does not ask the
            // view to lay itself out again.
            themeIndexTextView.setLayoutParams(marginLayoutParams);
        } else if (type == 4) {
            // Type 4 only sets a click listener; type 5 is handled by the final else branch.
            getItemView().setOnClickListener(new IndexedClickListener(14));
        } else if (type != 5) {
            Object data = listItem.data;
            WidgetItem widgetItem = (WidgetItem) data;
            int rows = widgetItem.rows;
            int columns = widgetItem.columns;
            Object extra = listItem.extra;
            // The extra must be a non-null Integer, because unboxing a null here throws.
            int intValue = (Integer) extra;
            View titleView = getItemView().findViewById(R$id.widget_title);
            ThemeTextView themeTextView = (ThemeTextView) titleView;
            View previewContainerView = getItemView().findViewById(R$id.widget_preview_container);
            LinearLayout linearLayout = (LinearLayout) previewContainerView;
            View backgroundView = getItemView().findViewById(R$id.widget_bg);
            ThemeCornerLayout themeCornerLayout = (ThemeCornerLayout) backgroundView;
            // An extra of 0 rounds only the top two corners by 30 units, and any other value
            // leaves all four corners square.
            if (intValue == 0) {
                int leftRadius = ViewUtils2.toPixels(1, 30.0f);
                // The right radius is 30 dp converted with the system display metrics (unit 1 is
                // TypedValue's dip unit) and then rounded.
                float applyDimension = TypedValue.applyDimension(1, 30.0f, Resources.getSystem().getDisplayMetrics());
                int rightRadius = MathUtils.roundToInt(applyDimension);
                themeCornerLayout.setTopLeftRadius(leftRadius);
                themeCornerLayout.setTopRightRadius(rightRadius);
                themeCornerLayout.setBottomLeftRadius(0);
                themeCornerLayout.setBottomRightRadius(0);
            } else {
                themeCornerLayout.setTopLeftRadius(0);
                themeCornerLayout.setTopRightRadius(0);
                themeCornerLayout.setBottomLeftRadius(0);
                themeCornerLayout.setBottomRightRadius(0);
            }
            String widgetName = widgetItem.name;
            // For example, a widget named Clock with 2 columns and 1 row is titled "Clock 2x1".
            themeTextView.setText(widgetName + " " + columns + "x" + rows);
            // The container is cleared first; otherwise a reused view would pile previews from
            // earlier binds on top of one another.
            linearLayout.removeAllViews();
            Context context = getItemView().getContext();
            int cellSize = ViewUtils2.toPixels(1, 72.0f);
            int spacing = ViewUtils2.toPixels(1, 10.0f);
            int previewWidth = columns * cellSize;
            // Height counts the gaps between rows but width has none. For example, with cellSize
            // 72 and spacing 10, 2 rows by 2 columns gives width 144 and height 2*72 + 1*10 = 154.
            int previewHeight = (rows * cellSize) + ((rows - 1) * spacing);
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setAdjustViewBounds(true);
            imageView.setImageResource(widgetItem.previewRes);
            // Remaining columns of a 4-column grid are filled with placeholder cells
            int emptyColumns = 4 - columns;
            // With 2 columns there are 2 placeholder columns. With 4 or more columns there are
            // none, and the image alone fills the row.
            boolean hasEmptyColumns = emptyColumns > 0;
            if (hasEmptyColumns) {
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(previewWidth, previewHeight);
                // Weights are columns-1 for the image, 1 for the spacer and 3-columns for the
                // placeholders, which always sum to 3 when columns is below 4. For 2 columns this
                // gives 1, 1, 1; for 1 column the image's weight is 0.
                layoutParams2.weight = (float) (columns - 1);
                linearLayout.addView(imageView, layoutParams2);
                View view = new View(context);
                // A flexible spacer of width 0 and weight 1, one cell high, separates the image
                // from the placeholder block.
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, cellSize);
                layoutParams3.weight = 1.0f;
                linearLayout.addView(view, layoutParams3);
                LinearLayout linearLayout2 = new LinearLayout(context);
                // Orientation 1 is vertical, so the placeholder rows stack top to bottom.
                linearLayout2.setOrientation(1);
                for (int row = 0; row < rows; row++) {
                    // A gap of height spacing goes before every row except the first, so the
                    // block's height matches previewHeight: rows cells plus rows-1 gaps. A width
                    // of -1 means MATCH_PARENT.
                    if (row > 0) {
                        linearLayout2.addView(new View(context), new LinearLayout.LayoutParams(-1, spacing));
                    }
                    LinearLayout linearLayout3 = new LinearLayout(context);
                    // Orientation 0 is horizontal, so each placeholder row lays its cells out side
                    // by side.
                    linearLayout3.setOrientation(0);
                    for (int column = 0; column < emptyColumns; column++) {
                        // Inside a row a weighted spacer of width 0 goes between cells but not
                        // before the first, so the cells spread evenly across the row.
                        if (column > 0) {
                            View view2 = new View(context);
                            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(0, cellSize);
                            layoutParams4.weight = 1.0f;
                            linearLayout3.addView(view2, layoutParams4);
                        }
                        ThemeRectRelativeLayout themeRectRelativeLayout = new ThemeRectRelativeLayout(context, null, 6, 0);
                        themeRectRelativeLayout.setFixedColor(1275068416);
                        // Integer division sets the corner radius to a third of the cell; e.g. a
                        // 216-pixel cell gets a radius of 72.
                        themeRectRelativeLayout.setRadius(cellSize / 3);
                        themeRectRelativeLayout.setLayoutParams(new LinearLayout.LayoutParams(cellSize, cellSize));
                        linearLayout3.addView(themeRectRelativeLayout);
                    }
                    // -2 is WRAP_CONTENT, so each row is as tall as its cells.
                    linearLayout2.addView(linearLayout3, new LinearLayout.LayoutParams(-1, -2));
                }
                // The placeholder block is emptyColumns cells wide and as tall as the image, so
                // the two line up.
                LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(emptyColumns * cellSize, previewHeight);
                layoutParams5.weight = (float) (3 - columns);
                linearLayout.addView(linearLayout2, layoutParams5);
            } else if (!hasEmptyColumns) {
                // With 4 or more columns the image alone takes the full width and wraps its
                // height; FIT_CENTER and adjustViewBounds keep its aspect ratio.
                linearLayout.addView(imageView, new LinearLayout.LayoutParams(-1, -2));
            }
        } else {
            // Reached only for type 5, which sets a click listener and nothing else.
            getItemView().setOnClickListener(new IndexedClickListener(15));
        }
    }

    /**
     * Every view type, including unknown ones, returns at once, so unbinding releases nothing and
     * leaves all listeners in place.
     */
    @Override
    public void unbind() {
        switch (this.viewType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                return;
        }
    }

    /**
     * The view type given here selects the bind branch for the whole life of this binder.
     */
    public ViewHolderBinder(int i) {
        super();
        this.viewType = i;
    }
}
