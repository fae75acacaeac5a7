package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The rows of the app lists, registered for the app's screens (list kind 1) when this class is
 * first used: an app row (ListItem.TYPE_APP) and the divider row (type 1001, data a
 * DividerStyle). App details that need the PackageManager are read on {@link #executor} and shown
 * on the main thread.
 */
public final class AppListRows {
    /** Not a compile-time constant, so that reading it registers the rows. */
    public static final int DIVIDER;

    /** Background thread for the app lists' PackageManager reads. */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        DIVIDER = 1001;
        ListLayoutConfig.register(1, ListItem.TYPE_APP, AppRow::new);
        ListLayoutConfig.register(1, DIVIDER, DividerRow::new);
    }

    private AppListRows() {
    }

    /** Makes sure the rows are registered; the work is done by the static initializer. */
    public static void register() {
    }

    /**
     * One app: data is its AppInfo; value and extra, when both are Integers, are the row's left
     * and right margins in px. The package name shows at once; icon, name, version and size are
     * loaded in the background.
     */
    public static final class AppRow extends ListLayoutConfig.ItemHolder {
        public AppRow(ViewGroup parent) {
            super(ViewUtils2.inflate(parent.getContext(), R$layout.card_app_item, parent));
        }

        @Override
        public void bind(ListItem item) {
            final AppInfo appInfo = (AppInfo) item.data;
            if (item.value instanceof Integer && item.extra instanceof Integer) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                params.leftMargin = (Integer) item.value;
                params.rightMargin = (Integer) item.extra;
                itemView.setLayoutParams(params);
            }
            final ImageView icon = itemView.findViewById(R$id.app_icon);
            final ThemeTextView name = itemView.findViewById(R$id.app_name);
            final ThemeTextView version = itemView.findViewById(R$id.app_version);
            final ThemeTextView size = itemView.findViewById(R$id.app_size);
            ((ThemeTextView) itemView.findViewById(R$id.app_pkg)).setText(appInfo.getPackageName());
            icon.setImageDrawable(null);
            name.setText(null);
            version.setText(null);
            size.setText(null);
            // The tag marks which app the row shows now; a result for a row rebound since is
            // dropped.
            itemView.setTag(appInfo);
            executor.execute(() -> {
                final Drawable drawable = appInfo.loadIcon();
                final String label = appInfo.loadName();
                final String versionName = appInfo.loadVersion();
                final long bytes = appInfo.loadSize();
                mainHandler.post(() -> {
                    if (itemView.getTag() != appInfo) {
                        return;
                    }
                    icon.setImageDrawable(drawable);
                    name.setText(label);
                    version.setText(versionName);
                    size.setText(Formatter.formatFileSize(itemView.getContext(), bytes));
                });
            });
        }

        @Override
        public void unbind() {
            itemView.setTag(null);
        }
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
            DividerStyle style = (DividerStyle) item.data;
            ThemeRelativeLayout container = itemView.findViewById(R$id.divider_container);
            ViewGroup.LayoutParams containerParams = container.getLayoutParams();
            containerParams.height = style.height;
            container.setLayoutParams(containerParams);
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
                line.setVisibility(View.GONE);
            }
        }
    }
}
