/*
 * Robolectric tests for SOBSettings and its SettingsFragment, driven the way a user would drive
 * them. Each test opens the screen, clicks a preference by key or presses a dialog button, then
 * checks stored preferences, started activities and services, broadcasts, notifications, dialogs
 * and toasts. Each click or press drains the main looper so the work it posts runs before the
 * checks. Several tests open the screen twice to show what a stored preference does on the next
 * start.
 */
package com.ixleria.screenoffbutton.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.ixleria.screenoffbutton.DPMReceiver;
import com.ixleria.screenoffbutton.DPMService;
import com.ixleria.screenoffbutton.PreferenceHelper;
import com.ixleria.screenoffbutton.R;
import com.ixleria.screenoffbutton.ScreenOffOperation;
import com.ixleria.screenoffbutton.SobTopService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SOBSettingsTest {
    private Application context;
    private PreferenceHelper prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = new PreferenceHelper(context);
    }

    private SOBSettings open() {
        // setup() runs the activity up to visible, so the fragment and the agreement dialog
        // already exist.
        return Robolectric.buildActivity(SOBSettings.class).setup().get();
    }

    private static SettingsFragment fragment(SOBSettings settings) {
        // The settings fragment lives in R.id.content_frame of the activity.
        return (SettingsFragment) settings.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static void click(SettingsFragment fragment, String key) {
        // performClick needs the screen that holds the preference, so the fragment's preference
        // screen is passed in.
        fragment.findPreference(key).performClick(fragment.getPreferenceScreen());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextActivity() {
        // Each call takes and removes the oldest recorded start, so repeated calls walk through
        // the starts in order and return null when none is left.
        return shadowOf(context).getNextStartedActivity();
    }

    private String nextService() {
        return shadowOf(context).getNextStartedService().getComponent().getClassName();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherOpensTheSettingsWithToolbarPreferencesBannerAndAgreement() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SOBSettings.class.getName(), launch.getComponent().getClassName());
        SOBSettings settings = Robolectric.buildActivity(SOBSettings.class, launch).setup().get();

        assertEquals(settings.getString(R.string.app_name), settings.getSupportActionBar().getTitle());
        // Thirteen entries are shown, and the admin-enable entry "settings_dpmon" is not among
        // them.
        assertEquals(13, fragment(settings).getPreferenceScreen().getPreferenceCount());
        assertNull(fragment(settings).findPreference("settings_dpmon"));
        RelativeLayout banner = (RelativeLayout) settings.findViewById(R.id.pref_admob);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // Layout only runs after the main looper idles, so the list height is read after that.
        shadowOf(Looper.getMainLooper()).idle();
        View list = fragment(settings).getView().findViewById(android.R.id.list);
        assertTrue(list.getHeight() > 0);
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(agreement.isShowing());
        // A first start with no "agree1" stored shows the agreement dialog.
        assertEquals(settings.getString(R.string.agree1_title), shadowOf(agreement).getTitle());
    }

    @Test
    public void agreeIsStoredAndTheAgreementDoesNotShowAgain() {
        open();
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        press(agreement, DialogInterface.BUTTON_POSITIVE);
        assertTrue(prefs.getBoolean("agree1", false));
        assertFalse(agreement.isShowing());

        open();
        // With agree1 stored, the second start opens no dialog, so the latest dialog is still the
        // first one.
        assertSame(agreement, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backOnTheAgreementClosesTheSettingsWithoutAgreeing() {
        SOBSettings settings = open();
        // Back cancels the dialog instead of pressing one of its buttons.
        ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.isFinishing());
        // The key must be absent, not just false, so nothing at all was written.
        assertFalse(prefs.getPrefs().contains("agree1"));
    }

    @Test
    public void addShortcutSendsTheInstallBroadcastWithTheChosenIcon() {
        prefs.put("settings_icon_select", "1");
        SOBSettings settings = open();
        click(fragment(settings), "settings_addicon");

        // Index 0 is the first broadcast sent during the test, which is the install request.
        Intent install = shadowOf(context).getBroadcastIntents().get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", install.getAction());
        Intent target = install.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(ScreenOffOperation.class.getName(), target.getComponent().getClassName());
        assertEquals(settings.getString(R.string.icon_title), install.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        Intent.ShortcutIconResource icon = install.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        // With choice "1" stored, the shortcut uses the ic_launcher_sob_org icon; it is compared
        // by resource name, the form the extra carries.
        assertEquals(context.getResources().getResourceName(R.drawable.ic_launcher_sob_org), icon.resourceName);
        assertEquals(settings.getString(R.string.text_create_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void notificationEntryPostsRefreshesAndCancelsTheOngoingNotification() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        ShadowNotificationManager notifications = shadowOf(manager);
        SettingsFragment fragment = fragment(open());
        // Clicking the entry turns it on, which posts the ongoing notification with id 0x1E5B.
        click(fragment, "settings_addnotibar");

        Notification notification = notifications.getNotification(0x1E5B);
        assertEquals(context.getString(R.string.setting_locknow), notification.extras.getString(Notification.EXTRA_TITLE));
        // FLAG_ONGOING_EVENT keeps the user from clearing the notification.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(ScreenOffOperation.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Clearing it here shows that the next open() posts it again from the stored on state.
        manager.cancelAll();
        open();
        assertEquals(1, notifications.size());

        // The fragment from the first screen is reused; this second click turns the entry off and
        // cancels the notification.
        click(fragment, "settings_addnotibar");
        assertEquals(0, notifications.size());
    }

    @Test
    public void floatingButtonSwitchStartsAndStopsTheServiceAndASavedOnRestartsIt() {
        // The overlay permission is granted so the switch may start the service.
        ShadowSettings.setCanDrawOverlays(true);
        SettingsFragment fragment = fragment(open());
        click(fragment, "settings_topscreen");
        // The first click checks the switch and starts SobTopService; the second unchecks it and
        // stops the service.
        assertEquals(SobTopService.class.getName(), nextService());

        click(fragment, "settings_topscreen");
        assertEquals(SobTopService.class.getName(),
                shadowOf(context).getNextStoppedService().getComponent().getClassName());

        // A stored on, with the permission granted, makes the next start launch the service again.
        prefs.put("settings_topscreen", true);
        open();
        assertEquals(SobTopService.class.getName(), nextService());
    }

    @Test
    public void withoutOverlayPermissionTheSwitchUnchecksAndAsksForIt() {
        ShadowSettings.setCanDrawOverlays(false);
        SettingsFragment fragment = fragment(open());
        CheckBoxPreference topscreen = (CheckBoxPreference) fragment.findPreference("settings_topscreen");
        click(fragment, "settings_topscreen");

        assertFalse(topscreen.isChecked());
        assertNull(shadowOf(context).getNextStartedService());
        // The dialog titled permission01 explains the need; its positive button sends the user to
        // the system overlay screen for this package.
        AlertDialog permission = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(context.getString(R.string.permission01), shadowOf(permission).getTitle());
        press(permission, DialogInterface.BUTTON_POSITIVE);
        Intent overlay = nextActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals(Uri.parse("package:" + context.getPackageName()), overlay.getData());

        // A second click opens a new dialog, which is used to try the negative button.
        click(fragment, "settings_topscreen");
        permission = ShadowAlertDialog.getLatestAlertDialog();
        press(permission, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(permission.isShowing());
        assertNull(nextActivity());

        // A saved "on" without the permission is unchecked when the settings open.
        prefs.put("settings_topscreen", true);
        fragment = fragment(open());
        assertFalse(((CheckBoxPreference) fragment.findPreference("settings_topscreen")).isChecked());
        assertEquals(context.getString(R.string.msg02), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(context).getNextStartedService());
    }

    @Test
    public void releasingTheOpacityBarStoresItAndRestartsTheButton() {
        SettingsFragment fragment = fragment(open());
        // The seek bar lives in the preference's row view, built here with the fragment's view as
        // its parent.
        View row = fragment.findPreference("setting_topscreen_opa").getView(null, (ViewGroup) fragment.getView());
        SeekBar bar = (SeekBar) row.findViewById(R.id.stor_seekBar1);
        // 50 is the opacity used when nothing is stored.
        assertEquals(50, bar.getProgress());

        bar.setProgress(80);
        // setProgress alone does not count as a release, so the listener's onStopTrackingTouch is
        // called directly to trigger the save.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);

        assertEquals(80, prefs.getInt("setting_topscreen_opa", 50));
        // The service is stopped and started again so the button picks up the new opacity.
        assertEquals(SobTopService.class.getName(),
                shadowOf(context).getNextStoppedService().getComponent().getClassName());
        assertEquals(SobTopService.class.getName(), nextService());
    }

    @Test
    public void lockNowTurnsTheScreenOffAndClosesTheSettings() {
        SOBSettings settings = open();
        click(fragment(settings), "settings_locknow");
        assertEquals(ScreenOffOperation.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void removingTheDeviceAdminStartsDPMServiceAndGreysTheEntryOut() {
        shadowOf(context.getSystemService(DevicePolicyManager.class))
                .setActiveAdmin(new ComponentName(context, DPMReceiver.class));
        SettingsFragment fragment = fragment(open());
        assertTrue(fragment.dpmOffPreference.isEnabled());

        click(fragment, "settings_dpmoff");
        // The removal itself runs in DPMService, reached through an explicit intent with the
        // remove action.
        Intent remove = nextActivity();
        assertEquals(DPMService.class.getName(), remove.getComponent().getClassName());
        assertEquals(DPMService.ACTION_REMOVE_ADMIN, remove.getStringExtra("action"));
        // The entry greys out at once, without waiting for DPMService to finish.
        assertFalse(fragment.dpmOffPreference.isEnabled());
    }

    @Test
    public void uninstallOpensTheSystemScreenOnlyWithoutAdmin() {
        SettingsFragment fragment = fragment(open());
        click(fragment, "settings_uninstall");
        Intent uninstall = nextActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        // The package URI names the app itself, so the system uninstall screen targets this app.
        assertEquals(Uri.parse("package:com.ixleria.screenoffbutton"), uninstall.getData());

        // The admin becomes active after the screen has opened, so the check happens at click
        // time.
        shadowOf(context.getSystemService(DevicePolicyManager.class))
                .setActiveAdmin(new ComponentName(context, DPMReceiver.class));
        click(fragment, "settings_uninstall");
        assertNull(nextActivity());
        // Android refuses to uninstall an active device admin, so the entry shows a toast instead
        // of the uninstall screen.
        assertEquals(context.getString(R.string.toast_uninstall_dpm), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateOpensTheStorePage() {
        click(fragment(open()), "settings_rateit");
        Intent rate = nextActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The store page is opened through the market scheme with this app's id.
        assertEquals(Uri.parse("market://details?id=com.ixleria.screenoffbutton"), rate.getData());

        // With no store app to open the page, the tap does nothing and the screen stays.
        shadowOf(context).checkActivities(true);
        SOBSettings settings = open();
        click(fragment(settings), "settings_rateit");
        assertNull(nextActivity());
        assertFalse(settings.isFinishing());
    }

    @Test
    public void privacyPolicyOpensItsPage() {
        click(fragment(open()), "setting_privacy");
        Intent privacy = nextActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The page address comes from the privacy_url string resource.
        assertEquals(Uri.parse(context.getString(R.string.privacy_url)), privacy.getData());
    }

    @Test
    public void informationShowsTheVersionAndAMailLinkWithOneCloseButton() {
        click(fragment(open()), "settings_information");
        AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();

        assertEquals("ver 2.7", ((TextView) info.findViewById(R.id.info_tvAppVersion)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.info_tvstr1)).getText().toString().contains("send a mail"));
        assertEquals(View.GONE, info.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertEquals(context.getString(R.string.text_close), info.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
    }

    @Test
    public void choosingAnIconStoresItAndTellsTheUser() {
        // The icon entry opens a list dialog whose rows each pair an icon with a label.
        click(fragment(open()), "settings_icon_select");
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        ListView list = choice.getListView();
        // Row 1 of the list is the "Original" icon, the same index that is later stored as "1".
        View row = list.getAdapter().getView(1, null, list);
        ImageView icon = (ImageView) row.findViewById(R.id.notii_imageView1);
        assertEquals(R.drawable.ic_launcher_sob_org, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("Original", ((TextView) row.findViewById(R.id.notii_textView1)).getText().toString());

        // Clicking position 1 stores its index as the string "1", the form that ScreenOffHelper
        // and the widget read.
        list.performItemClick(row, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1", prefs.getString("settings_icon_select", "0"));
        assertEquals(context.getString(R.string.msg01), ShadowToast.getTextOfLatestToast());
        assertFalse(choice.isShowing());
    }
}
