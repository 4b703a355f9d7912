/*
 * Builds a custom dial from a server template in the dial centre's third tab, then checks the edit
 * screen's preview and the dial sent to the simulated watch. Every test goes through editScreen:
 * it can first bind the simulated watch, publishes a red template, opens the dial centre from
 * Home's "more" and taps the one template. The controller of the opened dial centre is kept in the
 * static field so that tearDown can end it after each test. Pixel checks on the preview and on the
 * sent dial rely on native graphics mode drawing real bitmaps.
 */
package com.telvotor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.home.fragment.DialCustomizeFragment;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.stubserver.AppServer;

import java.io.ByteArrayOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import simwatch.SimulatedWatch;

/** A custom dial made from a watch template in the dial centre's third tab and sent to the watch. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomDialTest {

    @Before
    public void setUp() throws Exception {
        // Storage permissions are granted to the fresh application because picking a picture and
        // building the dial read and write files. One ordinary dial is also published at the
        // server for each test.
        shadowOf(AppRun.fresh()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppRun.logIn();
        AppServer.addDial("晨光", "bin", new byte[16], new byte[]{1});
    }

    @After
    public void tearDown() {
        // the back key ends the dial centre: its one dial-centre fragment (a static) comes off it
        if (center != null) {
            // The dial centre is paused, stopped and destroyed in order before the run ends.
            // Nulling the field keeps the next test from ending it twice.
            center.pause().stop().destroy();
            center = null;
        }
        AppRun.end();
    }

    /** A round template whose face is a red 240×240 picture, on the dial host. */
    private static void redTemplate() throws Exception {
        // The face is 240×240 and filled red, so any pixel not painted over, such as (2, 2), stays
        // exactly red in what the watch receives.
        Bitmap face = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.RED);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // try-with-resources closes the zip before its bytes are read, so the entry and the
        // archive's ending are written out first.
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("face.png"));
            face.compress(Bitmap.CompressFormat.PNG, 100, zip);
        }
        AppServer.addDialTemplate("2", bytes.toByteArray());
    }

    /** Home's "more", the custom tab, its first template tapped: the edit screen. */
    private static ActivityController<? extends Activity> center;

    private static Activity editScreen(boolean watch) throws Exception {
        // Only the sync test needs a watch. Binding it means storing the flag and address in
        // preferences and naming the same MAC on the simulated watch.
        if (watch) {
            SimulatedWatch.setDevice("G28 Pro", AppRun.MAC);
            SpHelper.saveBindDevice(true);
            SpHelper.saveDeviceAddr(AppRun.MAC);
        }
        redTemplate();
        Activity main = HomeFragmentTest.home();
        // Three seconds of simulated time let the home tab's loading finish before "more" is
        // tapped.
        AppRun.idle(3000);
        AppRun.tap(main.findViewById(R.id.tv_more));
        CustomDialTest.center = AppRun.follow(main);
        // This local shadows the static field, which is why the line above names the class.
        Activity center = CustomDialTest.center.get();
        ((TabLayout) center.findViewById(R.id.tab_layout)).getTabAt(2).select();
        AppRun.settle();
        // The one-cell array lets the polling lambda hand the grid out. The poll waits until the
        // customize fragment has a view and its grid both holds and has laid out exactly the one
        // template.
        RecyclerView[] grid = new RecyclerView[1];
        assertTrue(AppRun.until(() -> {
            for (Fragment f : ((FragmentActivity) center).getSupportFragmentManager().getFragments()) {
                if (f instanceof DialCustomizeFragment && f.getView() != null) {
                    grid[0] = f.getView().findViewById(R.id.dial_rv);
                }
            }
            return grid[0] != null && grid[0].getAdapter().getItemCount() == 1 && grid[0].getChildCount() == 1;
        }));
        // Tapping the single laid-out cell opens the edit screen that is returned.
        return HomeScreen.opened(center, grid[0].getChildAt(0));
    }

    private static void tapColour(Activity edit, int position) {
        RecyclerView colours = edit.findViewById(R.id.color_rv);
        // The holder at that position must be bound, or this call throws.
        colours.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppRun.settle();
    }

    @Test
    public void aTemplateRecolouredIsSentToTheWatchWithProgress() throws Exception {
        Activity edit = editScreen(true);
        // The colour at position 1 is chosen before syncing. The black pixels counted below are
        // the time drawn in that colour.
        tapColour(edit, 1);
        AppRun.tap(edit.findViewById(R.id.syncWathch));
        assertTrue(AppRun.until(() -> ((ProgressBar) edit.findViewById(R.id.progressBar)).getProgress() == 100));
        assertEquals("同步完成", ((TextView) edit.findViewById(R.id.syncWathch)).getText().toString());
        AppRun.settle();
        assertEquals("表盘同步成功", ShadowToast.getTextOfLatestToast());
        // The installed dial is decoded as a bitmap, so what the watch received is the picture
        // itself: 240 pixels wide, red in its corner.
        Bitmap sent = BitmapFactory.decodeByteArray(SimulatedWatch.getInstalledDial(), 0, SimulatedWatch.getInstalledDial().length);
        assertEquals(240, sent.getWidth());
        assertEquals(Color.RED, sent.getPixel(2, 2));
        // the time is drawn in the chosen colour (black) over the template's face
        int black = 0;
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                black += sent.getPixel(x, y) == Color.BLACK ? 1 : 0;
            }
        }
        assertTrue(black > 0);
        // a second later the button is ready again
        assertTrue(AppRun.until(() -> "同步到手表".equals(((TextView) edit.findViewById(R.id.syncWathch)).getText().toString())));
    }

    @Test
    public void aPickedPictureBecomesTheDialBackground() throws Exception {
        Activity edit = editScreen(false);
        // A 1600×1200 blue picture is larger than the face, so the preview holds a scaled copy.
        Bitmap blue = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        AppRun.pickPicture(edit.findViewById(R.id.picture_selection_btn), blue);
        assertTrue(AppRun.until(() -> {
            Bitmap preview = ((RoundedDrawable) ((ImageView) edit.findViewById(R.id.dial_img)).getDrawable()).getSourceBitmap();
            int centre = preview.getPixel(preview.getWidth() / 2, preview.getHeight() / 2);
            // The check uses thresholds rather than exact equality, so scaling and compression can
            // shift the centre pixel a little while it still reads as blue.
            return Color.blue(centre) > 200 && Color.red(centre) < 50;
        }));
    }

    @Test
    public void withoutAConnectedWatchTheSyncButtonSendsNothing() throws Exception {
        Activity edit = editScreen(false);
        AppRun.tap(edit.findViewById(R.id.syncWathch));
        AppRun.settle();
        // With no bound watch, the tap sends no startSync command and the button keeps its idle
        // label.
        assertFalse(SimulatedWatch.getCommands().contains("startSync"));
        assertEquals("同步到手表", ((TextView) edit.findViewById(R.id.syncWathch)).getText().toString());
    }

    @Test
    public void theLastColourCellOpensTheFullPickerWhoseChoiceColoursThePreview() throws Exception {
        Activity edit = editScreen(false);
        RecyclerView colours = edit.findViewById(R.id.color_rv);
        // The colour list's last cell opens the full picker in the window rather than choosing a
        // colour.
        tapColour(edit, colours.getAdapter().getItemCount() - 1);
        RecyclerView all = edit.getWindow().getDecorView().findViewById(R.id.color_selector_rv);
        // The picker's entry at position 3 is expected to paint the preview with exactly #616161,
        // which the count below looks for.
        all.findViewHolderForAdapterPosition(3).itemView.performClick();
        AppRun.settle();
        Bitmap preview = ((RoundedDrawable) ((ImageView) edit.findViewById(R.id.dial_img)).getDrawable()).getSourceBitmap();
        int grey = 0;
        for (int x = 0; x < preview.getWidth(); x++) {
            for (int y = 0; y < preview.getHeight(); y++) {
                grey += preview.getPixel(x, y) == Color.parseColor("#616161") ? 1 : 0;
            }
        }
        assertTrue(grey > 0);
    }
}
