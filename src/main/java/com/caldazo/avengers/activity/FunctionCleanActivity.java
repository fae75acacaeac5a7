/*
 * Shows the storage cleaning dialog: a clean panel, a storage summary, and five cleanup item rows,
 * each bound through its own PresenterGroup. A floating action button gets the activity as its
 * model. Every group created is kept in one list so that onDestroy can unbind them all.
 */
package com.caldazo.avengers.activity;

import android.view.View;

import com.caldazo.avengers.manager.MemoryManager;
import com.caldazo.avengers.model.MarvelModel;
import com.caldazo.avengers.presenter.FloatButtonPresenter;
import com.caldazo.avengers.presenter.RomCleanButtonPresenter;
import com.caldazo.avengers.presenter.RomCleanItemPresenter;
import com.caldazo.avengers.presenter.RomCleanPresenter;
import com.caldazo.avengers.presenter.RomSummaryPresenter;
import com.caldazo.res.R;
import com.caldazo.walkr.presenter.PresenterGroup;

import java.util.ArrayList;
import java.util.List;

public class FunctionCleanActivity extends FunctionBaseActivity {

    /**
     * The content groups are added during loadContent, which the base initView calls. The button
     * group is added afterwards, so it comes last in this list.
     */
    private List<PresenterGroup> presenters = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_swipe_clean;
    }

    @Override
    protected void initView() {
        super.initView();
        View floatButton = rootView.findViewById(R.id.float_action_button);
        MarvelModel model = new MarvelModel(MarvelModel.ModelType.NONE);
        model.data = this;
        PresenterGroup buttonPresenter = new PresenterGroup(floatButton);
        presenters.add(buttonPresenter);
        // The same NONE-typed model, carrying the activity as data, goes to both button
        // presenters.
        buttonPresenter.add(new FloatButtonPresenter()).add(new RomCleanButtonPresenter()).bind(model);
    }

    @Override
    protected void loadContent() {
        PresenterGroup cleanPresenter = new PresenterGroup(rootView);
        presenters.add(cleanPresenter);
        // The clean panel is bound with a null model.
        cleanPresenter.addAt(R.id.rom_clean, new RomCleanPresenter()).bind(null);

        MarvelModel model = new MarvelModel(MarvelModel.ModelType.ROM_SUMMARY);
        // Total and available storage are read once for the summary.
        model.memory.romTotal = MemoryManager.getTotalRom();
        model.memory.romAvailable = MemoryManager.getAvailableRom();
        PresenterGroup summaryPresenter = new PresenterGroup(rootView);
        presenters.add(summaryPresenter);
        summaryPresenter.addAt(R.id.rom_summary, new RomSummaryPresenter()).bind(model);

        MarvelModel item1 = new MarvelModel(MarvelModel.ModelType.ROM_CLEAN_ITEM);
        // Each cleanup row carries an integer in data and is passed to RomCleanItemPresenter as
        // is. The rows are bound in the order 1, 2, 6, 3, 5, which does not follow the variable
        // names item1 to item5.
        item1.data = 1;
        PresenterGroup appPresenter = new PresenterGroup(rootView);
        presenters.add(appPresenter);
        appPresenter.addAt(R.id.clean_app, new RomCleanItemPresenter()).bind(item1);

        MarvelModel item2 = new MarvelModel(MarvelModel.ModelType.ROM_CLEAN_ITEM);
        item2.data = 2;
        PresenterGroup sysPresenter = new PresenterGroup(rootView);
        presenters.add(sysPresenter);
        sysPresenter.addAt(R.id.clean_sys, new RomCleanItemPresenter()).bind(item2);

        MarvelModel item5 = new MarvelModel(MarvelModel.ModelType.ROM_CLEAN_ITEM);
        item5.data = 6;
        PresenterGroup apkPresenter = new PresenterGroup(rootView);
        presenters.add(apkPresenter);
        apkPresenter.addAt(R.id.clean_apk, new RomCleanItemPresenter()).bind(item5);

        MarvelModel item3 = new MarvelModel(MarvelModel.ModelType.ROM_CLEAN_ITEM);
        item3.data = 3;
        PresenterGroup adPresenter = new PresenterGroup(rootView);
        presenters.add(adPresenter);
        adPresenter.addAt(R.id.clean_ad, new RomCleanItemPresenter()).bind(item3);

        MarvelModel item4 = new MarvelModel(MarvelModel.ModelType.ROM_CLEAN_ITEM);
        item4.data = 5;
        PresenterGroup uninstallPresenter = new PresenterGroup(rootView);
        presenters.add(uninstallPresenter);
        uninstallPresenter.addAt(R.id.clean_uninstall, new RomCleanItemPresenter()).bind(item4);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each group collected in presenters is unbound here, including the button group.
        for (PresenterGroup presenter : presenters) {
            presenter.unbind();
        }
    }

}
