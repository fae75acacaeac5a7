/*
 * Shows a full-screen overlay that lists other apps to promote, each described by one of the
 * GrowthAppBean constants. onCreate adds a hidden overlay to the root layout and inflates the
 * screen into it. It then fills the recycler's adapter with a header item, one item for each app
 * whose package differs from the running one, and a trailing spacer. onResume posts a deferred
 * action each time while introShown is false. startExitAnimation runs a single 400 ms animation,
 * and the exiting flag guards it. The three view holders each wrap a GrowthViewFactory given this
 * activity and an index from 0 to 2.
 */
package com.caldazo.walkr.growth;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.caldazo.marvel_framework.R;
import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.marvel_framework.R$string;
import com.caldazo.walkr.view.WRecyclerView;

import java.util.ArrayList;
import java.util.Objects;

import unnamed.BaseActivity;
import unnamed.ClickDispatcher;
import unnamed.DeferredAction;
import unnamed.DividerStyle;
import unnamed.GrowthAnimatorListener;
import unnamed.GrowthRootLayout;
import unnamed.GrowthViewFactory;
import unnamed.IndexedBackCallback;
import unnamed.LazyView;
import unnamed.ListItem;
import unnamed.ListLayoutConfig;
import unnamed.StringUtils;
import unnamed.TranslateAnimatorListener;
import unnamed.ViewUtils2;

public final class GrowthAppActivity extends BaseActivity {
    /**
     * Each constant pairs a package name with two drawables and two string resources. onCreate
     * compares the package name with getPackageName() to keep the running app out of the list.
     */
    public static final GrowthAppBean APP_MEOW_MONEY = new GrowthAppBean(
            "com.caldazo.money.manager.bookkeeping.meow",
            R.drawable.screenshot_meow_money,
            R.drawable.growth_meow_money,
            R$string.meow_money_title,
            R$string.meow_money_content);
    public static final GrowthAppBean APP_MEOW_TODO = new GrowthAppBean(
            "com.caldazo.money.task.todo.list.meow",
            R.drawable.screenshot_meow_todo,
            R.drawable.growth_meow_todo,
            R$string.meow_todo_title,
            R$string.meow_todo_content);
    public static final GrowthAppBean APP_MEOW_HABITS = new GrowthAppBean(
            "com.caldazo.meow.habit.goal",
            R.drawable.screenshot_meow_habits,
            R.drawable.growth_meow_habits,
            R$string.meow_habit_title,
            R$string.meow_habit_content);
    public static final GrowthAppBean APP_MEOW_MOOD = new GrowthAppBean(
            "com.caldazo.meow.mood.diary",
            R.drawable.screenshot_meow_mood,
            R.drawable.growth_meow_mood,
            R$string.meow_mood_title,
            R$string.meow_mood_content);
    public static final GrowthAppBean APP_MEOW_FM = new GrowthAppBean(
            "com.caldazo.whitenoise.relax.night.sleep.meow",
            R.drawable.screenshot_meow_fm,
            R.drawable.growth_meow_fm,
            R$string.meow_fm_title,
            R$string.meow_fm_content);
    public static final GrowthAppBean APP_SYSTEM_MONITOR = new GrowthAppBean(
            "com.caldazo.marvel",
            R.drawable.screenshot_system_monitor,
            R.drawable.growth_system_monitor,
            R$string.system_monitor_title,
            R$string.system_monitor_content);
    public static final GrowthAppBean APP_CPU_MONITOR = new GrowthAppBean(
            "com.caldazo.stark",
            R.drawable.screenshot_cpu_monitor,
            R.drawable.growth_cpu_monitor,
            R$string.cpu_monitor_title,
            R$string.cpu_monitor_content);
    public static final GrowthAppBean APP_CROSSHAIR = new GrowthAppBean(
            "com.caldazo.crosshair.aim.fps.game",
            R.drawable.screenshot_crosshair,
            R.drawable.growth_crosshair,
            R$string.crosshair_title,
            R$string.crosshair_content);
    public static final GrowthAppBean APP_ONLY_CLOCK = new GrowthAppBean(
            "com.caldazo.only.flip.clock",
            R.drawable.screenshot_only_clock,
            R.drawable.growth_only_clock,
            R$string.only_clock_title,
            R$string.only_clock_content);
    public static final GrowthAppBean APP_WIDGET_ONE = new GrowthAppBean(
            "com.caldazo.galaxy.nothing.glass.material.widget",
            R.drawable.screenshot_one,
            R.drawable.growth_one_widget,
            R$string.widget_one_title,
            R$string.widget_one_content);
    public final LazyView headerHolder;
    public final LazyView overlayHolder;
    public final LazyView recyclerHolder;
    /**
     * Read in onResume: while it is false, every resume posts the deferred action again.
     */
    public boolean introShown;
    /**
     * Set to true in startExitAnimation before the animator starts; while it is true, further
     * calls return at once.
     */
    public boolean exiting;

    /**
     * Each holder gets its own factory, told apart only by the index argument; the rest of the
     * class reaches the views through getValue().
     */
    public GrowthAppActivity() {
        this.recyclerHolder = new LazyView(new GrowthViewFactory(this, 0));
        this.headerHolder = new LazyView(new GrowthViewFactory(this, 1));
        this.overlayHolder = new LazyView(new GrowthViewFactory(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GrowthRootLayout) this.overlayHolder.getValue()).setVisibility(4);
        // The overlay has just been made invisible (4 is View.INVISIBLE). It is added with -1
        // (MATCH_PARENT) on both axes so that it spans the whole root layout.
        this.getRootLayout().addView((GrowthRootLayout) this.overlayHolder.getValue(), new ViewGroup.LayoutParams(-1, -1));
        // attachToRoot is true, so the inflated views become children of the overlay. This must
        // come after addView: the next line finds R$id.background through the root layout.
        LayoutInflater.from(this).inflate(R$layout.activity_growth_app, (GrowthRootLayout) this.overlayHolder.getValue(), true);
        // findViewById returns null if the inflated layout has no R$id.background, and
        // setOnClickListener would then throw.
        this.getRootLayout().findViewById(R$id.background).setOnClickListener(new ClickDispatcher(14, this));
        this.getBackDispatcher().addCallback(this, new IndexedBackCallback(this, 1));
        // The adapter is attached while empty and only receives its items at the end of onCreate.
        ListLayoutConfig aAdapter = new ListLayoutConfig(0);
        this.getRecyclerView().setAdapter(aAdapter);
        String inst = this.getPackageName();

        // The order of these adds is the order the apps are shown in.
        ArrayList<GrowthAppBean> arrAppsGrowth = new ArrayList<GrowthAppBean>();
        arrAppsGrowth.add(APP_MEOW_MONEY);
        arrAppsGrowth.add(APP_MEOW_TODO);
        arrAppsGrowth.add(APP_MEOW_HABITS);
        arrAppsGrowth.add(APP_MEOW_MOOD);
        arrAppsGrowth.add(APP_MEOW_FM);
        arrAppsGrowth.add(APP_SYSTEM_MONITOR);
        arrAppsGrowth.add(APP_WIDGET_ONE);
        arrAppsGrowth.add(APP_CPU_MONITOR);
        arrAppsGrowth.add(APP_CROSSHAIR);
        arrAppsGrowth.add(APP_ONLY_CLOCK);

        ArrayList<ListItem> arrAdapterList = new ArrayList<ListItem>();
        // The header entry always comes first, whatever the filter below removes.
        arrAdapterList.add(new ListItem(StringUtils.GROWTH_HEADER, 14,
                null, null));

        // The running app is not promoted to itself
        for (GrowthAppBean item : arrAppsGrowth) {
            // For example, when running as com.caldazo.marvel, APP_SYSTEM_MONITOR is skipped and
            // nine app items remain. Under any package not in the list, all ten appear.
            if (!StringUtils.areEqual(inst, item.getPackageName())) {
                arrAdapterList.add(new ListItem(StringUtils.GROWTH_APP, 12,
                        item, null));
            }
        }
        // A spacer always closes the list; its size comes from ViewUtils2.toPixels(1, 8.0F).
        arrAdapterList.add(new ListItem(StringUtils.SPACE, 12,
                new DividerStyle(ViewUtils2.toPixels(1, 8.0F), false, 0, 0, -1, 14),
                null));

        // The complete list is assigned in one step and the adapter is notified afterwards, so it
        // never sees a partly built list.
        aAdapter.items = arrAdapterList;
        aAdapter.notifyListChanged();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!introShown) {
            // post defers the action to the UI thread's message queue, so it runs after onResume
            // has returned rather than during it.
            getRootLayout().post(new DeferredAction(17, this));
        }
    }

    @Override
    public final int getLayoutId() {
        // No layout id is supplied; onCreate builds the content by hand instead.
        return 0;
    }

    public final WRecyclerView getRecyclerView() {
        WRecyclerView wRecyclerView = (WRecyclerView) this.recyclerHolder.getValue();
        // Throws NullPointerException if the holder yields null, so callers never receive a null
        // recycler.
        Objects.requireNonNull(wRecyclerView);
        return wRecyclerView;
    }

    public final void startExitAnimation(final int screenHeight) {
        if (exiting) {
            return;
        }

        exiting = true;
        // The value falls from 1 to 0 over 400 ms, slowing toward the end. Each frame goes to
        // TranslateAnimatorListener together with screenHeight, and GrowthAnimatorListener
        // receives the start and end events.
        final ValueAnimator exitAnim = ValueAnimator.ofFloat(1f, 0f);
        exitAnim.setInterpolator(new DecelerateInterpolator());
        exitAnim.setDuration(400);
        exitAnim.addUpdateListener(new TranslateAnimatorListener(this, screenHeight, 2));
        exitAnim.addListener(new GrowthAnimatorListener(this, 1));
        exitAnim.start();
    }
}
