/*
 * Shows one MeowInfo in a sheet: its icon, picture, title and description, plus a close button.
 * SheetMeow extends SheetBase, supplying the layout through getLayoutId and filling the views in
 * onBindContent.
 */
package com.caldazo.walkr.setting

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.caldazo.marvel_framework.`R$id`
import com.caldazo.marvel_framework.`R$layout`
import com.caldazo.walkr.sheet.SheetBase
import unnamed.IndexedClickListener
import model.MeowInfo

open class SettingMeowBasePresenter {

    @SuppressLint("ViewConstructor")
    class SheetMeow(context: Context, val info: MeowInfo) : SheetBase(context) {

        companion object {
            const val DEFAULT_INDEX = 0
        }

        override fun getLayoutId(): Int = `R$layout`.sheet_sheet_meow

        override fun onBindContent() {
            // Drop the default margins around the sheet content
            val sheetScroll = findViewById<View>(`R$id`.sheet_scroll)!!
            // The cast throws ClassCastException if the scroll view's parent does not give it
            // margin layout params.
            val lp = sheetScroll.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(0, 0, 0, 0)
            // Assigning the params back lets the view lay out again with the zeroed margins.
            sheetScroll.layoutParams = lp

            // Every lookup uses !!, so a layout missing any of these ids throws
            // NullPointerException during binding.
            findViewById<ImageView>(`R$id`.image_meow)!!.setImageResource(info.iconRes)
            findViewById<ImageView>(`R$id`.image_desc)!!.setImageResource(info.imageRes)
            findViewById<TextView>(`R$id`.title_text)!!.text = info.title
            findViewById<TextView>(`R$id`.desc_text)!!.text = info.description
            findViewById<View>(`R$id`.btn_close)!!.setOnClickListener(IndexedClickListener(21, this@SheetMeow))
        }
    }
}
