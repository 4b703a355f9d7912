// Stand-in for com.hjq.permissions.Permission of XXPermissions (not served here), written from
// the app's callers: the permission groups they ask for.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {

    private Permission() {
    }

    public static final class Group {

        private Group() {
        }

        /** Reading and writing shared storage. */
        public static final String[] STORAGE = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        /** Finding, connecting to and advertising to nearby Bluetooth devices. */
        public static final String[] BLUETOOTH = new String[]{
                Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_ADVERTISE};
    }
}
