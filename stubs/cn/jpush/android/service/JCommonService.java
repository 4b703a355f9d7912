/*
 * Stand-in for JPush's cn.jpush.android.service.JCommonService (JPush Android SDK, not served
 * here), the service the app subclasses (push/UserService) and declares in the manifest. No push
 * connection is kept, so it offers no binder.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
