/*
 * Handles a dialog button press by saving false under "agree1" in the parent SOBSettings' store,
 * then ending the app's own process.
 */
package com.ixleria.screenoffbutton.settings;

import android.content.DialogInterface;

final class AgreeDialogListener implements DialogInterface.OnClickListener {
    AgreeDialogListener(SOBSettings parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        parent.settingsStore.put("agree1", false);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
        dialog.dismiss();    // dismiss the dialog
    }

    private SOBSettings parent;
}
