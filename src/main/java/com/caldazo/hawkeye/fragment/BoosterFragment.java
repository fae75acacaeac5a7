/*
 * Builds the booster tab's RAM list. A background task assembles three models in order: a RAM
 * summary, an available-memory item and a usage analysis. The finished list then replaces the
 * adapter's data.
 */
package com.caldazo.hawkeye.fragment;

import android.os.AsyncTask;

import com.caldazo.avengers.fragment.ListFragment;
import com.caldazo.avengers.manager.MemoryManager;
import com.caldazo.avengers.model.MarvelModel;
import com.caldazo.avengers.utils.TaskUtils;

import java.util.ArrayList;
import java.util.List;

public class BoosterFragment extends ListFragment {

    @Override
    public void loadData() {
        TaskUtils.execute(new AsyncTask<Void, Void, List<MarvelModel>>() {
            @Override
            protected List<MarvelModel> doInBackground(Void... voids) {
                List<MarvelModel> list = new ArrayList<MarvelModel>();
                MarvelModel summary = new MarvelModel(MarvelModel.ModelType.RAM_SUMMARY);
                // Total and available RAM are read once here. The next item copies them, so the
                // first two rows always show the same figures.
                summary.memInfo.ramTotal = MemoryManager.getTotalRam();
                summary.memInfo.ramAvail = MemoryManager.getAvailRam(j());
                list.add(summary);
                MarvelModel avails = new MarvelModel(MarvelModel.ModelType.RAM_AVAILS);
                avails.processes = processManager.getProcesses(100);
                avails.memInfo.ramTotal = summary.memInfo.ramTotal;
                avails.memInfo.ramAvail = summary.memInfo.ramAvail;
                list.add(avails);
                // The analysis item takes fresh readings and its own process list instead of
                // copying, so its numbers can differ from the two rows above it.
                MarvelModel analysis = new MarvelModel(MarvelModel.ModelType.ANALYSIS_RAM_USAGE);
                analysis.memInfo.ramTotal = MemoryManager.getTotalRam();
                analysis.memInfo.ramAvail = MemoryManager.getAvailRam(j());
                analysis.processes = processManager.getProcesses(100);
                list.add(analysis);
                return list;
            }

            @Override
            protected void onPostExecute(List<MarvelModel> list) {
                // onPostExecute runs on the main thread, so the adapter is touched only here and
                // never from doInBackground.
                adapter.setData(list);
            }
        }, new Void[0]);
    }

}
