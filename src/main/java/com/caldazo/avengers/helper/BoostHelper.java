/*
 * Holds the single step run after a memory boost, which asks the widgets to refresh; the private
 * constructor keeps it static-only.
 */
package com.caldazo.avengers.helper;

import android.content.Context;

import unnamed.WidgetUpdater;

/**
 * What follows a memory boost.
 */
public final class BoostHelper {

    private BoostHelper() {
    }

    /** The home-screen widgets are redrawn, so those showing RAM show it after the boost. */
    public static void onBoostComplete(Context context) {
        WidgetUpdater.scheduleRefresh(context);
    }
}
