/*
 * Shows upgrade details from a serialised UpgradeModel passed in the intent. It adds one circle
 * indicator per page entry and fills the icon and texts. A ViewPager cycles through pages on a
 * main-thread Handler timer. onSetupContent starts the pager at a large index that is a multiple
 * of the page count, and 3 s later posts the first UpgradeRunnable. scrollToNextPage advances one
 * page with smooth scrolling and posts another runnable 3 s later. onDestroy clears every pending
 * callback, so no scroll runs after the activity is gone.
 */
package com.caldazo.walkr.common;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeCircleLayout;
import com.caldazo.walkr.view.RoundImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import unnamed.BaseActivity;
import unnamed.ButtonClickHandler;
import unnamed.MathUtils;
import unnamed.StringUtils;
import unnamed.UpgradeModel;
import unnamed.UpgradePageListener;
import unnamed.UpgradePagerAdapter;
import unnamed.UpgradeRunnable;
import unnamed.ViewUtils2;

public final class UpgradeActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;

    /**
     * The Handler is bound to the main looper, so posted runnables run on the UI thread, where
     * ViewPager may be changed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ViewPager viewPager;

    /**
     * currentPage only grows: it is set once in onSetupContent and incremented by
     * scrollToNextPage.
     */
    public int currentPage;

    @Override
    public final int getLayoutId() {
        return R$layout.activity_upgrade;
    }

    @Override
    public final void onSetupContent() {
        Serializable serializable = (Serializable)this.getIntent().getSerializableExtra("upgrade_model");
                // getClass here throws NullPointerException when the intent lacks "upgrade_model",
                // which stops setup before any view is touched.
                serializable.getClass();
        UpgradeModel model = (UpgradeModel) serializable;
        ArrayList indicators = new ArrayList();
        LinearLayout indicator = (LinearLayout)findViewById(R$id.indicator);
        Iterable pages = (Iterable)model.pages;
        Iterator iterator = pages.iterator();
        // One indicator is added per page entry; each entry's int value is read but not used. An
        // empty page list leaves the indicator row empty but makes the modulo below fail.
        while(iterator.hasNext()) {
            ((Number)iterator.next()).intValue();
            ThemeCircleLayout circle = new ThemeCircleLayout((Context)this, (AttributeSet)null, 6, 0);
            indicators.add(circle);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewUtils2.toPixels(1, 10.0F), ViewUtils2.toPixels(1, 10.0F));
            lp.leftMargin = ViewUtils2.toPixels(1, 3.0F);
            lp.rightMargin = ViewUtils2.toPixels(1, 3.0F);
            indicator.addView((View)circle, (ViewGroup.LayoutParams)lp);
        }
        Object disposableBtn = findViewById(R$id.upgrade_icon);
        ((RoundImageView)disposableBtn).setImageResource(model.icon);
        ((TextView)findViewById(R$id.upgrade_title)).setText(model.title);
        ((TextView)findViewById(R$id.upgrade_desc)).setText(model.desc);
        ((TextView)findViewById(R$id.upgrade_detail)).setText(model.detail);

        disposableBtn = findViewById(R$id.button_cancel);
        ((View)disposableBtn).setOnClickListener(new ButtonClickHandler(2, this));

        disposableBtn = this.findViewById(R$id.button_google);
        ((View)disposableBtn).setOnClickListener(new ButtonClickHandler(3, model));

        View pagerView = this.findViewById(R$id.view_pager);
        ViewPager pager = (ViewPager)pagerView;
                this.viewPager = pager;
        // applyDimension with unit 1 (TypedValue.COMPLEX_UNIT_DIP) converts 16 dp to pixels using
        // the system display metrics, then rounds to an int page margin.
        viewPager.setPageMargin(MathUtils.roundToInt(TypedValue.applyDimension(1, 16.0F, Resources.getSystem().getDisplayMetrics())));
        pager = this.viewPager;
        // viewPager was assigned just above, so this branch is taken only if findViewById found no
        // view_pager.
        if (pager == null) {
            StringUtils.throwUninitialized("viewPager");
            throw null;
        } else {
            pager.setAdapter(new UpgradePagerAdapter(this, model));
            UpgradePageListener pageListener = new UpgradePageListener(this, indicators, model);
            pager.addOnPageChangeListener(pageListener);
            // This is the largest multiple of the page count not above 1073741823. With 3 pages,
            // 1073741823 % 3 is 0, giving 1073741823; with 4 pages, the remainder is 3, giving
            // 1073741820. Either way currentPage % size is 0. Zero pages throws
            // ArithmeticException.
            this.currentPage = 1073741823 - 1073741823 % model.pages.size();
            pager = this.viewPager;
            if (pager == null) {
                StringUtils.throwUninitialized("viewPager");
                throw null;
            } else {
                // The first jump is not smoothly scrolled, while later auto-scrolls pass true. The
                // first UpgradeRunnable runs 3 s later.
                pager.setCurrentItem(this.currentPage, false);
                Runnable autoScrollRunnable = new UpgradeRunnable(this, 0);
                handler.postDelayed((Runnable)autoScrollRunnable, 3000L);
            }
        }
    }

    /**
     * Each call moves one index forward and schedules UpgradeRunnable(this, 1) 3 s later. Calls
     * keep advancing until onDestroy removes the pending runnable.
     */
    public final void scrollToNextPage() {
        ++currentPage;
        ViewPager pager = this.viewPager;
        if (pager == null) {
            StringUtils.throwUninitialized("viewPager");
            throw null;
        } else {
            pager.setCurrentItem(this.currentPage, true);
            Runnable nextRunnable = new UpgradeRunnable(this, 1);
            this.handler.postDelayed(nextRunnable, 3000L);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler, including any
        // queued auto-scroll runnable.
        handler.removeCallbacksAndMessages(null);
    }

}
