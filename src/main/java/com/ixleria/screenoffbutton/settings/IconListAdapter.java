/*
 * Renders each row of the icon-selection dialog. It reads the label and value at a position from
 * the owning DialogSelectIcon, maps the value to a drawable, and fills a freshly inflated row. The
 * list handed to the superclass only sets how many rows there are, because labels come from the
 * preference's entries.
 */
package com.ixleria.screenoffbutton.settings;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixleria.screenoffbutton.R;

import java.util.List;

final class IconListAdapter
        extends ArrayAdapter<String> {

    private DialogSelectIcon selectIcon;

    public IconListAdapter(DialogSelectIcon selectIcon, Context context, int screenItemRow,
            List<String> iconItemNames) {
        super(context, R.layout.setting_icon_row, iconItemNames);
        this.selectIcon=selectIcon;
    }

    /**
     * Maps an entry value to a drawable. "0" gives ic_launcher_sob, "1" gives ic_launcher_sob_org,
     * and any other integer gives blank. Text that is not a number throws NumberFormatException.
     */
    private static int iconResource(String entryName) {
        return  Integer.valueOf(entryName)==0? R.drawable.ic_launcher_sob
                :Integer.valueOf(entryName)==1?R.drawable.ic_launcher_sob_org
                :R.drawable.blank;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Position indexes entries and entryValues in parallel, so both arrays must be at least as
        // long as the list passed to the constructor.
        String entry = (String) selectIcon.getEntries()[position];
        final String entryValues = (String) selectIcon.getEntryValues()[position];


        LayoutInflater inflater = (LayoutInflater)selectIcon.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater
                .inflate(R.layout.setting_icon_row, null);


        final ImageView icon = (ImageView) view.findViewById(R.id.notii_imageView1);
        // Same mapping as iconResource. For example, value "1" gives ic_launcher_sob_org, and "2"
        // falls through to blank.
        int drawId=Integer.valueOf(entryValues)==0? R.drawable.ic_launcher_sob
                :Integer.valueOf(entryValues)==1?R.drawable.ic_launcher_sob_org
                :R.drawable.blank;
        icon.setImageResource(drawId);

        final TextView textView = (TextView) view.findViewById(R.id.notii_textView1);
        textView.setText(entry);

        //If the platform version is less than HONEYCOMB, black text color.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            textView.setTextColor(selectIcon.context.getResources().getColor(android.R.color.black));
        }

        return view;
    }
}
