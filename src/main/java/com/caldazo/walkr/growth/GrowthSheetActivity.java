package com.caldazo.walkr.growth;

import android.view.ViewGroup;

import com.caldazo.walkr.R;
import com.caldazo.walkr.theme.ThemeRectRelativeLayout;
import com.caldazo.walkr.theme.ThemeTextView;
import com.caldazo.walkr.view.RoundImageView;

import java.io.Serializable;
import java.util.Objects;

import unnamed.CardItem;
import unnamed.GrowthSheetClickListener;
import unnamed.SwipeBaseActivity;

public final class GrowthSheetActivity extends SwipeBaseActivity {
    public static final int DEFAULT_OFFSET2 = 0;

    @Override
    public final int getSheetLayoutId() {
        return R.layout.activity_growth_sheet;
    }

    @Override
    public final int getFooterLayoutId() {
        return R.layout.activity_growth_sheet_footer;
    }

    @Override
    public final void onInitViews() {
        // The key must match the one the caller used. A missing extra throws NullPointerException,
        // and a bean that is not a CardItem fails the cast.
        Serializable bean = this.getIntent().getSerializableExtra("growth_app_bean");
        Objects.requireNonNull(bean);
        CardItem growthApp = (CardItem) bean;

        ViewGroup.LayoutParams layoutParams = this.getContentLayout().getLayoutParams();
        Objects.requireNonNull(layoutParams);
        // This assumes the parent gives the content layout MarginLayoutParams. Setting the params
        // back applies the cleared margins.
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
        marginParams.setMargins(0, 0, 0, 0);
        this.getContentLayout().setLayoutParams(marginParams);
        ((RoundImageView) this.findViewById(R.id.cover)).setImageResource(growthApp.coverRes);
        ((RoundImageView) this.findViewById(R.id.icon)).setImageResource(growthApp.iconRes);
        ((ThemeTextView) this.findViewById(R.id.title)).setText(growthApp.titleRes);
        ((ThemeTextView) this.findViewById(R.id.content)).setText(growthApp.contentRes);
        ((ThemeRectRelativeLayout) Objects.requireNonNull(this.headerLayout.getValue())).setOnClickListener(new GrowthSheetClickListener(growthApp, this, 0));
        this.getRectLayout().setOnClickListener(new GrowthSheetClickListener(growthApp, this, 1));
    }
}
