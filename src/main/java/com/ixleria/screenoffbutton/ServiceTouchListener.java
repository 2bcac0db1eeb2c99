/*
 * Lets the user drag the service's floating power button and treats a short, nearly still touch as
 * a press that opens the screen-off activity. On down it stores the raw touch point and the
 * window's starting position in the service's shared fields. Each move offsets the layout by the
 * drag distance, clamps it and updates the window. On up it saves the position to preferences and
 * checks the tap thresholds. Returning false leaves each event unconsumed.
 */
package com.ixleria.screenoffbutton;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

final class ServiceTouchListener implements View.OnTouchListener {
    private SobTopService service;

    private int spareInt;
    private int spareCount;
    private long downTime;

    ServiceTouchListener(SobTopService service) {
        this.service = service;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int x;
        int y;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d("@SOB", "ACTION_DOWN");
                // A maxX of -1 is taken to mean the screen bounds are not known yet, so they are
                // fetched on a touch down.
                if (this.service.maxX == -1) {
                    this.service.updateScreenBounds();
                }

                this.service.touchX = event.getRawX();
                this.service.touchY = event.getRawY();
                this.service.initialX = this.service.layoutParams.x;
                this.service.initialY = this.service.layoutParams.y;
                if (this.service.button != null) {
                    this.service.button.setBackgroundResource(R.drawable.ic_power_button_pressed);
                }

                // Stored so ACTION_UP can measure how long the press lasted.
                this.downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                Log.d("@SOB", "ACTION_UP");
                SharedPreferences.Editor editor = this.service.prefs.edit();
                // The position is saved on every release, whether the gesture was a drag or a tap.
                editor.putInt("topx", this.service.layoutParams.x);
                editor.putInt("topy", this.service.layoutParams.y);
                editor.commit();
                if (this.service.button != null) {
                    this.service.button.setBackgroundResource(R.drawable.ic_power_button);
                }

                long elapsed = System.currentTimeMillis() - this.downTime;
                // For example, a release after 300 ms with 4 dp of travel starts the activity,
                // while 600 ms or 12 dp does not.
                float moved = this.distance(this.service.touchX, this.service.touchY, event.getRawX(), event.getRawY());
                Log.d("@SOB", "a[" + elapsed + "] b[" + moved + "]");
                // A quick tap that barely moved counts as a button press
                if (elapsed < 500L && moved < 10.0F) {
                    Intent i = new Intent(this.service, ScreenOffOperation.class);
                    // An activity started from a service context needs NEW_TASK, because there is
                    // no existing task to join.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.service.startActivity(i);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d("@SOB", "ACTION_MOVE");
                // The offset is taken from the down point and added to the start position: a start
                // x of 100, down at 500 and a raw x of 530 gives 130.
                x = (int) (event.getRawX() - this.service.touchX);
                y = (int) (event.getRawY() - this.service.touchY);
                this.service.layoutParams.x = x + this.service.initialX;
                this.service.layoutParams.y = y + this.service.initialY;
                this.service.clampPosition();
                this.service.windowManager.updateViewLayout(this.service.button, this.service.layoutParams);
                break;
            default:
                break;
        }

        return false;
    }

    // Distance between two points in density-independent pixels
    private float distance(float x1, float y1, float x2, float y2) {
        // Pixel distance is divided by display density, so 20 px on a density-2.0 screen gives 10,
        // which fails the under-10 tap test.
        return (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2))
                / this.service.getResources().getDisplayMetrics().density;
    }
}
