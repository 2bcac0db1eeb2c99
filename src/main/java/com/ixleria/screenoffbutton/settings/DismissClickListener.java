/*
 * Handles a dialog button that only closes the dialog and changes no settings.
 */
package com.ixleria.screenoffbutton.settings;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    private SettingsFragment settings;

    DismissClickListener(SettingsFragment settings) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
