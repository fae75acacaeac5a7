/*
 * Draws a do-not-disturb tile and sends its tap to the system sound settings. Both update
 * callbacks redraw through WidgetUpdater.instance.updateDoNotDisturbToggle, one id at a time.
 * onReceive passes every broadcast to the base class before checking for the tile's own action.
 * The mode itself is never changed here.
 */
package com.caldazo.avengers.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.StringUtils;
import unnamed.WidgetUpdater;

public	final	class	WidgetEntry1x1DoNotDisturb	extends	AppWidgetProvider	{

	public static final	int DEFAULT_VALUE	=	0;
	
	@Override
	public	void	onAppWidgetOptionsChanged(Context context,	AppWidgetManager appWidgetManager,	int appWidgetId,	Bundle newOptions)	{
		// Only the widget whose options changed is redrawn, and the new options bundle is not
		// read.
		WidgetUpdater.instance.	updateDoNotDisturbToggle(context,	appWidgetId);
	}
	
	@Override
	public	void	onReceive(Context context,	Intent intent)	{
		(context).getClass();
		(intent).getClass();
		// The getClass calls above throw on a null context or intent. super.onReceive must run so
		// the standard widget broadcasts still reach onUpdate and the other callbacks.
		super.onReceive(context,	intent);
		// The toggle does not change the mode itself; it opens the system sound settings in a new
		// task that clears any existing one.
		if	(StringUtils.areEqual(intent.getAction(),	"com.caldazo.avengers.widget.TOGGLE_DO_NOT_DISTURB"))	{
				context.startActivity(new Intent("android.settings.SOUND_SETTINGS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK	|	Intent.FLAG_ACTIVITY_CLEAR_TASK));
		}
	}
	
	
	@Override
	public	void	onUpdate(Context context,	AppWidgetManager appWidgetManager,	int[]	appWidgetIds)	{
		// An empty batch redraws nothing.
		for	(int anInt	: appWidgetIds)	{
			WidgetUpdater.instance.updateDoNotDisturbToggle(context,	anInt);
		}
	}
	
}
