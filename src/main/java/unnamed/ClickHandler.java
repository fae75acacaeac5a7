/*
 * Sends a view click to one of many behaviours, chosen by the integer action fixed at construction
 * and fed by two untyped arguments whose runtime types depend on that action. onClick switches on
 * the action and casts both arguments. Depending on the action, it starts activities with
 * package-name extras, flips keys or categories in a SelectionState and notifies its listener, or
 * saves switch states to SharedPreferences or AppSettings. Other actions open popups anchored at
 * the clicked view, or show and remove floating windows after an overlay-permission check. The
 * instance keeps no mutable state; all shared state lives in the passed objects and in AppSettings
 * and PrefsHolder.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldazo.avengers.app.AppDetailActivity;
import com.caldazo.avengers.app.AppListActivity;
import com.caldazo.avengers.floating.activity.FloatingDetailActivity;
import com.caldazo.avengers.game.GameLaunchActivity;
import com.caldazo.avengers.popup.PopClockType;
import com.caldazo.avengers.popup.PopColor;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.dialog.DialogMessage;
import com.caldazo.walkr.growth.GrowthAppBean;
import com.caldazo.walkr.popup.PopMenu;
import com.caldazo.walkr.popup.PopTime;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeSwitch;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Click listener that picks its handler by the action number
public final class ClickHandler implements View.OnClickListener {

    /**
     * Values 0 through 18 each have their own case; any other value runs the default branch.
     */
    public final int action;
    /**
     * onClick casts this and secondArg without checking, so a pairing that does not match the
     * action throws ClassCastException on the first click, not at construction.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Stores the arguments as given with no validation, so a wrong action or argument type only
     * shows up when the view is clicked.
     */
    public ClickHandler(int uiAction, Object firstArg, Object secondArg) {
        this.action = uiAction;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Fixes action 14 and swaps the parameter order, so that firstArg is the host and secondArg
     * the app, matching the casts in case 14.
     */
    public ClickHandler(AppInfo app, ItemBinder host) {
        this.action = 14;
        this.firstArg = host;
        this.secondArg = app;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {

            case 0: {
                final ItemBinder host2 = (ItemBinder) firstArg;
                final AppInfo model2 = (AppInfo) secondArg;
                // The detail screen gets only the package name under app_info, not the AppInfo
                // object; case 1 performs the identical launch.
                Intent item = new Intent(host2.getHost().getContext(), AppDetailActivity.class);
                item.putExtra("app_info", model2.getPackageName());
                host2.getHost().getContext().startActivity(item);
                return;
            }
            case 1: {
                final ItemBinder host3 = (ItemBinder) firstArg;
                final AppInfo item = (AppInfo) secondArg;
                Intent openDetail = new Intent(host3.getHost().getContext(), AppDetailActivity.class);
                openDetail.putExtra("app_info", item.getPackageName());
                host3.getHost().getContext().startActivity(openDetail);
                return;
            }
            case 2: {
                final List<AppInfo> items = (List<AppInfo>) firstArg;
                final ItemBinder group2 = (ItemBinder) secondArg;
                List<String> packageNames = new ArrayList<>();
                for (AppInfo item : items) {
                    packageNames.add(item.getPackageName());
                }
                // Package names keep the order of items; an empty list still starts
                // AppListActivity with an empty PACKAGE_NAMES extra.
                Intent playIntent = new Intent(group2.getHost().getContext(), AppListActivity.class);
                playIntent.putStringArrayListExtra("PACKAGE_NAMES", new ArrayList<>(packageNames));
                group2.getHost().getContext().startActivity(playIntent);
                return;
            }
            case 3: {
                final List<AppInfo> items = (List<AppInfo>) firstArg;
                final ItemBinder group3 = (ItemBinder) secondArg;
                List<String> packageNames = new ArrayList<>();
                for (AppInfo item : items) {
                    packageNames.add(item.getPackageName());
                }
                // Same launch as case 2, reached through a different action number.
                Intent cleanIntent = new Intent(group3.getHost().getContext(), AppListActivity.class);
                cleanIntent.putStringArrayListExtra("PACKAGE_NAMES", new ArrayList<>(packageNames));
                group3.getHost().getContext().startActivity(cleanIntent);
                return;
            }
            case 4: {
                final AppGroup group4 = (AppGroup) firstArg;
                final SelectionState selection = (SelectionState) secondArg;
                // An empty group changes nothing and notifies no listener.
                if (group4.entries.isEmpty()) {
                    return;
                } else {
                    // Builds one key per entry from the group's category and the item, in entry
                    // order; these are the keys checked against selectedKeys below.
                    List<String> keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(group4.entries, 10));
                    for (AppItem item : group4.entries) {
                        String key = SelectionState.keyOf(group4.category, item);
                        keys.add(key);
                    }
                    // Deselect the whole group if all of it is selected, else select all of it
                    Collection<String> toggleKeys;
                    // For a group of three entries with two already selected, containsAll is
                    // false, so all three keys are added; a second click finds all three present
                    // and removes them.
                    if (selection.selectedKeys.containsAll(keys)) {
                        int size = keys.size();
                        if (size == 0) {
                            toggleKeys = Collections.emptySet();
                        } else if (size != 1) {
                            // The keys are copied into a LinkedHashSet, so repeated keys collapse
                            // to one before removeAll runs.
                            toggleKeys = new LinkedHashSet<>(MapsKt.mapCapacity(keys.size()));
                            for (String item : keys) {
                                toggleKeys.add(item);
                            }
                        } else {
                            toggleKeys = Collections.singleton(keys.get(0));
                        }
                        selection.selectedKeys.removeAll(toggleKeys);
                    } else {
                        selection.selectedKeys.addAll(keys);
                    }
                    // The change listener is notified after either an add or a remove, and only if
                    // one is set.
                    ChangeListener pkgListener = selection.changeListener;
                    if (pkgListener != null) {
                        pkgListener.onChanged();
                    }
                    return;
                }
            }
            case 5: {
                SelectionState selection = (SelectionState) firstArg;
                CleanCategory category = (CleanCategory) secondArg;
                // expanded holds the open categories; this flips membership for the clicked one
                // and then notifies categoryListener, not changeListener.
                if (selection.expanded.contains(category)) {
                    selection.expanded.remove(category);
                } else {
                    selection.expanded.add(category);
                }
                ChangeListener catListener = selection.categoryListener;
                if (catListener != null) {
                    catListener.onChanged();
                }
                return;
            }
            case 6: {
                final SelectionState selection = (SelectionState) firstArg;
                final String pkg = (String) secondArg;
                // pkg is used directly as a key in the same selectedKeys collection that case 4
                // toggles for whole groups, so a later group click sees this change.
                if (selection.selectedKeys.contains(pkg)) {
                    selection.selectedKeys.remove(pkg);
                } else {
                    selection.selectedKeys.add(pkg);
                }
                ChangeListener listener = selection.changeListener;
                if (listener != null) {
                    listener.onChanged();
                }
                return;
            }
            case 7: {
                CleanCategory category = (CleanCategory) firstArg;
                ThemeSwitch sw = (ThemeSwitch) secondArg;
                String name = category.name();
                boolean checked = sw.isChecked();
                // For a category whose name() is ABC, the key is clean_enable_ABC, and it holds
                // the switch state read at click time. If PrefsHolder.prefs is still null, nothing
                // is saved; apply writes asynchronously.
                String key = "clean_enable_".concat(name);
                SharedPreferences prefs = PrefsHolder.prefs;
                if (prefs != null) {
                    prefs.edit().putBoolean(key, checked).apply();
                }
                return;
            }
            case 8: {
                final View itemView = (View) firstArg;
                final View.OnClickListener parent = (View.OnClickListener) secondArg;
                // Ignore clicks that come within a second of the previous one
                long currentTime = System.currentTimeMillis();
                // Worked example: last accepted click at 5000 ms, new click at 5800 ms gives 800 <
                // 1000, so it is dropped; a click at 6000 ms gives 1000, which is not below the
                // limit, so it passes. A tag that is not a Long throws here.
                if (itemView.getTag() != null) {
                    Object lastTag = itemView.getTag();
                    lastTag.getClass();
                    long lastTime = (Long) lastTag;
                    if (currentTime - lastTime < 1000L) {
                        return;
                    }
                }
                // The tag is updated only for clicks that pass, so the one-second window counts
                // from the last accepted click; parent receives the original clicked view v.
                itemView.setTag(currentTime);
                parent.onClick(v);
                return;
            }
            case 9: {
                final BaseFloatingSettingsPage fragment = (BaseFloatingSettingsPage) firstArg;
                final ThemeRectRelativeLayout colorView = (ThemeRectRelativeLayout) secondArg;
                // The colour popup gets a DispatchCallback holding this page and the colour view,
                // and is shown anchored at v in the page host's activity.
                PopColor popColor = new PopColor(Objects.requireNonNull(v.getContext()), new DispatchCallback(1, fragment, colorView));
                popColor.show(fragment.getHost().getActivity(), v);
                return;
            }
            case 10: {
                final ThemeSwitch sw = (ThemeSwitch) firstArg;
                final BaseFloatingSettingsPage page = (BaseFloatingSettingsPage) secondArg;
                if (sw.isChecked()) {
                    Context ctx = v.getContext();
                    ctx.getClass();
                    int messageRes = R$string.floating_permission_tip;
                    // persistSetting runs only when overlay permission is held; otherwise a
                    // message dialog is shown and the switch is set back to off.
                    boolean hasOverlay = Settings.canDrawOverlays(ctx);
                    if (!hasOverlay) {
                        DialogMessage dialog = new DialogMessage(5, Objects.requireNonNull(ctx.getString(messageRes)));
                        dialog.messageListener = new DialogCallback(27, ctx, dialog);
                        // The view's context must be a FragmentActivity, or this cast throws.
                        dialog.showDialog((FragmentActivity) ctx);
                        sw.setChecked(false);
                    } else {
                        page.persistSetting();
                    }
                } else {
                    // Unchecking removes the floating window registered under the page's target
                    // class.
                    FloatingWindowManager.remove(page.getTargetClass());
                }
                return;
            }
            case 11: {
                final ThemeSwitch sw = (ThemeSwitch) firstArg;
                final FloatingDetailActivity activity2 = (FloatingDetailActivity) secondArg;
                if (sw.isChecked()) {
                    int messageRes = R$string.floating_permission_tip;
                    // Same permission flow as case 10, but with permission held, the window for
                    // the activity's floating item class is shown at once instead of a setting
                    // being saved.
                    boolean hasOverlay = Settings.canDrawOverlays(activity2);
                    if (!hasOverlay) {
                        DialogMessage confirm = new DialogMessage(5, Objects.requireNonNull(activity2.getString(messageRes)));
                        confirm.messageListener = new DialogCallback(27, activity2, confirm);
                        confirm.showDialog(activity2);
                        sw.setChecked(false);
                    } else {
                        FloatingWindowManager.show(activity2, activity2.getFloatingItem().floatingClass);
                    }
                } else {
                    FloatingWindowManager.remove(activity2.getFloatingItem().floatingClass);
                }
                return;
            }
            case 12: {
                final FloatingDetailActivity activity3 = (FloatingDetailActivity) firstArg;
                final ThemeRectRelativeLayout colorView = (ThemeRectRelativeLayout) secondArg;
                // Here the activity itself is both the popup's context and its anchor host, unlike
                // case 9, which goes through the page's host.
                PopColor popup = new PopColor(activity3, new DispatchCallback(2, activity3, colorView));
                popup.show(activity3, v);
                return;
            }
            case 13: {
                final ClockHost fragment = (ClockHost) firstArg;
                final TextView clockView = (TextView) secondArg;
                // The popup is built with the current timer-flip flag from AppSettings and a
                // callback holding the clock text view and the host.
                boolean isFlip = AppSettings.isTimerFlip();
                PopClockType popup = new PopClockType(Objects.requireNonNull(v.getContext()), isFlip, new DispatchCallback(3, clockView, fragment));
                popup.show(fragment.getHost().getActivity(), v);
                return;
            }
            case 14: {
                final AppInfo app2 = (AppInfo) secondArg;
                final ItemBinder host = (ItemBinder) firstArg;
                // v itself is the switch here, unlike cases 10 and 11, which receive the switch as
                // an argument; any other view type throws ClassCastException.
                ThemeSwitch checkbox = (ThemeSwitch) v;
                if (checkbox.isChecked()) {
                    String packageName = app2.getPackageName();
                    // A new list is built and saved rather than the returned one being changed;
                    // adding skips a package already present and removing skips one absent, so
                    // AppSettings is written only when the list actually changes.
                    List<String> games = AppSettings.getGameAddList();
                    if (!games.contains(packageName)) {
                        ArrayList<String> updated = new ArrayList<>();
                        updated.addAll(games);
                        updated.add(packageName);
                        AppSettings.setGameAddList(updated);
                    }
                } else {
                    String packageName = app2.getPackageName();
                    List<String> games = AppSettings.getGameAddList();
                    if (games.contains(packageName)) {
                        ArrayList<String> updated = new ArrayList<>();
                        updated.addAll(games);
                        updated.remove(packageName);
                        AppSettings.setGameAddList(updated);
                    }
                }
                // After either branch, even when the list was unchanged, a CpuInfoTask(6) is
                // launched as a coroutine in the host's scope.
                BuildersKt.launch(host.getHost().getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CpuInfoTask(6).invoke((kotlin.coroutines.Continuation) continuation));
                return;
            }
            case 15: {
                final ItemBinder host4 = (ItemBinder) firstArg;
                final AppInfo item = (AppInfo) secondArg;
                Intent startGame = new Intent(host4.getHost().getContext(), GameLaunchActivity.class);
                // Starts the game launch screen with the package name under the same app_info
                // extra used for the detail screen.
                startGame.putExtra("app_info", item.getPackageName());
                host4.getHost().getContext().startActivity(startGame);
                return;
            }
            case 16: {
                final GrowthAppBean item = (GrowthAppBean) firstArg;
                final ItemBinder host5 = (ItemBinder) secondArg;
                Context ctx = v.getContext();
                ctx.getClass();
                String packageName = item.getPackageName();
                // Open the store app, falling back to the store web page
                try {
                    // setPackage limits this intent to the Play Store app; if starting it throws,
                    // the catch opens the same details page over https with no package
                    // restriction. FLAG_ACTIVITY_NEW_TASK lets the start proceed from a view
                    // context that is not an activity.
                    Intent intent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=".concat(packageName))
                    );
                    intent.setPackage("com.android.vending");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                } catch (Exception e) {

                    Intent googleIntent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName))
                    );
                    googleIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(googleIntent);
                }
                // The host activity finishes after either intent starts; if the fallback start
                // also throws, the exception leaves onClick before this line.
                host5.getHost().getActivity().finish();
                return;
            }
            // 17 was the body of a click listener inside the material library (MaterialTimePicker's
            // OK button, reading its private input-mode presenter); nothing in the app builds this
            // kind.
            case 17:
                return;
            case 18: {
                final ItemHolder holder = (ItemHolder) firstArg;
                final ItemSelectionMode modeString = (ItemSelectionMode) secondArg;
                // Every read of popMenu or menuModel that finds null ends the click with an
                // exception; the holder field is read again before each use instead of being kept
                // in one local.
                PopMenu popMenu = holder.popMenu;
                if (popMenu == null) {
                    StringUtils.throwUninitialized("popMenu");
                    throw null;
                }
                MenuItem2 menuModel = holder.menuModel;
                if (menuModel == null) {
                    StringUtils.throwUninitialized("menuModel");
                    throw null;
                }
                int i = PopMenu.DEFAULT_STATE2;
                // The clicked item's selection is toggled before any listener call, so both
                // branches below see the updated state.
                popMenu.toggleSelection(menuModel);
                PopMenu popMenu2 = holder.popMenu;
                // In multiple selection the listener gets every selected item and the menu stays
                // open.
                if (modeString == ItemSelectionMode.SELECT_MUL) {
                    if (popMenu2 == null) {
                        StringUtils.throwUninitialized("popMenu");
                        throw null;
                    }
                    PopMenuListener listener = popMenu2.getListener();
                    PopMenu listener3 = holder.popMenu;
                    if (listener3 == null) {
                        StringUtils.throwUninitialized("popMenu");
                        throw null;
                    }
                    // The selected values are read after the toggle, so they include or exclude
                    // the clicked item according to its new state.
                    ArrayList<MenuItem2> data2 = listener3.getSelectedValues();
                    PopMenu listener2 = holder.popMenu;
                    if (listener2 == null) {
                        StringUtils.throwUninitialized("popMenu");
                        throw null;
                    }
                    listener.onItemsSelected(data2, listener2);
                    return;
                }
                if (popMenu2 == null) {
                    StringUtils.throwUninitialized("popMenu");
                    throw null;
                }
                // In single selection, the listener receives only the clicked item and the menu,
                // and the menu then hides after a delay.
                PopMenuListener listener4 = popMenu2.getListener();
                MenuItem2 data = holder.menuModel;
                if (data == null) {
                    StringUtils.throwUninitialized("menuModel");
                    throw null;
                }
                PopMenu listener5 = holder.popMenu;
                if (listener5 != null) {
                    listener4.onToggle(data, listener5);
                    PopMenu popMenu3 = holder.popMenu;
                    if (popMenu3 != null) {
                        popMenu3.hideDelayed();
                        return;
                    } else {
                        StringUtils.throwUninitialized("popMenu");
                        throw null;
                    }
                } else {
                    StringUtils.throwUninitialized("popMenu");
                    throw null;
                }
            }
            // Every action number not handled above lands here, so args must be a
            // DatePickerListener and a PopTime. The listener is cancelled before the popup
            // hides.
            default: {
                final DatePickerListener listener = (DatePickerListener) firstArg;
                final PopTime popup = (PopTime) secondArg;
                int i = PopTime.DEFAULT_STATE4;
                listener.onCancel();
                popup.hide();
                return;
            }
        }
    }
}
