/*
 * On device boot, restores the features the user switched on in default preferences: the
 * notification-bar shortcut through ScreenOffHelper and the floating top-screen button service.
 */
package com.ixleria.screenoffbutton;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class BroadCastR extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A null action becomes empty, so the equals check below cannot throw and simply matches
        // nothing.
        if (action == null) action = "";

        if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            if (prefs.getBoolean("settings_addnotibar",false)) {
                ScreenOffHelper.getInstance().showNotification(context,true);
            }
            if (prefs.getBoolean("settings_topscreen",false)) {
                Intent serviceIntent = new Intent(context, SobTopService.class);
                context.startService(serviceIntent);
            }
        }
    }
}
