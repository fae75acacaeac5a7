/*
 * Lists the running processes of non-system apps with their total memory, lets the user select
 * packages, and force-stops the selected ones after confirmation. initView binds an optional
 * banner ad. Then, inside lifecycleScope.i, it sums process memory and fills the adapter with one
 * card per listed process. It also wires the select-all and clean buttons to the selection held in
 * CleanViewModel's data, which both buttons read and the observer reflects.
 */
package com.caldazo.avengers.memory

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.caldazo.avengers.MarvelApp
import com.caldazo.avengers.R
import com.caldazo.avengers.manager.DeviceManager
import com.caldazo.walkr.base.BaseListActivity
import com.caldazo.walkr.common.AdConfig
import com.caldazo.walkr.common.CommonTypes
import com.caldazo.walkr.dialog.ConfirmDialog
import com.caldazo.walkr.dialog.DialogListener
import com.caldazo.walkr.presenter.AdPresenter
import com.caldazo.walkr.presenter.PresenterHost
import com.caldazo.walkr.theme.ThemeManager
import com.caldazo.walkr.theme.ThemeTextView
import com.caldazo.walkr.util.PackageUtil
import com.caldazo.walkr.view.WRecyclerView
import helper.CardTypes
import helper.CleanAdapter
import helper.SizeFormatter
import model.CardInfo
import viewmodel.CleanViewModel
import java.util.ArrayList
import kotlin.math.roundToInt

class MemoryCleanActivity : BaseListActivity() {

    override fun getLayoutId(): Int = R.layout.activity_memory_clean

    override fun getThemeColor(): Int = ThemeManager.getThemeColor()
    override fun getStatusBarColor(): Int = ThemeManager.getThemeColor()

    override fun createAdapter(): WRecyclerView.Adapter = CleanAdapter()

    /**
     * Chooses a banner ad unit by the running app's package name. Any other package gets null, so
     * initView binds no ad.
     */
    private fun getAdUnitId(): String? {
        return when (packageName) {
            "com.caldazo.stark" -> "ca-app-pub-0000000000000000/0000000001"
            "com.caldazo.hulk" -> "ca-app-pub-0000000000000000/0000000002"
            "com.caldazo.captain" -> "ca-app-pub-0000000000000000/0000000003"
            else -> null
        }
    }

    override fun initView() {
        getAdUnitId()?.let { adUnitId ->
            val view: View = findViewById(R.id.ad_container)
            // One AdConfig argument is 10dp converted to pixels with the system display metrics
            // and rounded; at density 2.0 this gives 20.
            AdPresenter(view)
                .setAdManager(MarvelApp.instance().adManager())
                .bind(
                    CardInfo(
                        CommonTypes.ad(),
                        AdConfig(
                            1, adUnitId, R.layout.ad_banner, true, 0,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                            ).roundToInt(),
                            0, 0
                        )
                    )
                )
        }

        lifecycleScope.i {
            val processes = DeviceManager.getRunningProcesses()
            // Sums memorySize over every running process, including system ones, so the shown
            // total can exceed what the listed cards cover; an empty process list gives 0.
            val size = processes.fold(0L) { acc, processInfo -> acc + processInfo.memorySize() }
            // Collects the selectable package names in process order; a package running several
            // processes is added once per process.
            val packageNames = ArrayList<String>()
            findViewById<ThemeTextView>(R.id.memory_size).text = SizeFormatter.formatSize(size.toDouble())
            findViewById< ThemeTextView>(R.id.memory_unit).text= SizeFormatter.formatSizeUnit(size.toDouble())

            val list = mutableListOf<CardInfo>()
            val pm = MarvelApp.instance().packageManager
            processes.forEach {
                // Any exception, such as a package no longer installed, skips that process instead
                // of aborting the list.
                try {
                    val applicationInfo = pm.getApplicationInfo(it.packageName(), PackageManager.GET_META_DATA)
                    // only non-system apps are listed, and only listed packages can be selected
                    if ((applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                        packageNames.add(it.packageName())
                        list.add(CardInfo(CardTypes.cleanItem(), data = it))
                    }
                } catch (e: Exception) {
                    // ignore
                }
            }
            getRecyclerAdapter().setItems(list)

            // Uses the host's factory when the activity implements PresenterHost, otherwise the
            // default provider.
            val viewModel = if (this@MemoryCleanActivity is PresenterHost) {
                ViewModelProvider(
                    this@MemoryCleanActivity,
                    (this@MemoryCleanActivity as PresenterHost).getFactory()
                ).get(CleanViewModel::class.java)
            } else {
                ViewModelProvider(this@MemoryCleanActivity)
                    .get(CleanViewModel::class.java)
            }
            viewModel.data.observe(this@MemoryCleanActivity) {
                // Labels the toggle by count: with 3 listed and 3 selected it offers deselect-all,
                // otherwise select-all. With nothing listed and nothing selected, 0 equals 0, so
                // deselect-all shows.
                findViewById<TextView>(R.id.select_all_text).setText(if (it.size == packageNames.size) R.string.deselect_all else R.string.select_all)
            }
            findViewById<View>(R.id.select_all).setOnClickListener {
                // Passes an empty list to j when the selection count equals the listed count, else
                // the whole packageNames list; only counts are compared, not contents.
                viewModel.data.j(if (viewModel.data.value!!.size == packageNames.size) ArrayList() else packageNames)
            }
            findViewById<View>(R.id.clean_button).setOnClickListener {
                val selectedPackages = viewModel.data.value!!
                // An empty selection only shows a one-button notice whose callbacks just dismiss
                // it.
                if (selectedPackages.isEmpty()) {
                    ConfirmDialog(message = getString(R.string.clean_none_selected), showNegative = false).let {
                        it.setListener(object : DialogListener {
                            override fun onConfirm() = it.dismiss()
                            override fun onCancel() = it.dismiss()
                        })
                        it.show(this@MemoryCleanActivity)
                    }
                } else {
                    ConfirmDialog(message = getString(R.string.clean_confirm)).let {
                        it.setListener(object : DialogListener {
                            override fun onConfirm() {
                                // Force-stops each selected package in order, then finishes the
                                // activity before dismissing the dialog.
                                for (selectedPackage in selectedPackages) {
                                    PackageUtil.forceStop(this@MemoryCleanActivity, selectedPackage)
                                }
                                finish()
                                it.dismiss()
                            }

                            override fun onCancel() = it.dismiss()
                        })
                        it.show(this@MemoryCleanActivity)
                    }
                }
            }
        }
    }
}
