/*
 * Shows the RAM boost dialog. loadContent binds a boost panel and three memory sections from a
 * single reading of total and available RAM, plus usage history from the stats helper. initView
 * then binds a floating action button that receives the activity itself as its model data.
 */
package com.caldazo.avengers.activity;

import android.view.View;

import com.caldazo.avengers.manager.MemoryManager;
import com.caldazo.avengers.model.MarvelModel;
import com.caldazo.avengers.presenter.FloatButtonPresenter;
import com.caldazo.avengers.presenter.RamAvailPresenter;
import com.caldazo.avengers.presenter.RamBoostButtonPresenter;
import com.caldazo.avengers.presenter.RamBoostPresenter;
import com.caldazo.avengers.presenter.RamSummaryPresenter;
import com.caldazo.avengers.presenter.RamUsagePresenter;
import com.caldazo.res.R;
import com.caldazo.walkr.presenter.PresenterGroup;

public class FunctionBoostActivity extends FunctionBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_swipe_boost;
    }

    @Override
    protected void initView() {
        // super.initView runs first, so the content sections are bound, when the service is
        // present, before the button.
        super.initView();
        View floatButton = rootView.findViewById(R.id.float_action_button);
        MarvelModel model = new MarvelModel(MarvelModel.ModelType.NONE);
        // Type NONE with the activity as data; both button presenters get this same model.
        model.data = this;
        new PresenterGroup(floatButton).add(new FloatButtonPresenter()).add(new RamBoostButtonPresenter()).bind(model);
    }

    @Override
    protected void loadContent() {
        // The boost panel is bound with a null model.
        new PresenterGroup(rootView).addAt(R.id.ram_boost, new RamBoostPresenter()).bind(null);

        MarvelModel summaryData = new MarvelModel(MarvelModel.ModelType.RAM_SUMMARY);
        // RAM is read once here and copied into the other models, so every section shows the same
        // snapshot.
        summaryData.memory.ramTotal = MemoryManager.getTotalRam();
        summaryData.memory.ramAvailable = MemoryManager.getAvailableRam(this);
        new PresenterGroup(rootView).addAt(R.id.ram_summary, new RamSummaryPresenter()).bind(summaryData);

        MarvelModel availsData = new MarvelModel(MarvelModel.ModelType.RAM_AVAILS);
        availsData.memory.ramTotal = summaryData.memory.ramTotal;
        availsData.memory.ramAvailable = summaryData.memory.ramAvailable;
        new PresenterGroup(rootView).addAt(R.id.ram_avail, new RamAvailPresenter()).bind(availsData);

        MarvelModel historyData = new MarvelModel(MarvelModel.ModelType.ANALYSIS_RAM_USAGE);
        historyData.memory.ramTotal = summaryData.memory.ramTotal;
        historyData.memory.ramAvailable = summaryData.memory.ramAvailable;
        // statsProvider is non-null at this point, because the base class only calls loadContent
        // after setting it.
        historyData.ramHistory = statsProvider.getRamHistory();
        new PresenterGroup(rootView).addAt(R.id.ram_history, new RamUsagePresenter()).bind(historyData);
    }

}
