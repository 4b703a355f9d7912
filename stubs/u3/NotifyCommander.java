/*
 * Stand-in for the watch vendor SDK's switch of which phone notifications the watch shows
 * (the app sends 4, 2 and 16 after the watch answered its push-settings query, code 127).
 */
package u3;

import android.content.Context;

import simwatch.WatchEngine;

public class NotifyCommander {
    public static void sendCommand(Context context, int type) {
        WatchEngine.attach(context);
        WatchEngine.setting("NotifyCommander.sendCommand", "push." + type, 0, true);
    }
}
