/*
 * Stand-in for the watch vendor SDK's log helper.
 */
package sdkutil;

import android.util.Log;

public class LogUtil {
    public static void log(String message) {
        Log.d("LogUtil", message);
    }
}
