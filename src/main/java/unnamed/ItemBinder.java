/*
 * Binds one list row's views from a ListItem, using the layout branch chosen by the type given at
 * construction. Each branch reads the item's data, value and extra slots, casts them to the shapes
 * that layout expects, fills text, icons, sizes and colours, then installs click handlers that
 * capture the bound objects. Several branches also launch coroutines in the host's scope, so
 * slower details fill in after bind returns. One branch observes a shared view model's state so a
 * label follows it, and the saver branches write modeKey before setting their switch.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.growth.GrowthAppBean;
import com.caldazo.walkr.math.MathPieChartView;
import com.caldazo.walkr.math.MathPieHintView;
import com.caldazo.walkr.theme.ThemeIcon;
import com.caldazo.walkr.theme.ThemeIndexTextView;
import com.caldazo.walkr.theme.ThemeProgressbar;
import com.caldazo.walkr.theme.ThemeRelativeLayout;
import com.caldazo.walkr.theme.ThemeSwitch;
import com.caldazo.walkr.theme.ThemeTextView;
import com.caldazo.walkr.view.RoundImageView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ItemBinder extends RowBinder {

    /**
     * Chooses the switch branch in bind; it is final, so one binder instance serves one row layout
     * for its whole life.
     */
    public final int type;

    public ItemBinder(int i) {
        this.type = i;
    }

    @Override
    public final void bind(ListItem listItem) {
        switch (this.type) {
            case 0:
                Object listItemData0 = listItem.data;
                // getClass() on a slot is used throughout bind as a null check: null data throws
                // NullPointerException before any cast or view update.
                listItemData0.getClass();
                Iterable socLists = (List) listItemData0;
                Object obj = listItem.value;
                obj.getClass();
                int intValue = ((Integer) obj).intValue();
                // Each map entry becomes one pie slice labelled "API " plus its key, with the
                // entry's list size as value. Its ratio of the total in value is the fourth
                // argument. For example, 3 apps out of a total of 12 gives a ratio of 0.25. A
                // total of 0 with a non-empty entry yields an infinite double, and the BigDecimal
                // constructor throws NumberFormatException on it.
                ArrayList arrayList = new ArrayList();
                int i3 = 0;
                for (Object obj2 : socLists) {
                    int i4 = i3 + 1;
                    // i3 counts entries in iteration order and is passed as each slice's index, so
                    // the slices number 0, 1, 2, and so on.
                    PieItem pieItem = new PieItem("API " + ((Map.Entry) obj2).getKey(), new BigDecimal(((List) ((Map.Entry) obj2).getValue()).size()), i3, new BigDecimal((((List) ((Map.Entry) obj2).getValue()).size() * 1.0d) / intValue));
                    i3 = i4;
                    arrayList.add(pieItem);
                }
                ((MathPieChartView) getRootView().findViewById(R$id.pie_chart)).setItems(arrayList);
                ((MathPieHintView) getRootView().findViewById(R$id.hit_view)).setItems(arrayList);
                return;
            case 1:
                Object listItemData1 = listItem.data;
                listItemData1.getClass();
                Iterable socLists2 = (List) listItemData1;
                ArrayList arrayList2 = new ArrayList();
                Iterator it = socLists2.iterator();
                // An empty list still sets both views, which replaces whatever slices they showed
                // before with none.
                if (!it.hasNext()) {
                    ((MathPieChartView) getRootView().findViewById(R$id.pie_chart)).setItems(arrayList2);
                    ((MathPieHintView) getRootView().findViewById(R$id.hit_view)).setItems(arrayList2);
                    return;
                }
                it.next().getClass();
                // A non-empty list fails on its first element, as data of types 2 and 7 does.
                throw new ClassCastException();
            case 2:
                listItem.data.getClass();
                throw new ClassCastException();
            case 3:
                Object listItemData2 = listItem.data;
                listItemData2.getClass();
                AppInfo appInfo = (AppInfo) listItemData2;
                Object obj3 = listItem.value;
                Object obj4 = listItem.extra;
                // Margins change only when both value and extra are Integers: value sets the left
                // margin and extra the right. Otherwise the root keeps its current margins.
                if (obj3 instanceof Integer) {
                    if (!(obj4 instanceof Integer)) {
                        obj4 = null;
                    }
                    if (obj4 != null) {
                        ViewGroup.LayoutParams layoutParams = getRootView().getLayoutParams();
                        layoutParams.getClass();
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        obj3.getClass();
                        marginLayoutParams.leftMargin = ((Integer) obj3).intValue();
                        marginLayoutParams.rightMargin = ((Integer) obj4).intValue();
                        getRootView().setLayoutParams(marginLayoutParams);
                    }
                }
                ((ThemeTextView) getRootView().findViewById(R$id.app_pkg)).setText(appInfo.getPackageName());
                // Variant 0 of ClickHandler captures this binder and the app, so a tap acts on the
                // app bound at that moment.
                getRootView().setOnClickListener(new ClickHandler(0, this, appInfo));
                // Loads further app details in the host's scope after the package name has been
                // shown: icon, name, version and size (loadAppFragmentDetail).
                BuildersKt.launch(getHost().getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AppDetailLoaderKt.loadAppFragmentDetail(appInfo, this, continuation));
                return;
            case 4:
                Object listItemData3 = listItem.data;
                listItemData3.getClass();
                AppInfo appInfo2 = (AppInfo) listItemData3;
                ((ThemeTextView) getRootView().findViewById(R$id.app_pkg)).setText(appInfo2.getPackageName());
                ((ThemeTextView) getRootView().findViewById(R$id.target_api)).setText("API " + appInfo2.appInfo.targetSdkVersion);
                // Shows the target API at once, before the coroutine below fills the rest; variant
                // 1 handles the tap.
                getRootView().setOnClickListener(new ClickHandler(1, this, appInfo2));
                // Like type 3, with the section counts too (loadAppFragmentFullDetail).
                BuildersKt.launch(getHost().getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AppDetailLoaderKt.loadAppFragmentFullDetail(appInfo2, this, continuation));
                return;
            case 5:
                Object listItemData4 = listItem.data;
                listItemData4.getClass();
                List list = (List) listItemData4;
                Object obj5 = listItem.value;
                obj5.getClass();
                int intValue2 = ((Integer) obj5).intValue();
                Object obj6 = listItem.extra;
                obj6.getClass();
                int intValue3 = ((Integer) obj6).intValue();
                // The share of all apps as a percentage. For example, 7 apps in a total of 20
                // gives 35.0. The icon and name come from the first app's minSdkVersion, so the
                // list must not be empty. The percent label rounds up to two decimals (100/3 shows
                // 33.34%), while the progress bar below truncates (33).
                double size = (list.size() * 100.0d) / intValue2;
                ((ImageView) getRootView().findViewById(R$id.icon)).setImageResource(SystemStats.getApiIconRes(((AppInfo) list.get(0)).appInfo.minSdkVersion));
                ((TextView) getRootView().findViewById(R$id.name)).setText(SystemStats.getApiName(((AppInfo) list.get(0)).appInfo.minSdkVersion));
                ((TextView) getRootView().findViewById(R$id.number)).setText(String.valueOf(list.size()));
                ((TextView) getRootView().findViewById(R$id.percent)).setText(new BigDecimal(size).setScale(2, RoundingMode.UP).toPlainString() + "%");
                ThemeProgressbar themeProgressbar = (ThemeProgressbar) getRootView().findViewById(R$id.progress);
                themeProgressbar.setFixedColor(MathUtils.getThemeColor(intValue3));
                themeProgressbar.setProgress((long) size);
                View rootView = getRootView();
                ClickHandler clickHandler = new ClickHandler(2, list, this);
                // The handler that acts on the list (variant 2) is wrapped in a variant 8 handler
                // together with the root view, which is the listener the row actually gets.
                rootView.setOnClickListener(new ClickHandler(8, rootView, clickHandler));
                return;
            case 6:
                Object listItemData5 = listItem.data;
                listItemData5.getClass();
                Iterable socLists3 = (List) listItemData5;
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = socLists3.iterator();
                if (!it2.hasNext()) {
                    ((MathPieChartView) getRootView().findViewById(R$id.pie_chart)).setItems(arrayList3);
                    ((MathPieHintView) getRootView().findViewById(R$id.hit_view)).setItems(arrayList3);
                    return;
                }
                it2.next().getClass();
                // A non-empty list fails on its first element, as data of types 2 and 7 does.
                throw new ClassCastException();
            case 7:
                listItem.data.getClass();
                throw new ClassCastException();
            case 8:
                getRootView().findViewById(R$id.sort_bg).setOnClickListener(new ClickDispatcher(1, this));
                TextView textView = (TextView) getRootView().findViewById(R$id.sort_type);
                ComponentHost host = getHost();
                observe(new androidx.lifecycle.ViewModelProvider(host.getOwner()).get(DefaultStateViewModel.class).state, new SortLabelObserver(textView, this));
                return;
            case 9:
                Object listItemData6 = listItem.data;
                listItemData6.getClass();
                List list2 = (List) listItemData6;
                Object obj7 = listItem.value;
                obj7.getClass();
                int intValue4 = ((Integer) obj7).intValue();
                Object obj8 = listItem.extra;
                obj8.getClass();
                int intValue5 = ((Integer) obj8).intValue();
                // Same as type 5, but grouped by targetSdkVersion and using handler variant 3. For
                // example, 5 of 8 apps gives 62.5, shown as 62.50% with progress 62.
                double size2 = (list2.size() * 100.0d) / intValue4;
                ((ImageView) getRootView().findViewById(R$id.icon)).setImageResource(SystemStats.getApiIconRes(((AppInfo) list2.get(0)).appInfo.targetSdkVersion));
                ((TextView) getRootView().findViewById(R$id.name)).setText(SystemStats.getApiName(((AppInfo) list2.get(0)).appInfo.targetSdkVersion));
                ((TextView) getRootView().findViewById(R$id.number)).setText(String.valueOf(list2.size()));
                ((TextView) getRootView().findViewById(R$id.percent)).setText(new BigDecimal(size2).setScale(2, RoundingMode.UP).toPlainString() + "%");
                ThemeProgressbar themeProgressbar2 = (ThemeProgressbar) getRootView().findViewById(R$id.progress);
                themeProgressbar2.setFixedColor(MathUtils.getThemeColor(intValue5));
                themeProgressbar2.setProgress((long) size2);
                View rootView2 = getRootView();
                ClickHandler clickHandler2 = new ClickHandler(3, list2, this);
                rootView2.setOnClickListener(new ClickHandler(8, rootView2, clickHandler2));
                return;
            case 10:
                Object listItemData7 = listItem.data;
                listItemData7.getClass();
                ((TextView) getRootView().findViewById(R$id.tip)).setText((String) listItemData7);
                return;
            // Types 11 and 12 show fixed preset values. Their switch is on only when saving is
            // enabled and the current mode equals the key written to modeKey, a member not
            // declared in this method.
            case 11:
                ((TextView) getRootView().findViewById(R$id.wifi_content)).setText(R$string.on);
                ((TextView) getRootView().findViewById(R$id.bluetooth_content)).setText(R$string.off);
                ((TextView) getRootView().findViewById(R$id.haptic_content)).setText(R$string.off);
                ((TextView) getRootView().findViewById(R$id.brightness_content)).setText("50");
                ((TextView) getRootView().findViewById(R$id.sleep_content)).setText("30s");
                ((TextView) getRootView().findViewById(R$id.volume_content)).setText(R$string.off);
                // Written on the binder before the checked state is computed, so modeKey holds the
                // mode of whichever saver row was bound last.
                modeKey = "SAVER_MODE_CLASSIC";
                ((ThemeSwitch) getRootView().findViewById(R$id.item_switch)).setChecked(SaverConstants.isEnabled() && modeKey.equals(SaverConstants.getCurrentMode()));
                getRootView().findViewById(R$id.item_switch).setOnClickListener(new ActionClickListener(2, this));
                return;
            case 12:
                ((TextView) getRootView().findViewById(R$id.wifi_content)).setText(R$string.off);
                ((TextView) getRootView().findViewById(R$id.bluetooth_content)).setText(R$string.off);
                ((TextView) getRootView().findViewById(R$id.haptic_content)).setText(R$string.off);
                ((TextView) getRootView().findViewById(R$id.brightness_content)).setText("20");
                ((TextView) getRootView().findViewById(R$id.sleep_content)).setText("15s");
                ((TextView) getRootView().findViewById(R$id.volume_content)).setText(R$string.off);
                // Same as type 11, with the second preset and its mode key.
                modeKey = "SAVER_MODE_LONG_LIFE";
                ((ThemeSwitch) getRootView().findViewById(R$id.item_switch)).setChecked(SaverConstants.isEnabled() && modeKey.equals(SaverConstants.getCurrentMode()));
                getRootView().findViewById(R$id.item_switch).setOnClickListener(new ActionClickListener(2, this));
                return;
            case 13:
                Object listItemData8 = listItem.data;
                listItemData8.getClass();
                AppGroup appGroup = (AppGroup) listItemData8;
                CleanCategory cleanCategory = appGroup.category;
                List list3 = appGroup.entries;
                Object obj9 = listItem.value;
                obj9.getClass();
                SelectionState selectionState = (SelectionState) obj9;
                // The selection is keyed by SelectionState.keyOf(category, item), so the same item
                // under two categories counts as two keys.
                HashSet hashSet = selectionState.selectedKeys;
                ((ThemeTextView) getRootView().findViewById(R$id.title)).setText(cleanCategory.title);
                ThemeTextView themeTextView = (ThemeTextView) getRootView().findViewById(R$id.summary);
                ThemeIcon themeIcon = (ThemeIcon) getRootView().findViewById(R$id.check_box);
                ThemeIcon themeIcon2 = (ThemeIcon) getRootView().findViewById(R$id.arrow);
                boolean isEmpty = list3.isEmpty();
                // Builds the key of every entry so the group checkbox can test whether all of them
                // are selected.
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                Iterator it3 = list3.iterator();
                while (it3.hasNext()) {
                    arrayList4.add(SelectionState.keyOf(cleanCategory, (AppItem) it3.next()));
                }
                // Checked only when the group has entries and every key is selected. With 3
                // entries and 2 selected, it shows unchecked. An empty group shows unchecked and
                // at half alpha.
                themeIcon.setImageResId((isEmpty || !hashSet.containsAll(arrayList4)) ? R.drawable.icon_check : R.drawable.icon_checked);
                themeIcon2.setVisibility(0);
                themeIcon.setVisibility(0);
                themeIcon.setAlpha(isEmpty ? 0.5f : 1.0f);
                themeTextView.setVisibility(0);
                Iterator it4 = list3.iterator();
                // Sums the sizes of all entries in a long; this is the denominator of the summary.
                long j = 0;
                while (it4.hasNext()) {
                    j += ((AppItem) it4.next()).size;
                }
                Iterator it5 = list3.iterator();
                // One pass totals both the selected size and the selected count.
                long j2 = 0;
                int i5 = 0;
                while (it5.hasNext()) {
                    AppItem appItem = (AppItem) it5.next();
                    if (hashSet.contains(SelectionState.keyOf(cleanCategory, appItem))) {
                        j2 += appItem.size;
                        i5++;
                    }
                }
                String unitOf = FileSizeFormatter.unitOf(j);
                // Both sizes are formatted in the unit of the total, so they share the single unit
                // suffix. The text reads selected/total unit · selectedCount/entryCount; for
                // example, 2 of 5 entries selected ends in "2/5".
                themeTextView.setText(FileSizeFormatter.formatValueIn(j2, j) + "/" + FileSizeFormatter.formatValueIn(j, j) + " " + unitOf + " · " + i5 + "/" + list3.size());
                // The arrow points up when the category is in the expanded set. A row click
                // (variant 5) is handed the selection and category, while the checkbox (variant 4)
                // gets the whole group.
                themeIcon2.setImageResId(selectionState.expanded.contains(cleanCategory) ? R.drawable.icon_up : R.drawable.icon_down);
                themeIcon.setOnClickListener(new ClickHandler(4, appGroup, selectionState));
                getRootView().setOnClickListener(new ClickHandler(5, selectionState, cleanCategory));
                return;
            case 14:
                Object listItemData9 = listItem.data;
                listItemData9.getClass();
                // Both slots hold string resource ids, and setText(int) resolves them. A missing,
                // non-Integer or 0 value hides the description with GONE, so it takes no space.
                int intValue6 = ((Integer) listItemData9).intValue();
                Object obj10 = listItem.value;
                Integer num = obj10 instanceof Integer ? (Integer) obj10 : null;
                int intValue7 = num != null ? num.intValue() : 0;
                ((ThemeTextView) getRootView().findViewById(R$id.title)).setText(intValue6);
                ThemeTextView themeTextView2 = (ThemeTextView) getRootView().findViewById(R$id.desc);
                if (intValue7 != 0) {
                    themeTextView2.setVisibility(0);
                    themeTextView2.setText(intValue7);
                    return;
                } else {
                    themeTextView2.setVisibility(8);
                    return;
                }
            case 15:
                Object listItemData10 = listItem.data;
                listItemData10.getClass();
                CleanCategory cleanCategory2 = (CleanCategory) listItemData10;
                ((ThemeTextView) getRootView().findViewById(R$id.title)).setText(cleanCategory2.title);
                ((ThemeTextView) getRootView().findViewById(R$id.desc)).setText(cleanCategory2.desc);
                ThemeSwitch themeSwitch = (ThemeSwitch) getRootView().findViewById(R$id.item_switch);
                themeSwitch.setVisibility(0);
                // The enum constant's name forms the preference key "clean_enable_" plus that
                // name. The switch defaults to on when the key is absent or the preferences are
                // not yet loaded.
                String name = cleanCategory2.name();
                name.getClass();
                SharedPreferences sharedPreferences = PrefsHolder.prefs;
                themeSwitch.setChecked(sharedPreferences != null ? sharedPreferences.getBoolean("clean_enable_".concat(name), true) : true);
                // Variant 7 gets the category and the switch itself, so the tap can read the
                // switch's new state.
                themeSwitch.setOnClickListener(new ClickHandler(7, cleanCategory2, themeSwitch));
                return;
            case 16:
                Object listItemData11 = listItem.data;
                listItemData11.getClass();
                ((ThemeIndexTextView) getRootView().findViewById(R$id.title)).setText((String) listItemData11);
                return;
            case 17:
                ((ThemeIcon) getRootView().findViewById(R$id.floating_icon)).setImageResId(R.drawable.icon_floating_crosshair);
                ((ThemeTextView) getRootView().findViewById(R$id.floating_title)).setText(R$string.floating_crosshair);
                ((ThemeTextView) getRootView().findViewById(R$id.floating_desc)).setText(R$string.floating_crosshair_desc);
                getRootView().setOnClickListener(new ClickDispatcher(5, this));
                return;
            case 18:
                Object listItemData12 = listItem.data;
                listItemData12.getClass();
                Object obj11 = listItem.value;
                obj11.getClass();
                ThemeTextView themeTextView3 = (ThemeTextView) getRootView().findViewById(R$id.item_title);
                ThemeTextView themeTextView4 = (ThemeTextView) getRootView().findViewById(R$id.item_value);
                themeTextView3.setText((String) listItemData12);
                themeTextView4.setText((String) obj11);
                Object extra = listItem.extra;
                if (extra != null) {
                    // A non-null extra must be an Integer colour mode; any other type throws
                    // ClassCastException.
                    themeTextView4.setColorMode(((Integer) extra).intValue());
                    return;
                }
                // No extra: the layout's default mode, so a recycled feature row loses its colour.
                themeTextView4.setColorMode(5);
                return;
            case 19:
                Object listItemData13 = listItem.data;
                listItemData13.getClass();
                String str = (String) listItemData13;
                Object obj12 = listItem.value;
                obj12.getClass();
                // The value slot must be a Callable2; it is handed to the row's click dispatcher.
                Callable2 callable2 = (Callable2) obj12;
                ((ThemeTextView) getRootView().findViewById(R$id.more_title)).setText(str);
                getRootView().setOnClickListener(new ClickDispatcher(6, callable2));
                return;
            case 20:
                View findViewById = getRootView().findViewById(R$id.divider);
                Object listItemData14 = listItem.data;
                // A null data slot gives a default width of 20 converted by ViewUtils2.toPixels
                // with unit 1. Otherwise data is taken as a width already in pixels. The layout
                // params object is changed in place.
                if (listItemData14 != null) {
                    findViewById.getLayoutParams().width = ((Integer) listItemData14).intValue();
                    return;
                } else {
                    findViewById.getLayoutParams().width = ViewUtils2.toPixels(1, 20.0f);
                    return;
                }
            case 21:
                Object listItemData15 = listItem.data;
                listItemData15.getClass();
                DividerStyle dividerStyle = (DividerStyle) listItemData15;
                // A colour of -1 hides the container with INVISIBLE, so it keeps its height. Any
                // other value is applied as a colour mode. The height from the style is set in
                // both cases.
                int i6 = dividerStyle.color;
                ThemeRelativeLayout themeRelativeLayout = (ThemeRelativeLayout) getRootView().findViewById(R$id.divider_container);
                ViewGroup.LayoutParams layoutParams2 = themeRelativeLayout.getLayoutParams();
                layoutParams2.height = dividerStyle.height;
                themeRelativeLayout.setLayoutParams(layoutParams2);
                if (i6 == -1) {
                    themeRelativeLayout.setVisibility(4);
                } else {
                    themeRelativeLayout.setVisibility(0);
                    themeRelativeLayout.setColorMode(i6);
                }
                View findViewById2 = getRootView().findViewById(R$id.divider_line);
                // A visible line takes the style's left and right margins; a hidden one is GONE.
                if (dividerStyle.visible) {
                    findViewById2.setVisibility(0);
                    ViewGroup.LayoutParams layoutParams3 = findViewById2.getLayoutParams();
                    layoutParams3.getClass();
                    ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams3;
                    marginLayoutParams2.leftMargin = dividerStyle.marginLeft;
                    marginLayoutParams2.rightMargin = dividerStyle.marginRight;
                    findViewById2.setLayoutParams(marginLayoutParams2);
                    return;
                }
                findViewById2.setVisibility(8);
                return;
            case 22:
                // This row type needs no binding.
                return;
            case 23:
                getRootView().setOnClickListener(new IndexedClickListener(7));
                return;
            case 24:
                getRootView().setOnClickListener(new ClickDispatcher(12, this));
                return;
            case 25:
                Object listItemData16 = listItem.data;
                listItemData16.getClass();
                AppInfo appInfo3 = (AppInfo) listItemData16;
                // Loader mode 4 runs in the host's scope. Meanwhile, the switch shows at once
                // whether the package is already in the game list.
                BuildersKt.launch(getHost().getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new AppInfoLoader2(this, appInfo3, 4));
                ThemeSwitch themeSwitch2 = (ThemeSwitch) getRootView().findViewById(R$id.game_switch);
                themeSwitch2.setChecked(AppSettings.isGameAdded(appInfo3.getPackageName()));
                themeSwitch2.setOnClickListener(new ClickHandler(appInfo3, this));
                return;
            case 26:
                Object listItemData17 = listItem.data;
                listItemData17.getClass();
                AppInfo appInfo4 = (AppInfo) listItemData17;
                // Like type 25 with loader mode 5, but a tap on the whole row (variant 15)
                // replaces the switch.
                BuildersKt.launch(getHost().getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new AppInfoLoader2(this, appInfo4, 5));
                getRootView().setOnClickListener(new ClickHandler(15, this, appInfo4));
                return;
            case 27:
                Object listItemData18 = listItem.data;
                listItemData18.getClass();
                GrowthAppBean card = (GrowthAppBean) listItemData18;
                ((RoundImageView) getRootView().findViewById(R$id.cover)).setImageResource(card.getCover());
                ((RoundImageView) getRootView().findViewById(R$id.icon)).setImageResource(card.getIcon());
                ((ThemeTextView) getRootView().findViewById(R$id.title)).setText(card.getTitle());
                ((ThemeTextView) getRootView().findViewById(R$id.content)).setText(card.getContent());
                // Only the action container is clickable; variant 16 captures the card and this
                // binder.
                getRootView().findViewById(R$id.action_container).setOnClickListener(new ClickHandler(16, card, this));
                return;
            case 28:
                getRootView().setOnClickListener(new ClickDispatcher(15, this));
                return;
            // One finding of an expanded cleaner category (data the AppItem, value the
            // SelectionState, extra its CleanCategory); a tap toggles its key.
            case 29:
                Object listItemData19 = listItem.data;
                listItemData19.getClass();
                AppItem garbage = (AppItem) listItemData19;
                SelectionState garbageSelection = (SelectionState) listItem.value;
                // The key is built from the category in extra, so it matches the keys used by the
                // type 13 group row for the same item.
                String garbageKey = SelectionState.keyOf((CleanCategory) listItem.extra, garbage);
                ((ThemeTextView) getRootView().findViewById(R$id.title)).setText(garbage.packageName.length() > 0 ? garbage.packageName : garbage.path.substring(garbage.path.lastIndexOf('/') + 1));
                ((ThemeTextView) getRootView().findViewById(R$id.summary)).setText(FileSizeFormatter.format(garbage.size));
                ((ThemeIcon) getRootView().findViewById(R$id.check_box)).setImageResId(garbageSelection.selectedKeys.contains(garbageKey) ? R.drawable.icon_checked : R.drawable.icon_check);
                // Variant 6 captures the selection and this item's key, so the tap can add or
                // remove exactly that key.
                getRootView().setOnClickListener(new ClickHandler(6, garbageSelection, garbageKey));
                return;
            default:
                // Any type outside 0..29 fails here: NullPointerException for null data, otherwise
                // ClassCastException.
                listItem.data.getClass();
                throw new ClassCastException();
        }
    }

    private final void reset(ListItem listItem) {
    }
}
