/*
 * Shows a swipeable sheet for one promoted app. The content and footer layouts come from the two
 * resource getters, and onInitViews fills them from the GrowthAppBean carried by the launching
 * intent. The bean supplies the cover, icon, title and content. The header and the rect layout
 * each get a listener bound to that same bean.
 */
package com.caldazo.walkr.growth;

import android.view.ViewGroup;

import com.caldazo.marvel_framework.R$id;
import com.caldazo.marvel_framework.R$layout;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;
import com.caldazo.walkr.view.RoundImageView;

import java.io.Serializable;
import java.util.Objects;

import unnamed.GrowthSheetClickListener;
import unnamed.SwipeBaseActivity;

public final class GrowthSheetActivity extends SwipeBaseActivity {
    public static final int DEFAULT_OFFSET2 = 0;

    @Override
    public final int getContentLayoutRes() {
        return R$layout.activity_growth_sheet;
    }

    @Override
    public final int getFooterLayoutRes() {
        return R$layout.activity_growth_sheet_footer;
    }

    @Override
    public final void onInitViews() {
        // The key must match the one the caller used. A missing extra throws NullPointerException,
        // and a bean that is not a GrowthAppBean fails the cast.
        Serializable bean = this.getIntent().getSerializableExtra("growth_app_bean");
        Objects.requireNonNull(bean);
        GrowthAppBean growthApp = (GrowthAppBean) bean;

        // The cast assumes the parent uses MarginLayoutParams and throws ClassCastException
        // otherwise. Passing the params back through setLayoutParams applies the zeroed margins.
        ViewGroup.LayoutParams layoutParams = this.getContentLayout().getLayoutParams();
        Objects.requireNonNull(layoutParams);
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginParams.setMargins(0, 0, 0, 0);
        this.getContentLayout().setLayoutParams(marginParams);
        ((RoundImageView) this.findViewById(R$id.cover)).setImageResource(growthApp.getCover());
        ((RoundImageView) this.findViewById(R$id.icon)).setImageResource(growthApp.getIcon());
        ((ThemeTextView) this.findViewById(R$id.title)).setText(growthApp.getTitle());
        ((ThemeTextView) this.findViewById(R$id.content)).setText(growthApp.getContent());
        ((ThemeRectRelativeLayout) Objects.requireNonNull(this.headerLayout.getValue())).setOnClickListener(new GrowthSheetClickListener(growthApp, this, 0));
        // This listener uses the same bean as the header listener but index 1 instead of 0.
        this.getRectLayout().setOnClickListener(new GrowthSheetClickListener(growthApp, this, 1));
    }
}
