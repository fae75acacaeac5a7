/*
 * Registers the row holders of list kind 0 with ListLayoutConfig from a static initializer, so
 * this happens once per class load. Calling the empty register() is enough to load the class and
 * run that code; later calls do nothing. Each holder inflates its layout in its constructor and
 * wires its clicks in bind. The header and app cards cast the view's context to GrowthAppActivity,
 * so they work only inside that screen's list.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.growth.GrowthAppActivity;
import com.caldazo.walkr.growth.GrowthAppBean;
import com.caldazo.walkr.theme.ThemeTextView;
import com.caldazo.walkr.view.RoundImageView;

/**
 * The rows of GrowthAppActivity's list (list kind 0), registered when this class is first used:
 * the header (StringUtils.GROWTH_HEADER, the open space above the cards: a tap closes the screen),
 * one card per promoted app (StringUtils.GROWTH_APP, data a GrowthAppBean: a tap on its action
 * opens the app's store page and closes the screen) and the spacer (StringUtils.SPACE, data a
 * DividerStyle).
 */
public final class GrowthRows {
    static {
        // Rows are keyed by the StringUtils row types; each factory takes the parent ViewGroup and
        // builds the holder.
        ListLayoutConfig.register(0, StringUtils.GROWTH_HEADER, HeaderRow::new);
        ListLayoutConfig.register(0, StringUtils.GROWTH_APP, AppRow::new);
        ListLayoutConfig.register(0, StringUtils.SPACE, AppListRows.DividerRow::new);
        // The widget preview list (WidgetPreviewBaseActivity) is a kind 0 list too: its title row
        // opens the guide, each widget row (data a WidgetItem, extra its index) shows its preview.
        ListLayoutConfig.register(0, StringUtils.WIDGET_PREVIEW_HEADER, RowBinder.layout(R$layout.card_widget_guide, () -> new ViewHolderBinder(5)));
        // The number passed to ViewHolderBinder selects its binding: 5 for the title row and 6 for
        // each widget row.
        ListLayoutConfig.register(0, StringUtils.WIDGET_PREVIEW, RowBinder.layout(R$layout.card_widget_preview, () -> new ViewHolderBinder(6)));
    }

    /**
     * Only static members; the class is never instantiated.
     */
    private GrowthRows() {
    }

    /** Makes sure the rows are registered; the work is done by the static initializer. */
    public static void register() {
    }

    public static final class HeaderRow extends ListLayoutConfig.ItemHolder {
        public HeaderRow(ViewGroup parent) {
            super(ViewUtils2.inflate(parent.getContext(), R$layout.card_growth_header, parent));
        }

        @Override
        public void bind(ListItem item) {
            // The listener is set again on every bind, so a recycled view never keeps a stale one.
            // The header carries no data.
            itemView.setOnClickListener(v -> ((GrowthAppActivity) v.getContext()).startExitAnimation(0));
        }
    }

    public static final class AppRow extends ListLayoutConfig.ItemHolder {
        public AppRow(ViewGroup parent) {
            super(ViewUtils2.inflate(parent.getContext(), R$layout.card_growth_app, parent));
        }

        @Override
        public void bind(ListItem item) {
            // Captured for the click lambda, which reads the package name when the tap happens,
            // not when the row is bound.
            final GrowthAppBean card = (GrowthAppBean) item.data;
            ((RoundImageView) itemView.findViewById(R$id.cover)).setImageResource(card.getCover());
            ((RoundImageView) itemView.findViewById(R$id.icon)).setImageResource(card.getIcon());
            ((ThemeTextView) itemView.findViewById(R$id.title)).setText(card.getTitle());
            ((ThemeTextView) itemView.findViewById(R$id.content)).setText(card.getContent());
            itemView.findViewById(R$id.action_container).setOnClickListener(v -> {
                Context context = v.getContext();
                String packageName = card.getPackageName();
                // The store app first; if it cannot be started, the store's web page.
                try {
                    // The store app's details URI for the package. setPackage limits resolution to
                    // the store app, so startActivity throws when that app is missing, and the
                    // catch opens the web page instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=".concat(packageName)));
                    intent.setPackage("com.android.vending");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    Intent web = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName)));
                    web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Either way the screen is finished afterwards, so the user returns from the
                    // store past this overlay.
                    context.startActivity(web);
                }
                ((GrowthAppActivity) context).finish();
            });
        }
    }
}
