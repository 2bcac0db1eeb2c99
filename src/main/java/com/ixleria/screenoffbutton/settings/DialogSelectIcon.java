/*
 * List preference whose dialog shows each entry as a row with an icon and label. It builds an
 * IconListAdapter from the entry labels and replaces the default list with it. Taps then go to a
 * separate choice listener rather than to the built-in radio list.
 */
package com.ixleria.screenoffbutton.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import com.ixleria.screenoffbutton.R;

import java.util.ArrayList;

public class DialogSelectIcon extends ListPreference{

    /**
     * Package-visible so IconListAdapter can inflate rows and read colours through the same
     * context.
     */
    Context context;

    public DialogSelectIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);

        ArrayAdapter<String> adapter
                  = new IconListAdapter(this, context, R.layout.setting_icon_row, getEntryStrings());

            // The custom adapter replaces the default single-choice list, so taps go to
            // IconChoiceListener, which gets this preference.
            builder.setAdapter(adapter,
                new IconChoiceListener(this));

    }

    /**
     * Dialog의 Entry목록을 리스트로 반환합니다.
     */
    private ArrayList getEntryStrings() {
        ArrayList entryStrings = new ArrayList();
        // getEntries() must be set, for example from XML, or the loop below throws
        // NullPointerException.
        CharSequence[] entries = getEntries();

        for(CharSequence entry : entries) {
            entryStrings.add(entry.toString());
        }
        // The list's size only fixes the adapter's row count, because each row's label is read
        // again from getEntries().
        return  entryStrings;
    }


}
