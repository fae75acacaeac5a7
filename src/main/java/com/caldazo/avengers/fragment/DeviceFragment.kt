/*
 * Fills the device screen list: a leading item added at once, an ad item for one package name,
 * then six MarvelUtil info items and a trailing item appended inside a coroutine.
 */
package com.caldazo.avengers.fragment

import android.content.Context
import androidx.lifecycle.lifecycleScope
import b1.ModelItem
import com.caldazo.avengers.utils.MarvelUtil
import com.caldazo.walkr.util.ViewUtil
import kotlinx.coroutines.launch

class DeviceFragment : BaseFragment() {
    override fun loadModels(models: MutableList<ModelItem>, context: Context) {
        models.add(ModelItem(666005, ViewUtil.dpToPx(32f, context), null, 4))

        if (context.packageName == "com.caldazo.game.booster.lite") {
            models.add(ModelItem(666008, "ca-app-pub-0000000000000000/0000000000"))
        }

        // Runs after loadModels returns. The info items show only once itemProvider.models is
        // reassigned with the grown list.
        lifecycleScope.launch {
            val ls = mutableListOf<ModelItem>()
            ls.add(MarvelUtil.getFirstInfo())
            ls.add(MarvelUtil.getSecondInfo())
            ls.add(MarvelUtil.getThirdInfo())
            ls.add(MarvelUtil.getFourthInfo())
            ls.add(MarvelUtil.getFifthInfo())
            ls.add(MarvelUtil.getSixthInfo())
            ls.add(ModelItem(666005, MarvelUtil.getCoreCount(), null, 4))
            models.addAll(ls)
            itemProvider.models = models
        }
    }
}
