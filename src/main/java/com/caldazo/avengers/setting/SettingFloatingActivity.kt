/*
 * Builds the floating-feature settings screen as an ordered list of typed ListItems, which
 * SettingAdapter renders. Which rows appear depends on the running package name: some variants get
 * an ad row at the top, and one package skips the upgrade row. After that comes a fixed sequence.
 * First is a floating group with a title, options, a switch, a divider and a spacer. Then an other
 * group follows with an icon title and text, ending with a footer and bottom space.
 */
package com.caldazo.avengers.setting

import android.content.res.Resources
import android.util.TypedValue
import model.ListItem
import util.DimenUtils
import com.caldazo.walkr.base.BaseSettingActivity
import com.caldazo.walkr.common.CommonSettings
import com.caldazo.walkr.common.ItemConfig
import com.caldazo.walkr.view.WRecyclerView
import config.SettingAdapter
import config.SettingItems
import config.TextProvider
import res.DimenIds
import res.DrawableIds
import res.StringIds

open class SettingFloatingActivity : BaseSettingActivity() {
    override fun siblings(): List<ListItem> {
        val mutableList = mutableListOf<ListItem>()

        // The ad row is added only when getAdUnitId returns a unit for this package. Its
        // ItemConfig carries the unit id and a drawable, followed by sizes of 16dp, 0, 16dp and
        // 8dp converted to pixels.
        getAdUnitId()?.let { adId ->
            val adConfig = ItemConfig(
                2,
                adId,
                DrawableIds.ad_item,
                false,
                DimenUtils.round(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics)
                ),
                0,
                DimenUtils.round(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics)
                ),
                DimenUtils.round(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
                )
            )
            mutableList.add(ListItem(CommonSettings.typeAd(), adConfig))
        }

        mutableList.add(ListItem(SettingItems.typeGroupTitle(), getString(StringIds.setting_floating_title)))
        // Every package name except this one gets the upgrade row, placed directly after the first
        // group title.
        if (packageName != "com.caldazo.floating.apps.assistive.touch.pro") {
            mutableList.add(ListItem(SettingItems.typeUpgrade(), TextProvider.upgradeText()))
        }
        mutableList.add(ListItem(SettingItems.typeFloatingOptions()))
        // The switch row is built with false as its data.
        mutableList.add(ListItem(CommonSettings.typeSwitch(), false))
        mutableList.add(ListItem(CommonSettings.typeDivider()))
        // A 16dp gap, in pixels, separates the floating group from the other group.
        mutableList.add(
            ListItem(
                CommonSettings.typeSpace(),
                DimenUtils.round(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics)
                )
            )
        )

        mutableList.add(ListItem(SettingItems.typeGroupTitle(), getString(StringIds.setting_other_title)))
        mutableList.add(
            ListItem(CommonSettings.typeIconTitle(), DimenIds.setting_item_icon, getString(StringIds.setting_item_title))
        )
        mutableList.add(ListItem(CommonSettings.typeText(), getString(StringIds.setting_item_text)))
        mutableList.add(ListItem(CommonSettings.typeFooter()))
        // Unlike the 16dp spacer above, the bottom space height comes from TextProvider.
        mutableList.add(ListItem(CommonSettings.typeSpace(), TextProvider.spaceHeight()))
        return mutableList
    }

    override fun adapter(): WRecyclerView.Adapter = SettingAdapter()

    // each app variant has its own ad unit
    private fun getAdUnitId(): String? =
        when (packageName) {
            "com.caldazo.floating.cpu.ram.monitor" -> "ca-app-pub-0000000000000000/0000000001"
            "com.caldazo.floating.clock.timer" -> "ca-app-pub-0000000000000000/0000000002"
            "com.caldazo.floating.apps.assistive.touch" -> "ca-app-pub-0000000000000000/0000000003"
            else -> null
        }
}
