/*
 * Shows the CPU dialog. It reads the minimum, maximum and current frequencies and the temperature
 * once into a summary model, then copies them into a single-core or multi-core frequency section.
 * A temperature section is added only when the reading is valid.
 */
package com.caldazo.avengers.activity;

import android.view.View;

import com.caldazo.avengers.manager.CpuManager;
import com.caldazo.avengers.model.MarvelModel;
import com.caldazo.avengers.presenter.CpuFreqsMultiPresenter;
import com.caldazo.avengers.presenter.CpuFreqsSinglePresenter;
import com.caldazo.avengers.presenter.CpuSummaryPresenter;
import com.caldazo.avengers.presenter.CpuTempsPresenter;
import com.caldazo.res.R;
import com.caldazo.walkr.presenter.PresenterGroup;

public class FunctionCpuActivity extends FunctionBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_swipe_cpu;
    }

    @Override
    protected void loadContent() {
        MarvelModel summaryData = new MarvelModel(MarvelModel.ModelType.CPU_SUMMARY);
        // The frequency arrays are copied by reference into the per-core model below, so both
        // sections show the same reading.
        summaryData.cpu.minFreqs = CpuManager.getMinFreqs();
        summaryData.cpu.maxFreqs = CpuManager.getMaxFreqs();
        summaryData.cpu.currentFreqs = CpuManager.getCurrentFreqs();
        summaryData.cpu.temperature = CpuManager.getTemperature();
        new PresenterGroup(rootView).addAt(R.id.cpu_summary, new CpuSummaryPresenter()).bind(summaryData);

        // With exactly one core, the single-core view is bound and shown and the multi-core view
        // is hidden; any other count, including 0, takes the multi-core branch. Only one of the
        // two views is ever bound.
        if (CpuManager.coreCount == 1) {
            MarvelModel cpuData = new MarvelModel(MarvelModel.ModelType.CPU_FREQS_SINGLE);
            cpuData.cpu.minFreqs = summaryData.cpu.minFreqs;
            cpuData.cpu.maxFreqs = summaryData.cpu.maxFreqs;
            cpuData.cpu.currentFreqs = summaryData.cpu.currentFreqs;
            new PresenterGroup(rootView).addAt(R.id.cpu_single, new CpuFreqsSinglePresenter()).bind(cpuData);
            rootView.findViewById(R.id.cpu_single).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.cpu_multi).setVisibility(View.GONE);
        } else {
            MarvelModel cpuData = new MarvelModel(MarvelModel.ModelType.CPU_FREQS_MULTI);
            cpuData.cpu.minFreqs = summaryData.cpu.minFreqs;
            cpuData.cpu.maxFreqs = summaryData.cpu.maxFreqs;
            cpuData.cpu.currentFreqs = summaryData.cpu.currentFreqs;
            new PresenterGroup(rootView).addAt(R.id.cpu_multi, new CpuFreqsMultiPresenter()).bind(cpuData);
            rootView.findViewById(R.id.cpu_single).setVisibility(View.GONE);
            rootView.findViewById(R.id.cpu_multi).setVisibility(View.VISIBLE);
        }

        // -1000 marks a temperature that could not be read
        if (summaryData.cpu.temperature != -1000) {
            // When the reading is -1000, this section is never bound and its view visibility is
            // left as it is in the layout.
            MarvelModel tempData = new MarvelModel(MarvelModel.ModelType.CPU_TEMPS);
            tempData.cpu.temperature = summaryData.cpu.temperature;
            new PresenterGroup(rootView).addAt(R.id.cpu_temps, new CpuTempsPresenter()).bind(tempData);
        }
    }

}
