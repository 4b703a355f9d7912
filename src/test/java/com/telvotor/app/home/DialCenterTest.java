/*
 * Checks the dial centre reached from Home's "more": its first tab lists the server's dials, and
 * its second lists the user's own. The helpers are shared: dialCentre opens the screen and keeps
 * its controller in the static field, tab switches pages, grid finds the dial list on the pager's
 * current page, and sync taps the popup's button and waits for the watch to finish. tearDown ends
 * the kept screen before the run closes. The bytes of DIAL are what the watch must end up holding
 * when a dial is sent.
 */
package com.telvotor.app.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.stubserver.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import simwatch.SimulatedWatch;

/** The dial centre and "my dials", from Home's "more". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class DialCenterTest {
    static final byte[] DIAL = {1, 2, 3, 4, 5, 6, 7, 8};
    /**
     * Set by dialCentre and cleared by tearDown, so each test ends the screen it opened.
     */
    private static ActivityController<? extends Activity> screen;

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
    }

    @After
    public void tearDown() {
        // the back key ends the screen: its one dial-centre fragment (a static) comes off it
        if (screen != null) {
            screen.pause().stop().destroy();
            screen = null;
        }
        AppRun.end();
    }

    /** The dial centre opened from Home's "more", on tab page. */
    static Activity dialCentre(Activity main, int page) throws Exception {
        AppRun.tap(main.findViewById(R.id.tv_more));
        screen = AppRun.follow(main);
        Activity dials = screen.get();
        // The tab is chosen after the screen exists, so the grid read next belongs to the
        // requested page.
        tab(dials, page);
        return dials;
    }

    static void tab(Activity dials, int page) {
        AppRun.tap(((TabLayout) dials.findViewById(R.id.tab_layout)).getTabAt(page).view);
        // A second of simulated time lets the page's list load from the server before the looper
        // settles.
        AppRun.idle(1000);
        AppRun.settle();
    }

    static RecyclerView grid(Activity dials) {
        ViewPager2 pager = dials.findViewById(R.id.view_pager);
        // ViewPager2's first child is its internal RecyclerView. Its layout manager gives the page
        // at the current item, which must be laid out.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.getLayoutManager().findViewByPosition(pager.getCurrentItem()).findViewById(R.id.dial_rv);
    }

    /** Taps the popup's sync button: the watch's progress reaches the end, and the popup closes. */
    static void sync(Activity dials) {
        TextView button = dials.getWindow().getDecorView().findViewById(R.id.syncWathch);
        AppRun.tap(button);
        ProgressBar bar = dials.getWindow().getDecorView().findViewById(R.id.progressBar);
        // Polling waits until the watch's progress reaches 100. Then the label switches to
        // sync_finish, and the popup goes later on its own, at which point its button can no
        // longer be found in the window.
        assertTrue(AppRun.until(() -> bar.getProgress() == 100));
        assertEquals(dials.getString(R.string.sync_finish), button.getText().toString());
        assertTrue(AppRun.until(() -> dials.getWindow().getDecorView().findViewById(R.id.syncWathch) == null));
    }

    @Test
    public void aTappedDialIsDownloadedAndSentToTheWatch() throws Exception {
        AppServer.addDial("晨光", "bin", DIAL, new byte[]{1});
        Activity dials = dialCentre(HeartRateDetailsTest.connectedHome(), 0);
        RecyclerView grid = grid(dials);
        assertEquals(1, grid.getAdapter().getItemCount());
        AppRun.tap(grid.getChildAt(0));
        AppRun.settle();
        // A fresh dial's popup shows a download count of zero.
        assertTrue(AppRun.texts(dials.getWindow().getDecorView()).contains("下载次数：0"));
        sync(dials);
        assertArrayEquals(DIAL, SimulatedWatch.getInstalledDial());
        AppRun.settle();
        // the sent dial is recorded at the server: "my dials" lists it
        tab(dials, 1);
        assertEquals(1, grid(dials).getAdapter().getItemCount());
    }

    @Test
    public void myDialsAreSentAndDeleted() throws Exception {
        Activity main = HeartRateDetailsTest.connectedHome();
        int user = Integer.parseInt(SpHelper.getUserId());
        // giveDial puts the dials in the user's own list at the server, so the second tab lists
        // both.
        AppServer.giveDial(user, AppServer.addDial("晨光", "bin", DIAL, new byte[]{1}));
        AppServer.giveDial(user, AppServer.addDial("夜色", "bin", new byte[]{9, 9}, new byte[]{1}));
        Activity dials = dialCentre(main, 1);
        RecyclerView grid = grid(dials);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Child 1 is 夜色, whose bytes {9, 9} reach the watch.
        AppRun.tap(grid.getChildAt(1));
        AppRun.settle();
        sync(dials);
        assertArrayEquals(new byte[]{9, 9}, SimulatedWatch.getInstalledDial());

        View edit = dials.findViewById(R.id.edit_button);
        // The edit button toggles delete mode. The first tap enters it, the cell tap marks 晨光, and
        // the second tap asks to delete, confirmed with txtSure.
        AppRun.tap(edit);
        AppRun.settle();
        AppRun.tap(grid.getChildAt(0));
        AppRun.settle();
        AppRun.tap(edit);
        AppRun.settle();
        AppRun.tap(dials.getWindow().getDecorView().findViewById(R.id.txtSure));
        AppRun.settle();
        assertEquals(1, grid.getAdapter().getItemCount());
        // The deletion reaches the watch as well as the list: its dial list keeps 夜色 and loses 晨光.
        assertTrue(SimulatedWatch.getMyDialList().contains("夜色"));
        assertFalse(SimulatedWatch.getMyDialList().contains("晨光"));
    }

    @Test
    public void withTheWatchGoneNothingIsSent() throws Exception {
        Activity main = HeartRateDetailsTest.connectedHome();
        int user = Integer.parseInt(SpHelper.getUserId());
        AppServer.giveDial(user, AppServer.addDial("晨光", "bin", DIAL, new byte[]{1}));
        Activity dials = dialCentre(main, 0);
        AppRun.tap(grid(dials).getChildAt(0));
        AppRun.settle();
        // The watch leaves range only after the popup is open, so the tap meets a lost connection.
        SimulatedWatch.setInRange(false);
        AppRun.settle();
        TextView button = dials.getWindow().getDecorView().findViewById(R.id.syncWathch);
        AppRun.tap(button);
        AppRun.settle();
        assertEquals(dials.getString(R.string.have_not_connect_ble), ShadowToast.getTextOfLatestToast());
        assertEquals(dials.getString(R.string.syncWathch), button.getText().toString());
        // Back closes the popup, leaving the dial centre open to switch tabs.
        dials.onBackPressed();
        AppRun.settle();
        tab(dials, 1);
        AppRun.tap(grid(dials).getChildAt(0));
        AppRun.settle();
        // On "my dials", a tap while disconnected gives a different toast and opens no popup.
        // Across both attempts nothing was installed.
        assertEquals("未连接设备", ShadowToast.getTextOfLatestToast());
        assertEquals(null, SimulatedWatch.getInstalledDial());
    }
}
