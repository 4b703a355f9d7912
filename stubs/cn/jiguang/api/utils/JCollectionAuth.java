/*
 * Stand-in for JCore's cn.jiguang.api.utils.JCollectionAuth (JPush/JCore SDK, not served here):
 * the user's consent to the SDK's data collection, as StartActivity sets it.
 */
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {

    private static boolean auth;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }

    /** Whether consent was given. */
    public static boolean getAuth(Context context) {
        return auth;
    }
}
