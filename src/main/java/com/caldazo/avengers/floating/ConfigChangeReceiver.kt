/*
 * Passes system configuration-change broadcasts on to FloatingWindowManager.refreshConfig.
 */
package com.caldazo.avengers.floating

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.FloatingWindowManager

class ConfigChangeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent has a null action, so it returns early like any other action.
        if (intent?.action != Intent.ACTION_CONFIGURATION_CHANGED) return
        FloatingWindowManager.refreshConfig()
    }
}
