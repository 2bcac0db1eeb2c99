/*
 * Robolectric tests for DPMService. Enabling must launch the system add-admin screen for
 * DPMReceiver, keep DPMService open until that screen answers, then pass the answer on. Removing
 * must deactivate an active admin and close. The enabling test also reads the receiver's manifest
 * entry, so it checks that lockNow() will be allowed.
 */
package com.ixleria.screenoffbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.admin.DeviceAdminInfo;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DPMServiceTest {
    private Context context;
    private ComponentName admin;
    private DevicePolicyManager devicePolicyManager;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        admin = new ComponentName(context, DPMReceiver.class);
        devicePolicyManager = context.getSystemService(DevicePolicyManager.class);
    }

    private DPMService start(String action) {
        Intent intent = new Intent(context, DPMService.class).putExtra("action", action);
        // Only create() runs, because DPMService does all of its work in onCreate.
        return Robolectric.buildActivity(DPMService.class, intent).create().get();
    }

    @Test
    public void enablingShowsTheSystemAddAdminScreenForTheReceiverAndHandsBackItsResult() throws Exception {
        DPMService service = start(DPMService.ACTION_ENABLE_ADMIN);

        ShadowActivity.IntentForResult request = shadowOf(service).getNextStartedActivityForResult();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.intent.getAction());
        assertEquals(admin, request.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        // It is still open here; finishing now would lose the add-admin result before it could be
        // passed on.
        assertFalse(service.isFinishing());

        // Passing the same intent lets the shadow match the result to the request code that
        // DPMService used.
        shadowOf(service).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(service).getResultCode());
        assertTrue(service.isFinishing());

        // The receiver is declared as a device admin whose policy allows lockNow().
        ResolveInfo receiver = new ResolveInfo();
        // GET_META_DATA is needed so the receiver info carries the device admin XML that
        // DeviceAdminInfo parses; its constructor can throw while parsing, hence throws Exception.
        receiver.activityInfo = context.getPackageManager().getReceiverInfo(admin, PackageManager.GET_META_DATA);
        assertEquals("android.permission.BIND_DEVICE_ADMIN", receiver.activityInfo.permission);
        assertTrue(new DeviceAdminInfo(context, receiver).usesPolicy(DeviceAdminInfo.USES_POLICY_FORCE_LOCK));
    }

    @Test
    public void removingTakesTheAdminAway() {
        // The shadow marks DPMReceiver active without any system dialog.
        shadowOf(devicePolicyManager).setActiveAdmin(admin);
        assertTrue(DPMService.isAdminActive(context));

        DPMService service = start(DPMService.ACTION_REMOVE_ADMIN);

        assertFalse(DPMService.isAdminActive(context));
        assertTrue(service.isFinishing());
    }
}
