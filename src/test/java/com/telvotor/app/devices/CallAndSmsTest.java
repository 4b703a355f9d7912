package com.telvotor.app.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;

import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.baselibrary.bean.DevData;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.SpHelper;

import java.io.Serializable;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelecomManager;
import org.robolectric.shadows.ShadowToast;

import simwatch.SimulatedWatch;

/** Incoming-call reminder, forwarding and the watch's one-key reject; SMS reminder and forwarding. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CallAndSmsTest.Telecom.class)
public class CallAndSmsTest {
    /** The platform's TelecomManager, counting the calls it ends (Robolectric's own ends none). */
    @Implements(TelecomManager.class)
    public static class Telecom extends ShadowTelecomManager {
        /**
         * Static, so all shadow instances share one count. setUp resets it to 0.
         */
        static int ended;

        @Implementation
        @Override
        public boolean endCall() {
            ended++;
            return true;
        }
    }

    /** An SMS from +31641600986 reading "How are you?" as the radio delivers it (3GPP SMS-DELIVER). */
    private static final String PDU = "07911326040000F0040B911346610089F60000208062917314080CC8F71D14969741F977FD07";

    /**
     * Static because open is static. tearDown destroys it, and setUp clears it so a test that
     * opens nothing leaves it null.
     */
    private static ActivityController<? extends Activity> opened;

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
        Telecom.ended = 0;
        opened = null;
        // the app's call listener outlives a test (MainActivity takes it off only when destroyed)
        PhoneUtils.getInstance().unBindPhoneState();
        AppRun.logIn();
        SimulatedWatch.setDevice("G28 Pro", AppRun.MAC);
        SpHelper.saveBindDevice(true);
        SpHelper.saveDeviceAddr(AppRun.MAC);
        SpHelper.saveDeviceName("G28 Pro");
        DevData settings = new DevData();
        settings.init();
        settings.setEt("G28 Pro=" + AppRun.MAC);
        // Both reminders start off, so turning them on is what the switch tests observe.
        settings.setCallRemind("0");
        settings.setSmsRemind("0");
        DeviceTabTest.serverSettings(settings);
    }

    @After
    public void tearDown() {
        if (opened != null) {
            opened.destroy(); // as when closed: its watch callback comes off the SDK
        }
        AppRun.end();
    }

    /** The screen the device tab's row opens, the watch connected when connected is true. */
    private static ActivityController<? extends Activity> open(int row, boolean connected) throws Exception {
        SimulatedWatch.setInRange(connected);
        Activity main = AppRun.mainTab(R.id.tab_device_page);
        AppRun.tap(main.findViewById(row));
        opened = AppRun.follow(main);
        AppRun.idle(0);
        return opened;
    }

    private static void ring(String number) {
        Context app = RuntimeEnvironment.getApplication();
        // The shadow's call-state change reaches registered phone-state listeners with the number.
        // The idle then lets the app respond.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING, number);
        AppRun.idle(0);
    }

    private static void sms() {
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
        // The platform's extra holds an Object[] of byte[] PDUs. The Serializable cast selects
        // that putExtra overload.
        intent.putExtra("pdus", (Serializable) new Object[]{hex(PDU)});
        intent.putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        AppRun.idle(0);
    }

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        // Each pair of hex digits becomes one byte. For example, "FF" parses to 255 and casts to
        // -1. With an odd length, the last digit is dropped.
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    @Test
    public void callReminderAndRejectAreSavedAndSentACallIsForwardedAndTheWatchRejectsIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS);
        ActivityController<? extends Activity> controller = open(R.id.rel_income_warn, true);
        Activity screen = controller.get();
        // This row tap turns the reminder on, and only then is the one-key reject row shown.
        AppRun.tap(screen.findViewById(R.id.rel_auto_check));
        assertTrue(screen.findViewById(R.id.rel_onekey_reject).isShown());
        AppRun.tap(screen.findViewById(R.id.rel_onekey_reject));
        AppRun.settle();
        assertEquals(List.of(true), SimulatedWatch.getSetting("rejectCall"));
        DevData saved = DeviceTabTest.serverSettings();
        assertEquals("1", saved.getCallRemind());
        assertEquals("1", saved.getRejectCall());

        ring("13912345678");
        assertEquals(List.of("call:13912345678"), SimulatedWatch.getNotifications());
        assertTrue(SimulatedWatch.getCommands().contains("sendCallCommand(3)"));
        // The watch's result 59 leads to exactly one endCall here, with the reject switch on and
        // both phone permissions granted.
        SimulatedWatch.sendResult(59);
        AppRun.idle(0);
        assertEquals(1, Telecom.ended);
        controller.pause();
        // Checked after pause, with the reminder and reject both saved as 1.
        assertEquals("1,1,0,6秒", SpHelper.getInCallInfo());
    }

    @Test
    public void withoutThePhonePermissionsTheReminderAsksForThemAndTheWatchRejectsNoCall() throws Exception {
        Activity screen = open(R.id.rel_income_warn, true).get();
        AppRun.tap(screen.findViewById(R.id.rel_auto_check));
        // Without the grants, turning the reminder on asks for both phone permissions in one
        // request.
        assertEquals(List.of(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ANSWER_PHONE_CALLS),
                List.of(shadowOf(screen).getLastRequestedPermission().requestedPermissions));
        SimulatedWatch.sendResult(59);
        AppRun.idle(0);
        // With the permissions missing, the same result from the watch ends no call.
        assertEquals(0, Telecom.ended);
    }

    @Test
    public void withTheWatchAwayTheSwitchesOnlySayItIsNotConnected() throws Exception {
        Activity screen = open(R.id.rel_income_warn, false).get();
        // Unconnected, the check box is disabled. The row tap only shows the toast and changes
        // neither the box nor the server.
        assertFalse(screen.findViewById(R.id.cb_income_warn).isEnabled());
        AppRun.tap(screen.findViewById(R.id.rel_auto_check));
        AppRun.settle();
        assertEquals("未连接设备", ShadowToast.getTextOfLatestToast());
        assertFalse(((CheckBox) screen.findViewById(R.id.cb_income_warn)).isChecked());
        assertEquals("0", DeviceTabTest.serverSettings().getCallRemind());
    }

    @Test
    public void nothingIsForwardedWithTheReminderOffOrTheWatchAway() throws Exception {
        open(R.id.rel_sms_warn, true);
        ring("13912345678");
        sms();
        // The reminders are turned on in memory only, with the watch taken out of range. Then 1000
        // ms pass before the second ring and SMS.
        MyConfig.getCurDevData().setCallRemind("1");
        MyConfig.getCurDevData().setSmsRemind("1");
        SimulatedWatch.setInRange(false);
        AppRun.idle(1000);
        ring("13912345679");
        sms();
        // No command starting with send: was issued in either phase.
        assertFalse(SimulatedWatch.getCommands().stream().anyMatch(c -> c.startsWith("send:")));
    }

    @Test
    public void smsReminderIsSavedAndAnSmsIsForwarded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        Activity screen = open(R.id.rel_sms_warn, true).get();
        AppRun.tap(screen.findViewById(R.id.rel_auto_check));
        AppRun.settle();
        // The row tap alone turns SMS reminding on and saves it to the server.
        assertEquals("1", DeviceTabTest.serverSettings().getSmsRemind());

        sms();
        assertEquals(List.of("sms:+31641600986:How are you?"), SimulatedWatch.getNotifications());
        assertTrue(SimulatedWatch.getCommands().contains("sendSmsCommand(3)"));
    }
}
