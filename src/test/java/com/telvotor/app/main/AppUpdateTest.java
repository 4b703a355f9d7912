/*
 * Tests that starting the main screen checks the server for an app version and opens the update
 * screen only for a version newer than the installed one. Each test starts a fresh app without
 * logging in, and sets the version the server reports through AppServer.setAppVersion. One test
 * follows the queued start into the update screen and reads its version and log texts. The other
 * test calls MainActivity.appUpdate directly after a start with no version set on the server.
 */
package com.telvotor.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.telvotor.app.AppRun;
import com.telvotor.baselibrary.R;
import com.telvotor.baselibrary.widget.UpdateAppActivity;
import com.telvotor.stubserver.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The update check the main screen makes on start (installed version 1.1.1). */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    private Application app;
    private ActivityController<?> main;

    @Before
    public void setUp() throws Exception {
        app = AppRun.fresh();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    @Test
    public void aNewerVersionOpensTheUpdateScreenWithItsLog() throws Exception {
        AppServer.setAppVersion("1.2.0", 0, "1. 修复同步问题", new byte[]{1, 2, 3});
        main = AppRun.startToMain();
        // The check runs asynchronously after start, so the test polls until a start is queued.
        // Peeking leaves that start in the queue for follow to use.
        assertTrue(AppRun.until(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent next = shadowOf(app).peekNextStartedActivity();
        assertEquals(UpdateAppActivity.class.getName(), next.getComponent().getClassName());
        Activity update = AppRun.follow(main.get()).get();
        assertEquals("版本：1.2.0", ((TextView) update.findViewById(R.id.tv_update_version)).getText().toString());
        assertEquals("1. 修复同步问题", ((TextView) update.findViewById(R.id.tv_update_log)).getText().toString());
    }

    @Test
    public void noVersionOrTheInstalledOneOpensNothing() throws Exception {
        main = AppRun.startToMain();
        AppRun.settle();
        // Once the first start has settled, the server is set to report the installed version, and
        // the check runs again.
        AppServer.setAppVersion("1.1.1", 0, "", new byte[]{1});
        ((MainActivity) main.get()).appUpdate();
        AppRun.settle();
        // A null peek shows that neither the first start with no version nor the check with the
        // same version queued any start.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }
}
