/*
 * Service that draws a draggable power button over other apps through WindowManager. onCreate
 * builds a 50dp button, restores its saved position and opacity from default preferences, and adds
 * it as a TYPE_PHONE overlay. The touch listener receives this service, and touchX, touchY,
 * initialX and initialY hold drag state for it. updateScreenBounds must run before clampPosition,
 * because maxX and maxY start at -1. START_STICKY asks the system to recreate the service after it
 * is killed, and onDestroy removes the overlay.
 */
package com.ixleria.screenoffbutton;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

public class SobTopService extends Service {
    ImageButton button;
    WindowManager windowManager;
    WindowManager.LayoutParams layoutParams;
    int maxX = -1;
    private int maxY = -1;
    SharedPreferences prefs;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        button = new ImageButton(this);
        button.setBackgroundResource(R.drawable.ic_power_button);
        button.setOnTouchListener(touchListener);

        // Converts 50dp to pixels for this screen's density, so a density of 2.0 gives 100 px.
        int pixel = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                50,
                getResources().getDisplayMetrics());

        layoutParams = new WindowManager.LayoutParams(
                pixel,
                pixel,
                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );

        // Top-left gravity makes x and y offsets from the screen's top-left corner, which matches
        // clamping them to the range 0 to max.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;

        int setx = prefs.getInt("topx", 0);
        int sety = prefs.getInt("topy", 0);
        int setalpha = prefs.getInt("setting_topscreen_opa",50);

        layoutParams.x = setx;
        layoutParams.y = sety;
        // Opacity is stored as a percentage, so the default of 50 gives an alpha of 0.5.
        layoutParams.alpha = (float) setalpha / 100;

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.addView(button,layoutParams);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId){
        return START_STICKY;
    }
    float touchX;
    float touchY;
    int initialX;
    int initialY;
    private View.OnTouchListener touchListener = new ServiceTouchListener(this);

    final void updateScreenBounds() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Largest offsets that keep the whole button on screen. A 1080 px wide display with a 100
        // px button gives maxX 980. The button's size is 0 until it has been laid out.
        maxX = displayMetrics.widthPixels - button.getWidth();
        maxY = displayMetrics.heightPixels - button.getHeight();
    }

    /**
     * Upper limits are applied before lower ones, so a negative bound ends at 0. With maxX still
     * -1, x is first set to -1 and then raised to 0.
     */
    final void clampPosition() {
        if (layoutParams.x > maxX) {
            layoutParams.x = maxX;
        }
        if (layoutParams.y > maxY) {
            layoutParams.y = maxY;
        }
        if (layoutParams.x < 0) {
            layoutParams.x = 0;
        }
        if (layoutParams.y < 0) {
            layoutParams.y = 0;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A rotation swaps width and height, so the bounds are remeasured, the position pulled
        // back inside them and the window moved there.
        updateScreenBounds();
        clampPosition();
        windowManager.updateViewLayout(button, layoutParams);
    }

    @Override
    public void onDestroy() {
        // Guards against onCreate having failed before the window manager or button was set.
        if (windowManager != null && button != null) {
            windowManager.removeView(button);
        }
        super.onDestroy();
    }
}
