/*
 * Packs many small callbacks into one invoke method and picks the behaviour by the kind fixed at
 * construction. Kinds 1 and 2 wire eight option views of an inflated layout to one shared click
 * listener and restore the saved choice from preferences. Kinds 5 and 6 build and restyle popup
 * menu rows. The other kinds format a collection element, notify a fragment, cancel a job, emit to
 * a shared flow, open an activity, toggle a view or show a DialogRate dialog. invoke reads only
 * kind and target, both set once in the constructor, and returns Unit.INSTANCE in every case
 * except kind 0, which returns a String.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.caldazo.avengers.game.GameFragment;
import com.caldazo.avengers.setting.SettingHaloActivity;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.walkr.dialog.DialogRate;
import com.caldazo.walkr.notification.NotificationBatteryActivity;
import com.caldazo.walkr.popup.PopMenu;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * A single function object whose behaviour is chosen by kind. The target is cast to a different
 * type in each case, so a kind must always be paired with a target of the matching type, or invoke
 * throws ClassCastException.
 */
public final class ActionDispatcher implements AxisProvider {
    /**
     * Selects the branch of invoke; values 0 to 9 each have their own case, and any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Each branch casts this to its own type; kind 7 treats it as a MutableSharedFlow, and the
     * default branch treats it as a DialogHost.
     */
    public final Object target;

    public ActionDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixes kind to 4, so invoke cancels the given job; the continuation argument is not stored.
     */
    public ActionDispatcher(Job flowStateFlow, Continuation continuation) {
        this.kind = 4;
        this.target = flowStateFlow;
    }

    @Override // unnamed.AxisProvider
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Comparing by identity with the target returns a placeholder when a collection
                // holds itself, so formatting it cannot recurse without end.
                return obj == this.target ? "(this Collection)" : String.valueOf(obj);
            case 1: {
                CheckListBinder binder = (CheckListBinder) this.target;
                View it2 = (View) obj;
                // The binder's listener is cast to ClickDispatcher, so binder.clickListener must
                // hold one, and that single instance is set on all eight check views.
                ClickDispatcher listener = (ClickDispatcher) binder.clickListener;
                it2.findViewById(R$id.check_10).setOnClickListener(listener);
                it2.findViewById(R$id.check_20).setOnClickListener(listener);
                it2.findViewById(R$id.check_30).setOnClickListener(listener);
                it2.findViewById(R$id.check_40).setOnClickListener(listener);
                it2.findViewById(R$id.check_50).setOnClickListener(listener);
                it2.findViewById(R$id.check_60).setOnClickListener(listener);
                it2.findViewById(R$id.check_70).setOnClickListener(listener);
                it2.findViewById(R$id.check_80).setOnClickListener(listener);
                // 20 stays the value when no preferences object exists yet or the
                // MODE_CUSTOM_BRIGHT key is absent.
                int bright = 20;
                SharedPreferences prefs = PrefsHolder.prefs;
                if (prefs != null) {
                    bright = prefs.getInt("MODE_CUSTOM_BRIGHT", 20);
                }
                // The restored value is written to the binder before the check marks are updated
                // from it.
                binder.selectedValue = bright;
                CheckListBinder.updateBrightChecks(it2, bright);
                return Unit.INSTANCE;
            }
            case 2: {
                CheckListBinder binder = (CheckListBinder) this.target;
                View it3 = (View) obj;
                ClickDispatcher listener = (ClickDispatcher) binder.clickListener;
                it3.findViewById(R$id.check_15s).setOnClickListener(listener);
                it3.findViewById(R$id.check_30s).setOnClickListener(listener);
                it3.findViewById(R$id.check_1min).setOnClickListener(listener);
                it3.findViewById(R$id.check_5min).setOnClickListener(listener);
                it3.findViewById(R$id.check_10min).setOnClickListener(listener);
                it3.findViewById(R$id.check_15min).setOnClickListener(listener);
                it3.findViewById(R$id.check_20min).setOnClickListener(listener);
                it3.findViewById(R$id.check_30min).setOnClickListener(listener);
                // 15 is the fallback both for a null preferences holder and for a missing
                // MODE_CUSTOM_TIME_OUT key.
                int timeout = 15;
                SharedPreferences prefs = PrefsHolder.prefs;
                if (prefs != null) {
                    timeout = prefs.getInt("MODE_CUSTOM_TIME_OUT", 15);
                }
                binder.selectedValue = timeout;
                CheckListBinder.updateTimeoutChecks(it3, timeout);
                return Unit.INSTANCE;
            }
            case 3: {
                GameFragment fragment = (GameFragment) this.target;
                fragment.onDataReady();
                return Unit.INSTANCE;
            }
            case 4: {
                Job callback = (Job) this.target;
                // A null cause lets kotlinx.coroutines create its default CancellationException;
                // cancelling a job that has already finished has no effect.
                callback.cancel((CancellationException) null);
                return Unit.INSTANCE;
            }
            case 5: {
                // Unchecked cast, so a list holding other element types fails only when the loop
                // reads an element.
                List<MenuItem2> menuItems = (List<MenuItem2>) obj;
                PopMenu menu = (PopMenu) this.target;
                ArrayList arrayList = new ArrayList();
                int i6 = 0;
                for (MenuItem2 menuItem : menuItems) {
                    int i7 = i6 + 1;
                    // Each item gets its zero-based position in the list, so the third item gets
                    // index 2; kind 6 later matches rows to selections by this index.
                    menuItem.index = i6;
                    // Items that the listener reports as enabled are toggled in the menu's
                    // selection before their row is built.
                    if (menu.getListener().isItemEnabled(menuItem, menu)) {
                        menu.toggleSelection(menuItem);
                    }
                    arrayList.add(new ListItem(1000, 8, menuItem, menu));
                    i6 = i7;
                }
                ViewGroup.LayoutParams layoutParams = menu.getPopRecyclerView().getLayoutParams();
                // The height is capped only when there are more rows than getMaxCount. With a max
                // of 5 it becomes toPixels(1, 270), from 5 times 50 plus 20. Otherwise -2,
                // WRAP_CONTENT, lets the list size itself to its rows.
                if (arrayList.size() > menu.getMaxCount()) {
                    layoutParams.height = ViewUtils2.toPixels(1, (menu.getMaxCount() * 50) + 20);
                } else {
                    layoutParams.height = -2;
                }
                menu.getPopRecyclerView().setLayoutParams(layoutParams);
                // 0 is View.VISIBLE; the margins of a hidden footer are left untouched.
                if (menu.getPopFooter().getVisibility() == 0) {
                    ViewGroup.LayoutParams layoutParams2 = menu.getPopFooter().getLayoutParams();
                    // The cast assumes the footer's layout params are margin params; any other
                    // kind throws ClassCastException.
                    ViewGroup.MarginLayoutParams layoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams2;
                    // An empty list leaves no gap above the footer; one or more rows get
                    // Dimens.LARGE_SPACING.
                    if (arrayList.isEmpty()) {
                        layoutParams3.topMargin = 0;
                    } else {
                        layoutParams3.topMargin = Dimens.LARGE_SPACING;
                    }
                    menu.getPopFooter().setLayoutParams(layoutParams3);
                }
                ListLayoutConfig listLayoutConfig = menu.adapter;
                listLayoutConfig.items = arrayList;
                // The new list replaces the adapter's items before the notify, so the adapter
                // binds the rows built above.
                listLayoutConfig.notifyItemsChanged();
                // post runs the DeferredAction later on the view's thread, after the layout params
                // and items above are set.
                menu.post(new DeferredAction(26, menu));
                return Unit.INSTANCE;
            }
            case 6: {
                List<MenuItem2> it5 = (List<MenuItem2>) obj;
                ItemHolder holder = (ItemHolder) this.target;
                MenuItem2 menuItem2 = holder.menuModel;
                // Each lateinit-style field is checked before use; Intrinsics throws
                // UninitializedPropertyAccessException naming the field if the holder was never
                // bound.
                if (menuItem2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menuModel");
                    throw null;
                }
                Number number = menuItem2.color;
                if (number != null) {
                    int intValue = number.intValue();
                    ThemeRectRelativeLayout themeRectRelativeLayout = holder.itemBg;
                    if (themeRectRelativeLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemBg");
                        throw null;
                    }
                    // Builds a translucent tint: clamp leaves 76.5, the int cast truncates it to
                    // 76 (0x4C, about 0.3 of 255), and that value is shifted into the alpha byte
                    // and added to the colour's low 24 bits, so 0xFFFF0000 becomes 0x4CFF0000.
                    themeRectRelativeLayout.setFixedColor((((int) MathUtils.clamp(76.5f, 0.0f, 255.0f)) << 24) + (intValue & 16777215));
                }
                // The unselected styling below is applied to every row first, so a row styled as
                // selected earlier is reset before the match check.
                ThemeRectRelativeLayout themeRectRelativeLayout2 = holder.itemBg;
                if (themeRectRelativeLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemBg");
                    throw null;
                }
                themeRectRelativeLayout2.setColorMode(1);
                ThemeTextView themeTextView = holder.itemName;
                if (themeTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemName");
                    throw null;
                }
                themeTextView.setColorMode(5);
                ThemeTextView themeTextView2 = holder.itemValue;
                if (themeTextView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemValue");
                    throw null;
                }
                themeTextView2.setColorMode(5);
                ThemeTextView themeTextView3 = holder.itemDesc;
                if (themeTextView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemDesc");
                    throw null;
                }
                themeTextView3.setColorMode(5);
                ThemeIcon themeIcon = holder.itemSort;
                if (themeIcon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemSort");
                    throw null;
                }
                themeIcon.setColorMode(5);
                PopMenu popMenu = holder.popMenu;
                if (popMenu == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popMenu");
                    throw null;
                }
                ItemSelectionMode selectionMode = popMenu.getSelectionMode();
                ItemSelectionMode itemSelectionMode = ItemSelectionMode.SELECT_MUL;
                ItemSelectionMode itemSelectionMode2 = ItemSelectionMode.SELECT_SINGLE;
                // In single or multi select mode the select marker is hidden with 4,
                // View.INVISIBLE, which keeps its space; other modes leave the marker as it is.
                if (selectionMode == itemSelectionMode2 || selectionMode == itemSelectionMode) {
                    View view3 = holder.itemSelect;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemSelect");
                        throw null;
                    }
                    view3.setVisibility(4);
                }
                // Rows match selections by index rather than by identity; the first match restyles
                // the row and ends the loop, and an empty list leaves the row unselected.
                for (MenuItem2 menuItem2Selected : it5) {
                    int i8 = menuItem2Selected.index;
                    MenuItem2 menuItem2Try = holder.menuModel;
                    if (menuItem2Try == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("menuModel");
                        throw null;
                    }
                    if (i8 != menuItem2Try.index) {
                        continue;
                    }
                    ThemeRectRelativeLayout themeRectRelativeLayout3 = holder.itemBg;
                    if (themeRectRelativeLayout3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemBg");
                        throw null;
                    }
                    themeRectRelativeLayout3.setFixedColor(-1024);
                    ThemeRectRelativeLayout themeRectRelativeLayout4 = holder.itemBg;
                    if (themeRectRelativeLayout4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemBg");
                        throw null;
                    }
                    themeRectRelativeLayout4.setColorMode(2);
                    ThemeTextView themeTextView4 = holder.itemName;
                    if (themeTextView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemName");
                        throw null;
                    }
                    themeTextView4.setColorMode(0);
                    ThemeTextView themeTextView5 = holder.itemValue;
                    if (themeTextView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemValue");
                        throw null;
                    }
                    themeTextView5.setColorMode(0);
                    ThemeTextView themeTextView6 = holder.itemDesc;
                    if (themeTextView6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemDesc");
                        throw null;
                    }
                    themeTextView6.setColorMode(0);
                    ThemeIcon themeIcon2 = holder.itemSort;
                    if (themeIcon2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemSort");
                        throw null;
                    }
                    themeIcon2.setColorMode(0);
                    if (selectionMode == itemSelectionMode2 || selectionMode == itemSelectionMode) {
                        View view4 = holder.itemSelect;
                        if (view4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("itemSelect");
                            throw null;
                        }
                        // The marker is shown (0, View.VISIBLE) only in the same two selection
                        // modes that hid it above.
                        view4.setVisibility(0);
                    }
                    break;
                }
                return Unit.INSTANCE;
            }
            // tryEmit never suspends; its boolean result, false when the value could not be
            // emitted, is not used.
            case 7:
                ((MutableSharedFlow) this.target).tryEmit(obj);
                return Unit.INSTANCE;
            case 8: {
                SettingHaloActivity haloActivity = (SettingHaloActivity) this.target;
                // The activity itself serves as the Context for the explicit intent.
                haloActivity.startActivity(new Intent(haloActivity, NotificationBatteryActivity.class));
                return Unit.INSTANCE;
            }
            case 9: {
                ItemViewHolder holder = (ItemViewHolder) this.target;
                // Unboxing means a null obj throws NullPointerException.
                boolean booleanValue2 = (Boolean) obj;
                View findViewById = holder.getRootView().findViewById(R$id.item_vip);
                // true hides the item_vip view with 8, View.GONE, so it takes no space; false
                // shows it.
                if (booleanValue2) {
                    findViewById.setVisibility(8);
                } else {
                    findViewById.setVisibility(0);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Every kind outside 0 to 9 lands here and treats the target as a DialogHost.
                DialogHost fragment = (DialogHost) this.target;
                FragmentActivity activity = fragment.getController().getActivity();
                // The dialog is shown on the host activity's support fragment manager under the
                // tag DialogRate.
                new DialogRate().showDialogWithTag(activity.getSupportFragmentManager(), "DialogRate");
                return Unit.INSTANCE;
            }
        }
    }
}
