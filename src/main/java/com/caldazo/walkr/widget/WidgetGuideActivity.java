/*
 * Supplies the activity_widget_guide layout to SwipeBaseActivity as its content and adds nothing
 * else.
 */
package com.caldazo.walkr.widget;

import com.caldazo.marvel_framework.R$layout;

import unnamed.SwipeBaseActivity;

public final class WidgetGuideActivity extends SwipeBaseActivity {
    public final int layoutRes = R$layout.activity_widget_guide;

    @Override
    public final int getContentLayoutRes() {
        return layoutRes;
    }
}
