/*
 * Sends the user from a dialog to the system screen for letting this app draw over other apps,
 * then closes the dialog.
 */
package com.ixleria.screenoffbutton.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

final class OverlayPermissionListener implements DialogInterface.OnClickListener {
    private SettingsFragment settings;

    OverlayPermissionListener(SettingsFragment owner) {
        this.settings = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + settings.context.getPackageName()));
        // Request code 1 tags the return from that screen when it reaches the fragment's
        // activity-result handling.
        settings.startActivityForResult(intent, 1);
        dialog.dismiss();
    }
}
