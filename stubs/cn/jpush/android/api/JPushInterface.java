/*
 * Stand-in for JPush's cn.jpush.android.api.JPushInterface (JPush Android SDK, not served here).
 * Only the members StartActivity and PushAliasHelper call. No push service or server is rebuilt:
 * init records that the SDK was started, and setAliasAndTags records the alias and tags and
 * answers the callback later on the main thread, as the SDK does.
 *
 * A run or test can make the next setAliasAndTags time out (code 6002, the code PushAliasHelper
 * retries on) with timeOutNextAliasCall(); the call after that succeeds again.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Set;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    /** The SDK's answer when the alias request timed out. */
    private static final int CODE_TIMEOUT = 6002;

    private static boolean debugMode;
    private static Context initContext;
    private static boolean timeOutNextAliasCall;
    private static String alias;
    private static Set<String> tags;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (debugMode) {
            Log.d(TAG, "init");
        }
    }

    /** Whether init has run (for runs that check the SDK was started). */
    public static boolean isInitialized() {
        return initContext != null;
    }

    /** Nothing to switch here: the stand-in runs no push service. */
    public static void setSmartPushEnable(Context context, boolean enable) {
        if (debugMode) {
            Log.d(TAG, "setSmartPushEnable " + enable);
        }
    }

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        final int code;
        synchronized (JPushInterface.class) {
            if (timeOutNextAliasCall) {
                timeOutNextAliasCall = false;
                code = CODE_TIMEOUT;
            } else {
                code = 0;
                JPushInterface.alias = alias;
                JPushInterface.tags = tags;
            }
        }
        if (debugMode) {
            Log.d(TAG, "setAliasAndTags alias=" + alias + " tags=" + tags + " -> " + code);
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(code, alias, tags);
                }
            });
        }
    }

    /** The next setAliasAndTags answers code 6002 (timeout) and sets nothing. */
    public static synchronized void timeOutNextAliasCall() {
        timeOutNextAliasCall = true;
    }

    /** Back to an SDK that was never started (for runs and tests that start the app anew). */
    public static synchronized void reset() {
        debugMode = false;
        initContext = null;
        timeOutNextAliasCall = false;
        alias = null;
        tags = null;
    }

    /** The alias last set successfully, or null. */
    public static synchronized String getAlias() {
        return alias;
    }
}
