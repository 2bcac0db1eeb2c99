/*
 * Applies the icon picked in a list dialog to the DialogSelectIcon preference, shows a long toast,
 * then closes the dialog.
 */
package com.ixleria.screenoffbutton.settings;

import android.content.DialogInterface;
import android.widget.Toast;

import com.ixleria.screenoffbutton.R;

final class IconChoiceListener implements DialogInterface.OnClickListener {
    private DialogSelectIcon icon;

    IconChoiceListener(DialogSelectIcon icon) {
        this.icon = icon;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the clicked row's index, so tapping row 2 stores getEntryValues()[2].
        icon.setValue(icon.getEntryValues()[which].toString());
        Toast.makeText(icon.context, this.icon.context.getText(R.string.msg01), Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
