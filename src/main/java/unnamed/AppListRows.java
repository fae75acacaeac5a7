/*
 * Registers the app-list row types with ListLayoutConfig from a static initializer. It also shares
 * one background thread and a main-thread handler for the lists' package reads. Callers read
 * DIVIDER, API_PIE or SORT, or call the empty register method, so that the initializer has run
 * before a list binds rows. DividerRow reads a DividerStyle from the bound item and sizes, colours
 * and shows its views to match.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeRelativeLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The rows of the app lists, registered for the app's screens (list kind 1) when this class is
 * first used: an app row (ListItem.TYPE_APP, ItemBinder 3: a tap opens its detail screen) and the divider row (type 1001, data a
 * DividerStyle). App details that need the PackageManager are read on {@link #executor} and shown
 * on the main thread.
 */
public final class AppListRows {
    /** Not a compile-time constant, so that reading it registers the rows. */
    public static final int DIVIDER;
    /** The pie of the list's apps by target API level (ItemBinder 0) and the sort row (ItemBinder 8). */
    public static final int API_PIE;
    public static final int SORT;

    /** Background thread for the app lists' PackageManager reads. */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so posted results run where views may be touched.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        // Assigned before the register call that uses it, since a blank final field cannot be read
        // before assignment.
        DIVIDER = 1001;
        ListLayoutConfig.register(1, ListItem.TYPE_APP, RowBinder.layout(R$layout.card_app_item, () -> new ItemBinder(3)));
        ListLayoutConfig.register(1, DIVIDER, DividerRow::new);
        API_PIE = 2002;
        SORT = 2003;
        ListLayoutConfig.register(1, API_PIE, RowBinder.layout(R$layout.card_app_pie, () -> new ItemBinder(0)));
        ListLayoutConfig.register(1, SORT, RowBinder.layout(R$layout.card_app_sort, () -> new ItemBinder(8)));
    }

    private AppListRows() {
    }

    /** Makes sure the rows are registered; the work is done by the static initializer. */
    public static void register() {
    }

    /**
     * Space between rows: the DividerStyle gives the height, the background colour mode (-1
     * leaves it invisible) and whether a line is drawn, with its left and right margins.
     */
    public static final class DividerRow extends ListLayoutConfig.ItemHolder {
        public DividerRow(ViewGroup parent) {
            super(ViewUtils2.inflate(parent.getContext(), R$layout.card_common_divider, parent));
        }

        @Override
        public void bind(ListItem item) {
            // The item's data must be a DividerStyle; any other type fails this cast at bind time.
            DividerStyle style = (DividerStyle) item.data;
            ThemeRelativeLayout container = itemView.findViewById(R$id.divider_container);
            ViewGroup.LayoutParams containerParams = container.getLayoutParams();
            // Height is set on every bind because a recycled row still holds the previous style's
            // height.
            containerParams.height = style.height;
            container.setLayoutParams(containerParams);
            // INVISIBLE keeps the row's height as empty space; a style of height 24 and colour -1
            // leaves a blank 24-pixel gap.
            if (style.color == -1) {
                container.setVisibility(View.INVISIBLE);
            } else {
                container.setVisibility(View.VISIBLE);
                container.setColorMode(style.color);
            }
            View line = itemView.findViewById(R$id.divider_line);
            if (style.visible) {
                line.setVisibility(View.VISIBLE);
                ViewGroup.MarginLayoutParams lineParams = (ViewGroup.MarginLayoutParams) line.getLayoutParams();
                lineParams.leftMargin = style.marginLeft;
                lineParams.rightMargin = style.marginRight;
                line.setLayoutParams(lineParams);
            } else {
                // GONE takes the line out of layout entirely; the margins from an earlier bind
                // stay on it until it is shown again.
                line.setVisibility(View.GONE);
            }
        }
    }
}
