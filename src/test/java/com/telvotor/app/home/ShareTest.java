/*
 * Tests that the share icon on the heart and step detail pages sends the share sheet a JPEG as
 * tall as the page's full scrolled content, and that a denied storage permission sends nothing.
 * Each test starts a fresh, logged-in app, reaches the home tab through HomeFragmentTest.home, and
 * opens the page by tapping as a user would. Three tests grant the storage group before tapping
 * share, so the share goes straight through. The last test leaves the permission ungranted and
 * answers the request with a denial.
 */
package com.telvotor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.ViewGroup;

import com.hjq.permissions.Permission;
import com.telvotor.app.AppRun;
import com.telvotor.app.R;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A detail page's share icon hands a picture of the page to the system's share sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ShareTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The returned application is kept because every check on started activities reads its
        // shadow.
        app = AppRun.fresh();
        AppRun.logIn();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    /** The share sheet was opened with a JPEG of the whole content of scroll. */
    private void assertSharedPictureOf(ViewGroup scroll) throws Exception {
        // This takes the next queued start off the shadow, so each call sees a different start.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent as its extra, so type and stream are checked on
        // the inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The stream URI is opened through the app's content resolver, and the bytes are decoded
        // with the JVM's ImageIO, which also shows that they form a readable image.
        BufferedImage picture = ImageIO.read(app.getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)));
        assertEquals(scroll.getWidth(), picture.getWidth());
        // The height is compared with the scroll view's first child, not with the scroll view
        // itself, so a picture of only the visible part would fail.
        assertEquals(scroll.getChildAt(0).getHeight(), picture.getHeight());
    }

    @Test
    public void theHeartPageIsSharedAsAPictureOfTheWholePage() throws Exception {
        Activity main = HomeFragmentTest.home();
        // Header 4 holds the lower tiles, and its tile 0 opens the heart page.
        Activity page = HomeScreen.opened(main, HomeScreen.tile(main, 4, 0));
        // Granting before the tap keeps the page from stopping to ask for the permission.
        shadowOf(app).grantPermissions(Permission.Group.STORAGE);
        AppRun.tap(page.findViewById(R.id.image_share));
        AppRun.settle();
        assertSharedPictureOf(page.findViewById(R.id.shar_view));
    }

    @Test
    public void theStepDayPageIsSharedFromItsFragment() throws Exception {
        Activity main = HomeFragmentTest.home();
        Activity page = HomeScreen.opened(main, main.findViewById(R.id.cricle_view));
        shadowOf(app).grantPermissions(Permission.Group.STORAGE);
        AppRun.tap(page.findViewById(R.id.image_share));
        AppRun.settle();
        assertSharedPictureOf(page.findViewById(R.id.shar_view));
    }

    @Test
    public void aRecreatedStepPageStillSharesTheShownPage() throws Exception {
        Activity main = HomeFragmentTest.home();
        AppRun.tap(main.findViewById(R.id.cricle_view));
        ActivityController<? extends Activity> step = AppRun.follow(main);
        AppRun.settle();
        // Recreating the activity replaces it, so every later lookup goes through step.get() to
        // reach the new instance.
        step.recreate();
        AppRun.settle();
        shadowOf(app).grantPermissions(Permission.Group.STORAGE);
        AppRun.tap(step.get().findViewById(R.id.image_share));
        AppRun.settle();
        assertSharedPictureOf(step.get().findViewById(R.id.shar_view));
    }

    @Test
    public void withoutTheStoragePermissionNothingIsShared() throws Exception {
        Activity main = HomeFragmentTest.home();
        Activity page = HomeScreen.opened(main, HomeScreen.tile(main, 4, 0));
        AppRun.tap(page.findViewById(R.id.image_share));
        AppRun.idle(0);
        // The page must have asked for the whole storage group: the count of requested permissions
        // equals the group's size.
        assertEquals(Permission.Group.STORAGE.length, shadowOf(page).getLastRequestedPermission().requestedPermissions.length);
        // Any start queued so far is discarded, so the null check below only sees starts that
        // follow the denial.
        shadowOf(app).getNextStartedActivity();
        page.onRequestPermissionsResult(shadowOf(page).getLastRequestedPermission().requestCode, Permission.Group.STORAGE,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AppRun.settle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
