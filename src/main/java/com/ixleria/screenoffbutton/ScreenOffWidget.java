/*
 * Home-screen widget whose button sends a custom broadcast, which this same provider catches in
 * onReceive to launch ScreenOffOperation. onUpdate gives every widget instance the same click
 * intent and the icon from ScreenOffHelper.notificationIcon with argument 0.
 */
package com.ixleria.screenoffbutton;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class ScreenOffWidget extends AppWidgetProvider {
    private String widgetAction = "com.ixleria.screenoffbutton.widget";
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) action = "";
        if (action.equals(widgetAction)) {
            Intent intent1 = new Intent(context, ScreenOffOperation.class);
            // A receiver's context is not an activity, so a new task is needed to start one.
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
        }
        // Handing the intent to the superclass keeps the standard widget dispatch, so update
        // broadcasts still reach onUpdate.
        super.onReceive(context, intent);
    }
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            Intent intent = new Intent(widgetAction);
            // Every widget uses request code 0 and the same action, so they share one
            // PendingIntent and a click carries no widget id.
            PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, 0);
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_layout);
            rv.setOnClickPendingIntent(R.id.widget_imageButton01, pi);
            rv.setImageViewResource(R.id.widget_imageButton01,ScreenOffHelper.notificationIcon(context,0));
            appWidgetManager.updateAppWidget(appWidgetId, rv);
        }
    }
}
