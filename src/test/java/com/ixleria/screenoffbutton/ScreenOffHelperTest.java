/*
 * Checks how ScreenOffHelper.notificationIcon picks a drawable from the "settings_icon_select"
 * choice. With a second argument of 0, no stored choice gives ic_launcher_sob, "1" gives
 * ic_launcher_sob_org and "2" gives blank. With 1 as the second argument and choice "1", the
 * status bar drawable notibaricon_v21 comes back instead.
 */
package com.ixleria.screenoffbutton;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenOffHelperTest {
    @Test
    public void iconFollowsTheChoiceButTheStatusBarKeepsItsOwn() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceHelper prefs = new PreferenceHelper(context);
        assertEquals(R.drawable.ic_launcher_sob, ScreenOffHelper.notificationIcon(context, 0));
        prefs.put("settings_icon_select", "1");
        assertEquals(R.drawable.ic_launcher_sob_org, ScreenOffHelper.notificationIcon(context, 0));
        assertEquals(R.drawable.notibaricon_v21, ScreenOffHelper.notificationIcon(context, 1));
        prefs.put("settings_icon_select", "2");
        assertEquals(R.drawable.blank, ScreenOffHelper.notificationIcon(context, 0));
    }
}
