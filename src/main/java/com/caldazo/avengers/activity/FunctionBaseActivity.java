/*
 * Common base for the function dialogs. It supplies a theme background colour and swipe support.
 * Its initView takes the StatsHelper from the running service and only then calls the subclass's
 * loadContent.
 */
package com.caldazo.avengers.activity;

import com.caldazo.avengers.BaseApplication;
import com.caldazo.avengers.helper.StatsHelper;
import com.caldazo.avengers.service.MarvelService;
import com.caldazo.walkr.theme.ThemeManager;
import com.caldazo.walkr.view.BottomDialog;

public abstract class FunctionBaseActivity extends BottomDialog {

    /**
     * Stays null when the service is absent; it is set before loadContent runs, so subclasses may
     * use it there.
     */
    protected StatsHelper statsProvider;

    protected abstract void loadContent();

    @Override
    protected int getBackgroundColor() {
        return ThemeManager.getInstance().getDialogBackgroundColor();
    }

    @Override
    protected boolean isSwipeable() {
        return true;
    }

    @Override
    protected void initView() {
        // Content is only loaded while the background service is available.
        MarvelService marvelService = BaseApplication.getInstance().getMarvelService();
        if (marvelService != null) {
            statsProvider = marvelService.getStatsHelper();
            loadContent();
        }
    }

}
