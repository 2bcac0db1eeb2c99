package com.ixleria.screenoffbutton.settings;

import android.content.DialogInterface;

/**
 * Back on the agreement dialog is not an agreement: agree1 stays as it was, so the dialog shows
 * again on the next launch, and the settings screen closes.
 */
final class AgreementCancelListener implements DialogInterface.OnCancelListener {
    private SOBSettings settings;

    AgreementCancelListener(SOBSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        settings.finish();
    }
}
