/*
 * Builds the CPU screen: a two-column list filled by loadModels, plus a floating panel above it
 * that a config flag chooses. loadModels adds the header items and one item per core straight
 * away. For one package name it also starts a coroutine that appends info items later and hands
 * the grown list back to itemProvider, so that list appears in two stages.
 */
package com.caldazo.avengers.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import b1.ModelItem
import c1.PresenterBinder
import com.caldazo.avengers.manager.CleanManager
import com.caldazo.avengers.presenter.CpuCoolPresenter
import com.caldazo.avengers.presenter.MemCleantFloatPresenter
import com.caldazo.avengers.utils.MarvelUtil
import com.caldazo.boat.manager.CpuInfoManager
import com.caldazo.walkr.presenter.MixedLayoutManager
import com.caldazo.walkr.util.ConfigUtil
import com.caldazo.walkr.util.ViewUtil
import kotlinx.coroutines.launch
import w0.Id
import w0.Layout

open class CpuFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ViewUtil.inflate(container, Layout.FRAGMENT_CPU)
    }

    override fun onViewCreated(view: View) {
        // Two spans per row. isFullSpan reads itemProvider when layout runs, so it follows
        // whichever list is current, including one reassigned later.
        recyclerView.setLayoutManager(object : MixedLayoutManager(q(), 2, itemProvider) {
            // per-core items (type 1004) share a row, all others span the full width
            override fun isFullSpan(i: Int): Boolean = itemProvider.itemAt(i).type != 1004
        })

        val coolView = view.findViewById<View>(Id.COOL_CONTAINER)
        val memView = view.findViewById<View>(Id.MEM_CONTAINER)
        // The flag defaults to true when unset, so the cool panel shows unless config turns it
        // off. Visibility 0 and 4 are View.VISIBLE and View.INVISIBLE, so the hidden panel keeps
        // its space. Both branches bind a type-1000 ModelItem holding this fragment.
        if (ConfigUtil.getBoolean("KEY_SHOW_CPU_COOL", true)) {
            coolView.setVisibility(0)
            memView.setVisibility(4)
            PresenterBinder(coolView).setPresenter(CpuCoolPresenter()).bind(ModelItem(1000, this))
        } else {
            coolView.setVisibility(4)
            memView.setVisibility(0)
            PresenterBinder(memView).setPresenter(MemCleantFloatPresenter()).bind(ModelItem(1000, this))
        }
    }

    override fun loadModels(models: MutableList<ModelItem>, context: Context) {
        models.add(ModelItem(666005, ViewUtil.dpToPx(32f, context), null, 4))
        models.add(ModelItem(1001))

        // The ad item is added only for this package name, between the first two headers.
        if (context.packageName == "com.caldazo.stark") {
            ModelItem(666008).apply {
                adId = "ca-app-pub-0000000000000000/0000000000"
                showAd = true
            }.let { models.add(it) }
        }

        models.add(ModelItem(1002))
        models.add(ModelItem(103))

        // Adds one type-1004 item per core, indexed from 0. With 8 cores this adds indices 0 to 7,
        // laid out two per row.
        for (i in 0 until CpuInfoManager.getCpuCount()) {
            models.add(ModelItem(1004, i))
        }

        // The coroutine appends after loadModels has returned, so these items land after the
        // per-core items. They reach the screen only when itemProvider.models is reassigned, and
        // the same models list is changed from inside the coroutine.
        if (context.packageName == "com.caldazo.stark") {
            lifecycleScope.launch {
                val ls = mutableListOf<ModelItem>()
                ls.add(MarvelUtil.getFirstInfo())
                ls.add(MarvelUtil.getSecondInfo())
                ls.add(MarvelUtil.getThirdInfo())
                ls.add(MarvelUtil.getFifthInfo())
                ls.add(MarvelUtil.getSixthInfo())
                ls.add(ModelItem(666005, ViewUtil.dpToPx(90f, context), null, 4))
                models.addAll(ls)
                itemProvider.models = models
            }
        } else {
            models.add(ModelItem(666005, MarvelUtil.getCoreCount(), null, 4))
        }
    }

    /**
     * Runs the base behaviour first, then clears everything held by CleanManager.
     */
    override fun z0() {
        super.z0()
        CleanManager.clearAll()
    }
}
