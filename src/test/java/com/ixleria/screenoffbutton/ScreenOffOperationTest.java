/*
 * Robolectric tests for ScreenOffOperation, the activity that turns the screen off. With the admin
 * active it locks repeatedly on the main looper, may vibrate, and decides from the time stored
 * under "dtime" whether to load an interstitial ad. Without the admin it asks DPMService to enable
 * it. Locks are counted through the shadow keyguard, because each lockNow() sets it locked.
 */
package com.ixleria.screenoffbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScreenOffOperationTest {
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    private static final long HOUR = 60 * 60 * 1000L;
    private Context context;
    private PreferenceHelper prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = new PreferenceHelper(context);
    }

    private void grantAdmin() {
        DevicePolicyManager devicePolicyManager = context.getSystemService(DevicePolicyManager.class);
        shadowOf(devicePolicyManager).setActiveAdmin(new ComponentName(context, DPMReceiver.class));
    }

    private ScreenOffOperation screenOff() {
        // create() alone starts the whole operation, as every test checks its effects right after
        // this returns.
        return Robolectric.buildActivity(ScreenOffOperation.class).create().get();
    }

    /** Counts lockNow() calls, each of which locks the keyguard, looking once every 400 ms. */
    private int countLocks() {
        KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        int count = 0;
        // Ten rounds of 400 ms watch 4 seconds of looper time; each round counts at most one lock,
        // so two locks less than 400 ms apart would count once.
        for (int i = 0; i < 10; i++) {
            looper.idle();
            if (keyguard.isKeyguardLocked()) {
                count++;
                // Unlocking again lets the next lockNow() show up as a new lock.
                shadowOf(keyguard).setKeyguardLocked(false);
            }
            looper.idleFor(Duration.ofMillis(400));
        }
        return count;
    }

    @Test
    public void withAdminItLocksFiveTimesByDefaultVibratesAndShowsAnInterstitial() {
        grantAdmin();
        prefs.put("settings_vibration", true);
        ScreenOffOperation operation = screenOff();

        assertTrue(operation.isFinishing());
        // With no "settings_offstep" stored there are five locks; offStepOfOneLocksOnce shows that
        // "1" gives one.
        assertEquals(5, countLocks());
        assertEquals(1000, shadowOf(context.getSystemService(Vibrator.class)).getMilliseconds());
        assertTrue(operation.interstitialAd.isLoaded());
        // "dtime" is rewritten to about now when the ad loads, so it lies within the last hour.
        assertTrue(System.currentTimeMillis() - prefs.getLong("dtime", 0L) < HOUR);
    }

    @Test
    public void withoutAdminItAsksDPMServiceToEnableIt() {
        ScreenOffOperation operation = screenOff();

        ShadowActivity.IntentForResult request = shadowOf(operation).getNextStartedActivityForResult();
        assertEquals(DPMService.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(DPMService.ACTION_ENABLE_ADMIN, request.intent.getStringExtra("action"));
        assertEquals(0, countLocks());
    }

    @Test
    public void offStepOfOneLocksOnce() {
        grantAdmin();
        prefs.put("settings_offstep", "1");
        screenOff();

        assertEquals(1, countLocks());
    }

    @Test
    public void interstitialWaitsSixteenHoursUnlessTheStoredTimeIsInTheFuture() {
        grantAdmin();
        // This is 15 h 59 min ago, one minute short of the 16 hour wait, so no ad is made and
        // "dtime" stays untouched.
        long recent = System.currentTimeMillis() - 16 * HOUR + 60_000L;
        prefs.put("dtime", recent);
        assertNull(screenOff().interstitialAd);
        assertEquals(recent, prefs.getLong("dtime", 0L));

        // A stored time an hour ahead counts as stale: the ad loads and "dtime" is set back to now
        // or earlier.
        prefs.put("dtime", System.currentTimeMillis() + HOUR);
        assertNotNull(screenOff().interstitialAd);
        assertTrue(prefs.getLong("dtime", 0L) <= System.currentTimeMillis());
    }
}
