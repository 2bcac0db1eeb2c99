/*
 * Shared helpers for the screen-off feature. They build an ad request, choose the status bar icon
 * from a stored setting, and post or cancel the ongoing notification that opens
 * ScreenOffOperation. They also check whether a given service class is running. The helpers other
 * than showNotification are static; showNotification is reached through the instance that
 * getInstance creates on its first call and returns on later calls.
 */
package com.ixleria.screenoffbutton;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.ads.AdRequest;

public final class ScreenOffHelper {
    private long interstitialAd;
    private String prefs;
    private long closeRunnable;
    private boolean offStep;
    private String devicePolicyManager;
    private String requestCode;

    private static ScreenOffHelper instance;

    private ScreenOffHelper(){}

    /**
     * The instance is created lazily on the first call, and every later call returns that same
     * object.
     */
    public static ScreenOffHelper getInstance(){
        if(instance==null){
            instance = new ScreenOffHelper();
        }
        return instance;
    }
    /*----------------------------------------------------------------------------------------------
     * 広告の取得リクエスト作成
     *-------------------------------------------------------------------------------------------- */
    public static AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /*----------------------------------------------------------------------------------------------
     * 通知ステータスバーのアイコン画像を返す
     *-------------------------------------------------------------------------------------------- */
    public static int notificationIcon(Context context, int flg) {
        int ret;

        // With flg 1 on Lollipop or later, the v21 icon is returned. Otherwise
        // "settings_icon_select" (default "0") picks the icon: 0 gives ic_launcher_sob, 1 gives
        // ic_launcher_sob_org, and any other number gives blank. For example, flg 1 on API 19 with
        // "1" stored gives ic_launcher_sob_org. A non-numeric stored value makes Integer.valueOf
        // throw NumberFormatException.
        if (flg == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ret = R.drawable.notibaricon_v21;
        } else {
            int selectNum = Integer.valueOf((new SettingsPrefs(context)).getString("settings_icon_select","0"));
            if (selectNum == 0) {
                ret = R.drawable.ic_launcher_sob;
            } else if (selectNum == 1) {
                ret = R.drawable.ic_launcher_sob_org;
            } else {
                ret = R.drawable.blank;
            }
        }
        return ret;
    }
    /*----------------------------------------------------------------------------------------------
     * ステータスバーへの通知
     *-------------------------------------------------------------------------------------------- */
    public final void showNotification(Context context, boolean flag) {
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // When flag is true, the notification is posted under id 0x1E5B as ongoing and not
        // auto-cancelled, so swiping or tapping does not remove it. When flag is false, cancelAll
        // removes every notification this app has posted, not only that id.
        if (flag) {
            Intent intent = new Intent(context, ScreenOffOperation.class);
            // NEW_TASK lets the activity start from outside an activity context, and CLEAR_TOP
            // with SINGLE_TOP reuses an existing ScreenOffOperation at the top of the stack
            // instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_UPDATE_CURRENT makes a repeated call with request code 0 update the existing
            // PendingIntent rather than create a second one.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            Notification notification = (new NotificationCompat.Builder(context)).setContentTitle(context.getString(R.string.setting_locknow)).setSmallIcon(notificationIcon(context, 1)).setColor(Color.parseColor("#aa0000")).setAutoCancel(false).setContentIntent(pendingIntent).setOngoing(true).build();
            notificationManager.notify(0x1E5B, notification);
        } else {
            notificationManager.cancelAll();
        }
    }

    /*----------------------------------------------------------------------------------------------
     * 指定したサービスが実行中かどうかを返す
     *-------------------------------------------------------------------------------------------- */
    public static boolean isServiceRunning(Context context, Class serviceClass) {
        ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE requests the whole list, and the loop returns true at the first entry
        // whose class name equals the fully qualified name of serviceClass.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
