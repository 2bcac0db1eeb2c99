/*
 * Robolectric tests that drive SettingsActivity through its preference entries and check the
 * intents, services, notifications, broadcasts and stored timestamps each click produces, with the
 * ad SDK replaced by stubs that load at once. setUp gives every test the application context and a
 * PreferenceHelper on it, so a test can seed "dtime" before open() builds the activity. click
 * performs a preference click and then drains the main looper, so work the activity posts has run
 * before the asserts.
 */
package com.ixleria.screenoffbutton.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.Preference;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.ixleria.screenoffbutton.DPMService;
import com.ixleria.screenoffbutton.PreferenceHelper;
import com.ixleria.screenoffbutton.R;
import com.ixleria.screenoffbutton.ScreenOffOperation;
import com.ixleria.screenoffbutton.SobTopService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * One minute in milliseconds, the unit of System.currentTimeMillis, used to place "dtime"
     * relative to now.
     */
    private static final long MINUTE = 60 * 1000L;
    private Application context;
    private PreferenceHelper prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = new PreferenceHelper(context);
    }

    private SettingsActivity open() {
        // setup() runs the create, start and resume lifecycle, so the ads and preference screen
        // exist when this returns.
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @SuppressWarnings("deprecation")
    private static void click(SettingsActivity settings, String key) {
        settings.findPreference(key).performClick(settings.getPreferenceScreen());
        // Idling the main looper runs whatever the click queued; without it later asserts could
        // see the state from before the click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String className(Intent intent) {
        // getComponent() is only set on explicit intents, so callers pass intents aimed at a named
        // class.
        return intent.getComponent().getClassName();
    }

    @SuppressWarnings("deprecation")
    @Test
    public void showsItsAdsAndSwapsTheDeviceAdminEntriesWithDPMServiceResult() {
        SettingsActivity settings = open();
        RelativeLayout banner = (RelativeLayout) settings.findViewById(R.id.pref_admob);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The stub InterstitialAd marks itself loaded as soon as loadAd is called, so this holds
        // right after open().
        assertTrue(settings.interstitialAd.isLoaded());
        assertEquals(13, settings.getPreferenceScreen().getPreferenceCount());
        assertNull(settings.findPreference("setting_privacy"));

        Preference dpmOn = settings.findPreference("settings_dpmon");
        Preference dpmOff = settings.findPreference("settings_dpmoff");
        assertTrue(dpmOn.isEnabled());
        assertFalse(dpmOff.isEnabled());

        click(settings, "settings_dpmon");
        ShadowActivity.IntentForResult enable = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(DPMService.class.getName(), className(enable.intent));
        assertEquals(DPMService.ACTION_ENABLE_ADMIN, enable.intent.getStringExtra("action"));
        shadowOf(settings).receiveResult(enable.intent, Activity.RESULT_OK, null);
        assertFalse(dpmOn.isEnabled());
        assertTrue(dpmOff.isEnabled());

        click(settings, "settings_dpmoff");
        // Removal is a plain startActivity with no result, yet the entries swap back at once.
        Intent remove = shadowOf(context).getNextStartedActivity();
        assertEquals(DPMService.class.getName(), className(remove));
        assertEquals(DPMService.ACTION_REMOVE_ADMIN, remove.getStringExtra("action"));
        assertTrue(dpmOn.isEnabled());
        assertFalse(dpmOff.isEnabled());
    }

    @Test
    public void handlesEachOfItsOtherEntries() {
        SettingsActivity settings = open();
        ShadowNotificationManager notifications = shadowOf(context.getSystemService(NotificationManager.class));
        click(settings, "settings_addnotibar");
        // 777 is the notification id the activity posts; the second click removes it, leaving the
        // manager empty.
        assertNotNull(notifications.getNotification(777));
        click(settings, "settings_addnotibar");
        assertEquals(0, notifications.size());

        click(settings, "settings_topscreen");
        assertEquals(SobTopService.class.getName(), className(shadowOf(context).getNextStartedService()));
        click(settings, "settings_topscreen");
        assertEquals(SobTopService.class.getName(), className(shadowOf(context).getNextStoppedService()));

        click(settings, "settings_uninstall");
        assertEquals(Intent.ACTION_DELETE, shadowOf(context).getNextStartedActivity().getAction());
        click(settings, "settings_rateit");
        assertEquals(Uri.parse("market://details?id=com.ixleria.screenoffbutton"),
                shadowOf(context).getNextStartedActivity().getData());
        // With activity checking on, Robolectric starts only intents that resolve, and nothing
        // handles the market link here, so the second rate click records no activity.
        shadowOf(context).checkActivities(true);
        click(settings, "settings_rateit");
        assertNull(shadowOf(context).getNextStartedActivity());

        click(settings, "settings_addicon");
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT",
                shadowOf(context).getBroadcastIntents().get(0).getAction());
        assertEquals(context.getString(R.string.text_create_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());

        // The shortcut click finished the first activity, so a fresh one is opened for the lock
        // entry.
        settings = open();
        click(settings, "settings_locknow");
        assertEquals(ScreenOffOperation.class.getName(), className(shadowOf(context).getNextStartedActivity()));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void interstitialWaitsTenMinutesUnlessTheStoredTimeIsInTheFuture() {
        // Now minus nine minutes, one minute inside the ten-minute wait, so no interstitial is
        // created and "dtime" is left unchanged.
        long recent = System.currentTimeMillis() - 10 * MINUTE + MINUTE;
        prefs.put("dtime", recent);
        assertNull(open().interstitialAd);
        assertEquals(recent, prefs.getLong("dtime", 0L));

        // A stored time one minute ahead is not trusted: the ad is created anyway and "dtime" is
        // rewritten to a time not after now.
        prefs.put("dtime", System.currentTimeMillis() + MINUTE);
        assertNotNull(open().interstitialAd);
        assertTrue(prefs.getLong("dtime", 0L) <= System.currentTimeMillis());
    }
}
