package com.caldazo.walkr.view

import com.caldazo.walkr.base.SwipeActivity

class UltimateActivity : SwipeActivity() {

    /**
     * Starts at 0; SwipeActivity reads it through the getIndex override.
     */
    private var index = 0
    override fun getIndex(): Int = index

    companion object {
    }

}
