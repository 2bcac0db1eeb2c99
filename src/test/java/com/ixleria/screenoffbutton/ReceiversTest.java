/*
 * Robolectric tests for the app's broadcast receivers: the home screen widget and the boot
 * receiver. Each test stores preferences first, since the receivers read them when they run. It
 * then drains the main looper so queued work finishes before the checks.
 */
package com.ixleria.screenoffbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class ReceiversTest {
    private Application context;
    private PreferenceHelper prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = new PreferenceHelper(context);
    }

    @Test
    public void widgetShowsTheChosenIconAndItsClickTurnsTheScreenOff() {
        prefs.put("settings_icon_select", "1");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int widgetId = widgets.createWidget(ScreenOffWidget.class, R.layout.widget_layout);
        ImageButton button = (ImageButton) widgets.getViewFor(widgetId);
        assertEquals(R.drawable.ic_launcher_sob_org, shadowOf(button.getDrawable()).getCreatedFromResId());

        button.performClick();
        // The click goes through a pending intent; idling the main looper delivers it before the
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(ScreenOffOperation.class.getName(), started.getComponent().getClassName());
        // Masking with the flag only requires NEW_TASK to be set, so other flags on the intent
        // don't fail the check; a start from outside an activity needs that flag.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void bootBringsBackTheNotificationAndTheFloatingButton() {
        prefs.put("settings_addnotibar", true);
        prefs.put("settings_topscreen", true);

        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        // The notification is looked up by id 0x1E5B, the same id that SOBSettingsTest checks.
        assertNotNull(shadowOf(context.getSystemService(NotificationManager.class)).getNotification(0x1E5B));
        assertEquals(SobTopService.class.getName(),
                shadowOf(context).getNextStartedService().getComponent().getClassName());
    }
}
