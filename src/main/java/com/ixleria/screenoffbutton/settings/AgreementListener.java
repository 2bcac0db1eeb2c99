/*
 * Records the user's acceptance from a dialog: the click stores true under "agree1" in the owner's
 * settingsStore, then closes the dialog.
 */
package com.ixleria.screenoffbutton.settings;

import android.content.DialogInterface;

final class AgreementListener implements DialogInterface.OnClickListener {

    private SOBSettings settings;

    AgreementListener(SOBSettings owner) {
        this.settings = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        settings.settingsStore.put("agree1", true);
        dialog.dismiss();
    }
}
