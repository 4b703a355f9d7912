/*
 * Checks the firmware update screen that a row of the device tab opens for a bound watch reporting
 * V1.0. SimulatedWatch.setServerFirmware sets what the update server answers: a version and its
 * tip text, or null for no answer. open puts the watch in or out of range, shows the device tab
 * and follows the firmware row into the screen held in screen. Tests read the main button's text
 * with button, answer the latest dialog with answer, and check toasts and the watch's firmware
 * version; one test also records the view model's progress states and reads the button's pixels.
 */
package com.telvotor.app.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.devices.activity.FirmwareUpdateActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import simwatch.SimulatedWatch;

/** Firmware update from the device tab. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateTest {
    private ActivityController<? extends Activity> screen;

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
        AppRun.logIn();
        AppRun.bindWatch();
        SimulatedWatch.setFirmwareVersion("V1.0");
    }

    @After
    public void tearDown() {
        if (screen != null) {
            screen.pause().destroy();
        }
        AppRun.end();
    }

    /** The update screen opened from its row of the device tab, the watch connected when connected is true. */
    private Activity open(boolean connected) throws Exception {
        // Range is set before the main screen starts, so the update screen opens with the
        // connection already known.
        SimulatedWatch.setInRange(connected);
        Activity main = AppRun.mainTab(R.id.tab_device_page);
        AppRun.tap(main.findViewById(R.id.rel_firmware_update));
        screen = AppRun.follow(main);
        // settle lets the check made on opening finish, so the button text, tip and ring reflect
        // the server's answer.
        AppRun.settle();
        return screen.get();
    }

    /**
     * The same button starts the check and the update; its text shows which stage the screen is
     * in.
     */
    private static String button(Activity a) {
        return ((TextView) a.findViewById(R.id.btn_reset_search)).getText().toString();
    }

    private static void answer(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is the confirm prompt the button raised; asserting it is showing fails
        // clearly if the tap raised none.
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        AppRun.settle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newerFirmwareIsOfferedAndInstalledWithProgressInTheRing() throws Exception {
        SimulatedWatch.setServerFirmware("V1.2", "修复计步");
        Activity a = open(true);
        // The ring is the parent of the circle image; its texts are the progress or check label.
        View ring = (View) a.findViewById(R.id.circle_imageview).getParent();
        assertTrue(AppRun.texts(a.getWindow().getDecorView()).contains("V1.0"));
        assertEquals(a.getString(R.string.click_update), button(a));
        View button = a.findViewById(R.id.btn_reset_search);
        // The pixel 3 px below the top edge at mid-width reads the red of a button that still
        // offers the update.
        assertEquals(0xFFCA2D35, AppRun.pixel(button, button.getWidth() / 2, 3));
        assertEquals("修复计步", ((TextView) a.findViewById(R.id.tv_update_tip)).getText().toString());
        assertTrue(a.findViewById(R.id.tv_update_tip).isShown());
        List<String> states = new ArrayList<>();
        // The callback records every value the state takes, since the progress passes through
        // steps such as 50% that the finished screen no longer shows.
        ObservableField<String> state = ((FirmwareUpdateActivity) a).viewModel.updateState;
        state.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                states.add(state.get());
            }
        });

        AppRun.tap(a.findViewById(R.id.btn_reset_search));
        answer(R.id.btn_confirm);
        assertEquals("V1.2", SimulatedWatch.getFirmwareVersion());
        assertTrue(states.toString(), states.contains("50%"));
        assertEquals(List.of("100%"), AppRun.texts(ring));
        assertEquals(a.getString(R.string.update_finish), button(a));
        // finished: the grey of a button that takes no tap
        assertEquals(0xFFBDBDBD, AppRun.pixel(button, button.getWidth() / 2, 3));
        // After the install the watch reports V1.2, the ring shows 100% and a completion toast
        // appears.
        assertEquals(a.getString(R.string.update_complete), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNewerFirmwareOrNoAnswerLeavesTheCheckOpen() throws Exception {
        SimulatedWatch.setServerFirmware("V1.0", "");
        Activity a = open(true);
        // The same version at the server gives the already-latest toast, a hidden tip and the
        // checked label in the ring.
        assertEquals(a.getString(R.string.alread_latest_version), ShadowToast.getTextOfLatestToast());
        assertFalse(a.findViewById(R.id.tv_update_tip).isShown());
        assertEquals(List.of(a.getString(R.string.checked)), AppRun.texts((View) a.findViewById(R.id.circle_imageview).getParent()));

        // With no answer from the server, a new check shows the busy toast and the button goes
        // back to offering a check.
        SimulatedWatch.setServerFirmware(null, null);
        AppRun.tap(a.findViewById(R.id.btn_reset_search));
        AppRun.settle();
        assertEquals(a.getString(R.string.service_busy), ShadowToast.getTextOfLatestToast());
        assertEquals(a.getString(R.string.check_update), button(a));
        assertEquals("V1.0", SimulatedWatch.getFirmwareVersion());
    }

    @Test
    public void cancelOrNoNetworkKeepsTheOldFirmware() throws Exception {
        SimulatedWatch.setServerFirmware("V1.2", "修复计步");
        Activity a = open(true);
        AppRun.tap(a.findViewById(R.id.btn_reset_search));
        answer(R.id.btn_cancel);
        // The first confirm is cancelled; without an active network the second confirm only shows
        // the network toast, and the button still offers the update.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppRun.tap(a.findViewById(R.id.btn_reset_search));
        answer(R.id.btn_confirm);
        assertEquals(a.getString(R.string.is_network_enable), ShadowToast.getTextOfLatestToast());
        assertEquals("V1.0", SimulatedWatch.getFirmwareVersion());
        assertEquals(a.getString(R.string.click_update), button(a));
    }

    @Test
    public void withoutTheWatchNoCheckIsMade() throws Exception {
        SimulatedWatch.setServerFirmware("V1.2", "修复计步");
        Activity a = open(false);
        AppRun.tap(a.findViewById(R.id.btn_reset_search));
        AppRun.settle();
        assertEquals("未连接设备", ShadowToast.getTextOfLatestToast());
        // The commands the watch received include no readBleVersion, so the check stopped before
        // asking the watch for its version.
        assertFalse(SimulatedWatch.getCommands().toString(), SimulatedWatch.getCommands().toString().contains("readBleVersion"));
        assertFalse(a.findViewById(R.id.tv_update_tip).isShown());
    }
}
