/*
 * Robolectric tests of the Me tab's customer-service call row and of the version page, starting
 * fresh and logged in. callAnswered taps the row, checks that CALL_PHONE is asked for and delivers
 * the answer straight to the activity. It then returns the intent started next, and the tests
 * check that intent for the granted and refused cases.
 */
package com.telvotor.app.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import com.telvotor.app.AppRun;
import com.telvotor.app.R;
import com.telvotor.app.me.activity.VersionInformationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The customer-service call from the Me tab; the version page. */
@RunWith(RobolectricTestRunner.class)
public class ServiceAndVersionTest {

    @Before
    public void setUp() throws Exception {
        AppRun.fresh();
        AppRun.logIn();
    }

    @After
    public void tearDown() {
        AppRun.end();
    }

    /** Taps the call row and answers the permission request with the given grant. */
    private static Intent callAnswered(Activity me, boolean grant) {
        // On the Me tab, constraintlayout_5 is the call row.
        me.findViewById(R.id.constraintlayout_5).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(me).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        if (grant) {
            // The grant is recorded on the application first, so a permission check made while
            // handling the result sees it.
            shadowOf(me.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        }
        // Robolectric shows no permission dialog, so the answer is delivered by calling
        // onRequestPermissionsResult with the request code that was asked.
        me.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        AppRun.settle();
        return shadowOf(me).getNextStartedActivity();
    }

    @Test
    public void theCallRowAsksToCallThenDialsTheNumberShown() throws Exception {
        Activity me = MeTabTest.mainOnMe().get();
        Intent call = callAnswered(me, true);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number dialled is the one shown in tv_phone_number.
        assertEquals("tel:" + ((TextView) me.findViewById(R.id.tv_phone_number)).getText(), call.getDataString());
    }

    @Test
    public void aCallRefusedForGoodOpensTheAppsSettings() throws Exception {
        Intent next = callAnswered(MeTabTest.mainOnMe().get(), false);
        // A refusal opens this app's details page in the system settings, not a call.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
    }

    @Test
    public void theVersionPageShowsTheAppNameAndVersion() throws Exception {
        Activity version = MeTabTest.fromMe(R.id.constraintlayout_7);
        assertTrue(version instanceof VersionInformationActivity);
        assertEquals("Telvotor", ((TextView) version.findViewById(R.id.tv_app_name)).getText().toString());
        assertEquals("1.1.1", ((TextView) version.findViewById(R.id.version_name)).getText().toString());
    }
}
