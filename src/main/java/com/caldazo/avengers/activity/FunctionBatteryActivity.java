/*
 * Fills the battery dialog with four sections: summary, detail, level history and temperature
 * history. All four share one battery snapshot, and each is bound through its own presenter.
 */
package com.caldazo.avengers.activity;

import com.caldazo.avengers.manager.BatteryInfoManager;
import com.caldazo.avengers.model.MarvelModel;
import com.caldazo.avengers.presenter.BatDetailPresenter;
import com.caldazo.avengers.presenter.BatLevelsPresenter;
import com.caldazo.avengers.presenter.BatSummaryPresenter;
import com.caldazo.avengers.presenter.BatTempsPresenter;
import com.caldazo.res.R;
import com.caldazo.walkr.presenter.PresenterGroup;

public class FunctionBatteryActivity extends FunctionBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_swipe_battery;
    }

    @Override
    protected void loadContent() {
        MarvelModel summaryData = new MarvelModel(MarvelModel.ModelType.BAT_SUMMARY);
        MarvelModel detailData = new MarvelModel(MarvelModel.ModelType.BAT_DETAIL);
        MarvelModel levelData = new MarvelModel(MarvelModel.ModelType.BAT_LEVELS);
        MarvelModel tempData = new MarvelModel(MarvelModel.ModelType.BAT_TEMPS);

        // If this returns null, the four models are still bound, but without battery data or
        // history.
        MarvelModel.BatteryInfo batteryInfo = BatteryInfoManager.getBatteryInfo();
        if (batteryInfo != null) {
            summaryData.battery = batteryInfo;
            detailData.battery = batteryInfo;
            levelData.battery = batteryInfo;
            // History comes from statsProvider, which the base class sets before loadContent runs.
            levelData.batteryHistory = statsProvider.getBatteryHistory();
            tempData.battery = batteryInfo;
            // The temperature model reuses the same history object as the level model rather than
            // reading it again.
            tempData.batteryHistory = levelData.batteryHistory;
        }

        // Each section gets its own PresenterGroup, attached at its view id inside rootView.
        new PresenterGroup(rootView).addAt(R.id.bat_summary, new BatSummaryPresenter()).bind(summaryData);
        new PresenterGroup(rootView).addAt(R.id.bat_detail, new BatDetailPresenter()).bind(detailData);
        new PresenterGroup(rootView).addAt(R.id.bat_levels, new BatLevelsPresenter()).bind(levelData);
        new PresenterGroup(rootView).addAt(R.id.bat_temps, new BatTempsPresenter()).bind(tempData);
    }

}
