package com.ixleria.screenoffbutton;

import android.app.admin.DeviceAdminReceiver;

/**
 * The app's device admin; its policy (force-lock) lets DevicePolicyManager.lockNow() run.
 */
public class DPMReceiver extends DeviceAdminReceiver {
}
