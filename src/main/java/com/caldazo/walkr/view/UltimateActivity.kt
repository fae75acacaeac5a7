package com.caldazo.walkr.view

import unnamed.SwipeBaseActivity

class UltimateActivity : SwipeBaseActivity() {

    /**
     * Starts at 0; read through getIndex.
     */
    private var index = 0
    fun getIndex(): Int = index

    companion object {
    }

}
