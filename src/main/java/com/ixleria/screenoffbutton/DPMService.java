/*
 * Starts a device admin request or removes the admin, as the string extra "action" picks. For
 * enable it stays open over the system add-admin screen, then passes that screen's result code on
 * as its own and closes. For remove, or for any other or missing action, it closes at once.
 * isAdminActive lets other code check the admin without starting this activity.
 */
package com.ixleria.screenoffbutton;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Enables or removes the app's device admin, as the extra "action" asks. Enabling goes through
 * the system's add-admin screen, whose result is handed back to the caller.
 */
public class DPMService extends Activity {
    public static final String ACTION_ENABLE_ADMIN = "enable_admin";
    public static final String ACTION_REMOVE_ADMIN = "remove_admin";
    /**
     * Request code for the add-admin screen; onActivityResult ignores results that carry any other
     * code.
     */
    private int requestCode = 1;

    public static boolean isAdminActive(Context context) {
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        return devicePolicyManager.isAdminActive(new ComponentName(context, DPMReceiver.class));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComponentName admin = new ComponentName(this, DPMReceiver.class);
        String action = getIntent().getStringExtra("action");
        // A missing extra gives null, which equals neither constant, so the activity just
        // finishes.
        if (ACTION_ENABLE_ADMIN.equals(action)) {
            Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
            intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, admin);
            startActivityForResult(intent, requestCode);
            // Returning here skips finish(), because the activity must stay alive until
            // onActivityResult gets the add-admin result.
            return;
        }
        if (ACTION_REMOVE_ADMIN.equals(action)) {
            DevicePolicyManager devicePolicyManager = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
            devicePolicyManager.removeActiveAdmin(admin);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == this.requestCode) {
            // Only the result code is handed back, with no data; RESULT_OK from the system screen
            // reaches the caller as RESULT_OK.
            setResult(resultCode);
            finish();
        }
    }
}
