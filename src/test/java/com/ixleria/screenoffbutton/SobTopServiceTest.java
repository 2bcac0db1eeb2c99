/*
 * Robolectric tests for SobTopService, the floating button drawn as a window overlay. The button's
 * layout params hold its place. That place starts from "topx"/"topy", changes with drags, is
 * stored again when a drag ends, and is kept on the screen through rotations and size changes. A
 * short touch that barely moves starts ScreenOffOperation; a drag, a wandering touch or a long
 * touch does not.
 */
package com.ixleria.screenoffbutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.view.MotionEvent;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SobTopServiceTest {
    private Application context;
    private PreferenceHelper prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = new PreferenceHelper(context);
    }

    private List<android.view.View> overlays() {
        // The shadow window manager lists every view added as a window, so the overlay shows up
        // here.
        ShadowWindowManagerImpl windowManager = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        return windowManager.getViews();
    }

    private static void touch(SobTopService service, int action, float rawX, float rawY) {
        // No offset is applied, so the raw and local coordinates both equal rawX and rawY; both
        // event times are 0.
        MotionEvent event = MotionEvent.obtain(0, 0, action, rawX, rawY, 0);
        service.button.dispatchTouchEvent(event);
        event.recycle();
    }

    private static WindowManager.LayoutParams place(SobTopService service) {
        return (WindowManager.LayoutParams) service.button.getLayoutParams();
    }

    @Test
    public void buttonAppearsWhereSavedMovesWithADragAndATapTurnsTheScreenOff() {
        prefs.put("topx", 30);
        prefs.put("topy", 40);
        prefs.put("setting_topscreen_opa", 80);
        ServiceController<SobTopService> controller = Robolectric.buildService(SobTopService.class).create();
        SobTopService service = controller.get();

        assertEquals(List.of(service.button), overlays());
        assertEquals(30, place(service).x);
        assertEquals(40, place(service).y);
        // "setting_topscreen_opa" is a percentage: 80 becomes alpha 0.8.
        assertEquals(0.8f, place(service).alpha, 0.001f);

        touch(service, MotionEvent.ACTION_DOWN, 100, 100);
        touch(service, MotionEvent.ACTION_MOVE, 150, 120);
        touch(service, MotionEvent.ACTION_UP, 150, 120);
        // The drag moved by (150 − 100, 120 − 100) = (50, 20); added to the saved (30, 40), that
        // gives (80, 60).
        assertEquals(80, place(service).x);
        assertEquals(60, place(service).y);
        assertEquals(80, prefs.getInt("topx", 0));
        assertEquals(60, prefs.getInt("topy", 0));
        // A touch that moved is a drag, not a tap, so nothing is started.
        assertNull(shadowOf(context).getNextStartedActivity());

        touch(service, MotionEvent.ACTION_DOWN, 150, 120);
        // A move of only (2, 1) still counts as a tap.
        touch(service, MotionEvent.ACTION_UP, 152, 121);
        assertEquals(ScreenOffOperation.class.getName(),
                shadowOf(context).getNextStartedActivity().getComponent().getClassName());

        controller.destroy();
        assertTrue(overlays().isEmpty());
    }

    @Test
    public void dragsAndRotationsKeepTheButtonOnTheScreen() {
        SobTopService service = Robolectric.buildService(SobTopService.class).create().get();
        int size = service.button.getWidth();
        touch(service, MotionEvent.ACTION_DOWN, 100, 100);
        touch(service, MotionEvent.ACTION_MOVE, -1000, -1000);
        // A drag far past the top left stops at (0, 0).
        assertEquals(0, place(service).x);
        assertEquals(0, place(service).y);
        touch(service, MotionEvent.ACTION_MOVE, 5000, 5000);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        // A drag far past the bottom right stops at screen size minus button size, so the whole
        // button stays visible.
        assertEquals(width - size, place(service).x);
        assertEquals(height - size, place(service).y);

        // The bottom right corner moves up in landscape.
        RuntimeEnvironment.setQualifiers("+land");
        service.onConfigurationChanged(context.getResources().getConfiguration());
        assertEquals(width - size, place(service).x);
        // In landscape the old width becomes the height, so y is clamped to width − size; x
        // already fits the wider screen and stays.
        assertEquals(width - size, place(service).y);
        // The window itself moves, not only the saved place.
        assertEquals(width - size, service.button.getViewRootImpl().mWindowAttributes.y);
    }

    @Test
    public void aButtonLargerThanTheScreenStaysAtTheTopLeft() {
        prefs.put("topx", 20);
        prefs.put("topy", 20);
        SobTopService service = Robolectric.buildService(SobTopService.class).create().get();
        // A 40 dp screen is smaller than the button, so screen minus size is negative and the
        // lower bound 0 wins on both axes.
        RuntimeEnvironment.setQualifiers("w40dp-h40dp");
        service.onConfigurationChanged(context.getResources().getConfiguration());
        assertEquals(0, place(service).x);
        assertEquals(0, place(service).y);
    }

    @Test
    public void onlyAQuickStillTouchIsATap() throws InterruptedException {
        SobTopService service = Robolectric.buildService(SobTopService.class).create().get();
        touch(service, MotionEvent.ACTION_DOWN, 100, 100);
        // A move of (6, 8), 10 px in all, is too far for a tap.
        touch(service, MotionEvent.ACTION_UP, 106, 108);
        assertNull(shadowOf(context).getNextStartedActivity());

        touch(service, MotionEvent.ACTION_DOWN, 100, 100);
        // Both events carry time 0, so the service must time the hold itself; 600 ms held in place
        // is too long for a tap.
        Thread.sleep(600);
        touch(service, MotionEvent.ACTION_UP, 100, 100);
        assertNull(shadowOf(context).getNextStartedActivity());
    }
}
