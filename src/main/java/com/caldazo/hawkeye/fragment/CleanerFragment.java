/*
 * Fills the cleaner tab with a storage summary followed by five clean items, and rebuilds those
 * items each time the application's clean manager reports a finished clean. The first list is
 * built by a background task. The listener is added to the manager in a and removed in t, so
 * callbacks reach this fragment only between those two calls.
 */
package com.caldazo.hawkeye.fragment;

import android.os.AsyncTask;
import android.os.Bundle;

import com.caldazo.avengers.BaseApplication;
import com.caldazo.avengers.cleaner.CleanManager;
import com.caldazo.avengers.fragment.ListFragment;
import com.caldazo.avengers.manager.MemoryManager;
import com.caldazo.avengers.model.MarvelModel;
import com.caldazo.avengers.utils.TaskUtils;

import java.util.ArrayList;
import java.util.List;

public class CleanerFragment extends ListFragment {

    private CleanManager.CleanListener cleanListener = new CleanManager.CleanListener() {
        @Override
        public void onCleanFinished(long cleanSize) {
            // rebuild every item below the summary
            adapter.removeItems(1, adapter.getItemCount() - 1);
            // For example, with a summary plus five items, the removal above drops indices 1 to 5.
            // Five new models are appended here, and the next line reports 6 - 1 = 5 insertions
            // starting at index 1.
            addCleanItems(adapter.getData());
            adapter.notifyItemRangeInserted(1, adapter.getItemCount() - 1);
        }
    };

    /**
     * Each call creates five new ROM_CLEAN_ITEM models and appends them in cleanType order 2, 1,
     * 6, 5, 3. The add order, not the cleanType value, decides their place in the list, and a
     * rebuild never reuses older models.
     */
    private void addCleanItems(List<MarvelModel> models) {
        MarvelModel apk = new MarvelModel(MarvelModel.ModelType.ROM_CLEAN_ITEM);
        apk.cleanType = 1;
        MarvelModel bigfile = new MarvelModel(MarvelModel.ModelType.ROM_CLEAN_ITEM);
        bigfile.cleanType = 2;
        MarvelModel adv = new MarvelModel(MarvelModel.ModelType.ROM_CLEAN_ITEM);
        adv.cleanType = 6;
        MarvelModel cache = new MarvelModel(MarvelModel.ModelType.ROM_CLEAN_ITEM);
        cache.cleanType = 3;
        MarvelModel downloads = new MarvelModel(MarvelModel.ModelType.ROM_CLEAN_ITEM);
        downloads.cleanType = 5;
        models.add(bigfile);
        models.add(apk);
        models.add(adv);
        models.add(downloads);
        models.add(cache);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        BaseApplication.getInstance().getCleanManager().addListener(cleanListener);
    }

    @Override
    public void loadData() {
        TaskUtils.execute(new AsyncTask<Void, Void, List<MarvelModel>>() {

            @Override
            protected List<MarvelModel> doInBackground(Void... voids) {
                List<MarvelModel> list = new ArrayList<MarvelModel>();
                // The summary is added first so it sits at index 0, the one row the clean listener
                // keeps.
                MarvelModel summary = new MarvelModel(MarvelModel.ModelType.ROM_SUMMARY);
                summary.memInfo.romTotal = MemoryManager.getTotalRom();
                summary.memInfo.romAvail = MemoryManager.getAvailRom();
                list.add(summary);
                // This call runs on the background thread, but it only fills this local list,
                // which the adapter does not see until onPostExecute.
                addCleanItems(list);
                return list;
            }

            @Override
            protected void onPostExecute(List<MarvelModel> models) {
                adapter.setData(models);
            }
        }, new Void[0]);
    }

    @Override
    public void t() {
        super.t();
        BaseApplication.getInstance().getCleanManager().removeListener(cleanListener);
    }

}
