/*
 * Binds one settings row per instance. The type fixed at construction chooses the texts, the click
 * target and the layout on every bind. The item supplies the per-row data: an ItemConfig for
 * upgrade and widget rows, item.value for share, and a pixel height for the spacer. Texts go
 * through setTexts, whose second line appears only when there is one. A fresh click handler is set
 * on each bind and replaces whatever an earlier bind left.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.dialog.DialogRate;

/**
 * The settings rows that open something (list kind 1, types of ListLayoutConfig), picked by the
 * row type given at construction: UPGRADE the upgrade card (DispatchCallback 7), HEADER the app's
 * name and version (opens the language sheet, LanguageChangeCallback 0), WIDGET, RATE (DialogRate), SHARE (DispatchCallback 6 with the row's
 * ShareAppBean), FEEDBACK (ClickActionHandler 5), PRIVACY (DispatchCallback 5) and ABOUT (release notes) entries,
 * BOTTOM_SPACE empty space (data: its height in px).
 */
public final class DialogHost extends RowBinder {
    public final int type;

    public DialogHost(int type) {
        this.type = type;
    }

    /** The row itself, as LanguageChangeCallback reaches it. */
    public DialogHost getHolder() {
        return this;
    }

    public android.content.Context getContext() {
        return getHost().getContext();
    }

    public androidx.fragment.app.FragmentActivity getActivity() {
        return getHost().getActivity();
    }

    @Override
    public void bind(ListItem item) {
        View row = getView();
        switch (type) {
            case ListLayoutConfig.UPGRADE: {
                ItemConfig config = (ItemConfig) item.data;
                // When data is not an UpgradeModel the card keeps whatever icon and texts it had,
                // yet the click is still wired.
                if (config.data instanceof UpgradeModel) {
                    UpgradeModel model = (UpgradeModel) config.data;
                    ((ImageView) row.findViewById(R$id.upgrade_icon)).setImageResource(model.icon);
                    ((TextView) row.findViewById(R$id.upgrade_title)).setText(model.title);
                    ((TextView) row.findViewById(R$id.upgrade_desc)).setText(model.desc);
                }
                // The receiver of a method reference is created when the reference is evaluated,
                // so this DispatchCallback is built once per bind and reused by every click.
                row.setOnClickListener(new DispatchCallback(7, config, this)::invoke);
                return;
            }
            case ListLayoutConfig.HEADER:
                setTexts(getHost().getString(R$string.app_name), versionName());
                // Opens the language sheet; the choice restarts the screens in it (LanguageChangeCallback).
                row.setOnClickListener(new LanguageChangeCallback(this, 0)::invoke);
                return;
            case ListLayoutConfig.WIDGET: {
                ItemConfig config = (ItemConfig) item.data;
                setTexts(getHost().getString(R$string.setting_widget), null);
                // config is captured at bind time, and its clickAction receives the tapped view.
                row.setOnClickListener(v -> config.clickAction.invoke(v));
                return;
            }
            case ListLayoutConfig.RATE:
                setTexts(getHost().getString(R$string.setting_rate), null);
                // getActivity() runs at click time, so the row still needs a host with an activity
                // when it is tapped.
                row.setOnClickListener(v -> new DialogRate().showDialogWithTag(getActivity().getSupportFragmentManager(), "DialogRate"));
                return;
            case ListLayoutConfig.SHARE:
                setTexts(getHost().getString(R$string.setting_share), null);
                row.setOnClickListener(new DispatchCallback(6, item.value, this)::invoke);
                return;
            case ListLayoutConfig.FEEDBACK:
                setTexts(getHost().getString(R$string.setting_feedback), null);
                row.setOnClickListener(new ClickActionHandler(5)::invoke);
                return;
            case ListLayoutConfig.PRIVACY:
                setTexts(getHost().getString(R$string.setting_privacy), null);
                // The argument order differs from SHARE: there the row comes second, here it comes
                // first, with item.data after it.
                row.setOnClickListener(new DispatchCallback(5, this, item.data)::invoke);
                return;
            case ListLayoutConfig.ABOUT:
                setTexts(getHost().getString(R$string.setting_about), versionName());
                // The release notes of this version (ReleaseNoteActivity), for the packages that
                // have a release-notes page (ViewLayoutUtils.showReleaseNote).
                row.setOnClickListener(v -> ViewLayoutUtils.showReleaseNote(getContext()));
                return;
            default: {
                // BOTTOM_SPACE: data is the height in px.
                android.view.ViewGroup.LayoutParams params = row.getLayoutParams();
                // Missing or non-Integer data gives a zero-height spacer; this step assumes the
                // row already has layout params.
                params.height = item.data instanceof Integer ? (Integer) item.data : 0;
                row.setLayoutParams(params);
            }
        }
    }

    private void setTexts(String title, String content) {
        ((TextView) getView().findViewById(R$id.item_title)).setText(title);
        TextView contentView = getView().findViewById(R$id.item_content);
        contentView.setText(content);
        // Only null hides the second line; any string keeps it visible.
        contentView.setVisibility(content == null ? View.GONE : View.VISIBLE);
    }

    /** The app's version name, or null when the package manager does not know it. */
    private String versionName() {
        try {
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A null version name reaches setTexts, which then hides the second line of the header
            // and about rows.
            return null;
        }
    }
}
