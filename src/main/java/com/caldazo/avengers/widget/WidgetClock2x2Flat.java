/*
 * A home-screen widget provider that keeps no state and redraws ids through the static
 * WidgetUpdater.instance field from both callbacks.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.os.Bundle;

import unnamed.WidgetUpdater;

public	final	class	WidgetClock2x2Flat	extends	AppWidgetProvider	{
	
	/**
	 * Only the changed widget is redrawn; newOptions is not read.
	 */
	@Override
	public	void	onAppWidgetOptionsChanged(Context context,	AppWidgetManager appWidgetManager,	int appWidgetId,	Bundle newOptions)	{
		WidgetUpdater.instance.	updateClock2x2Flat(context,	appWidgetId);
	}
	
	/**
	 * An empty id array redraws nothing.
	 */
	@Override
	public	void	onUpdate(Context context,	AppWidgetManager appWidgetManager,	int[]	appWidgetIds){
		// Every id passed in is redrawn with the 2x2 flat clock layout.
		for	(int anInt	: appWidgetIds){
			WidgetUpdater.instance.updateClock2x2Flat(context,	anInt);
		}
	}
	
}
