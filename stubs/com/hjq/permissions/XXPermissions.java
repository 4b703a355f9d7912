// Stand-in for com.hjq.permissions.XXPermissions (not served here), written from the app's
// callers: with(Activity | Fragment).permission(...).request(callback), and
// startPermissionActivity(context, permissions).
//
// A request asks the platform, through the activity's ActivityResultRegistry (that is the
// Activity's requestPermissions), for those permissions of the request that are not granted yet,
// and answers the callback on the main thread once the platform has answered. Under Robolectric a
// test grants with ShadowApplication.grantPermissions(...) and then hands the activity the answer:
// activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
// permissions, grantResults).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final Fragment fragment;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    /** A request made from an activity (or any context that wraps one). */
    public static XXPermissions with(Context context) {
        return new XXPermissions(context, null);
    }

    /** A request made from a fragment: it is asked through the fragment's activity. */
    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(null, fragment);
    }

    /** Adds permissions to the request (a manifest permission name or a group). */
    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    /**
     * Asks for the permissions not granted yet. When every one is granted already the callback
     * hears so at once; otherwise it hears the platform's answer later.
     */
    public void request(OnPermissionCallback callback) {
        final ComponentActivity activity = findActivity(fragment != null ? fragment.requireActivity() : context);
        final List<String> requested = new ArrayList<>(permissions);
        List<String> missing = new ArrayList<>();
        for (String permission : requested) {
            if (!isGranted(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(requested, true);
            return;
        }
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(
                "com.hjq.permissions#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                answer -> {
                    launcher[0].unregister();
                    deliver(activity, requested, callback);
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    /** Opens the system's details screen of this app, where the user can grant permissions. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static void deliver(Activity activity, List<String> requested, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : requested) {
            if (isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // Right after a refusal the platform offers a rationale unless the user chose
                // "don't ask again" (or a policy forbids the permission).
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    never = true;
                }
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        callback.onDenied(denied, never);
    }

    private static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static ComponentActivity findActivity(Context context) {
        Context c = context;
        while (!(c instanceof ComponentActivity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (!(c instanceof ComponentActivity)) {
            throw new IllegalArgumentException("XXPermissions needs an activity to ask from: " + context);
        }
        return (ComponentActivity) c;
    }
}
