/*
 * Drives the launcher screen through its first-start privacy consent. It checks what agreeing,
 * declining and an earlier stored consent each do to the Umeng and JPush SDKs, to the consent flag
 * in SpHelper, and to the move on to MainActivity. Each test starts from AppRun.fresh and ends
 * with AppRun.end. Time passes through AppRun.idle, so the delayed move to the main screen can be
 * reached or cut short.
 */
package com.telvotor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.provider.Settings;

import com.telvotor.app.main.MainActivity;
import com.telvotor.baselibrary.utils.SpHelper;
import com.umeng.commonsdk.UMConfigure;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.jpush.android.api.JPushInterface;

/** The first start with its privacy consent. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AppRun.fresh();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    @Test
    public void agreeingStartsTheSdksStoresConsentAndOpensMainWithTheDeviceId() throws Exception {
        // Set before launch so the device id the screen stores on agreeing can be compared below.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1f00c0ffee0042");
        Activity start = AppRun.launch().get();
        assertTrue(start instanceof StartActivity);
        start.findViewById(R.id.txtSure).performClick();
        AppRun.idle(0);
        assertTrue(UMConfigure.isInitialized());
        assertTrue(JPushInterface.isInitialized());
        assertTrue(SpHelper.getAgreeProtocol());
        // Right after the tap nothing has started yet. The main screen comes only after the
        // further 1000 ms below.
        assertNull(shadowOf(start).peekNextStartedActivity());

        AppRun.idle(1000);
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertEquals("5a1f00c0ffee0042", SpHelper.getDevId());
        assertTrue(start.isFinishing());
    }

    @Test
    public void decliningStoresFalseAndClosesWithoutStartingAnything() throws Exception {
        Activity start = AppRun.launch().get();
        start.findViewById(R.id.txtCancle).performClick();
        AppRun.idle(2000);
        // hasKey shows that the refusal was written, not just that the flag was never set.
        assertTrue(SpHelper.hasKey("agreeProtocol"));
        assertFalse(SpHelper.getAgreeProtocol());
        assertTrue(start.isFinishing());
        assertFalse(UMConfigure.isInitialized() || JPushInterface.isInitialized());
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void aLaterStartSkipsThePopupAndGoesOnToMain() throws Exception {
        SpHelper.saveAgreeProtocol(true);
        Activity start = AppRun.launch().get();
        // With consent already stored, no popup appears and its agree button is absent. The SDKs
        // are started during launch itself.
        assertNull(start.findViewById(R.id.txtSure));
        assertTrue(UMConfigure.isInitialized() && JPushInterface.isInitialized());
        AppRun.idle(1000);
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingDuringTheWaitOpensNoMainScreenAfterwards() throws Exception {
        SpHelper.saveAgreeProtocol(true);
        ActivityController<? extends Activity> start = AppRun.launch();
        // Destroyed halfway through the wait. Both the activity and the application are then
        // checked, so a delayed start through either context would be caught.
        AppRun.idle(500);
        start.pause().stop().destroy();
        AppRun.idle(1000);
        assertNull(shadowOf(start.get()).getNextStartedActivity());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
