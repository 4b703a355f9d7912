// Stand-in for com.hjq.permissions.OnPermissionCallback of XXPermissions (not served here),
// written from the app's callers: the answer to one XXPermissions request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * The permissions of the request that are granted now; {@code all} is true when that is every
     * permission asked for.
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * The permissions of the request that were refused; {@code never} is true when at least one of
     * them can no longer be asked for (the platform shows no rationale for it any more), so only
     * the app's settings screen can grant it.
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
