/*
 * Stand-in for the auto-update library's com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils
 * (MZCretin AutoUpdateProject, not served here). The members MainViewModel and MainActivity call,
 * plus download(...) for the update screen.
 *
 * checkUpdate compares the offered versionCode with the installed one; when newer it starts the
 * UpdateConfig's custom activity class (the app's update screen) with the DownloadInfo as the
 * extra EXTRA_DOWNLOAD_INFO (Serializable), or, with autoDownloadBackground, downloads at once.
 * download fetches the APK through the config's ConnectionCreator into the app's cache folder
 * and reports to an AppDownloadListener on the main thread.
 */
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cretin.www.cretinautoupdatelibrary.interfaces.AppDownloadListener;
import com.cretin.www.cretinautoupdatelibrary.interfaces.ConnectionCreator;
import com.cretin.www.cretinautoupdatelibrary.interfaces.DownloadConnection;
import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;
import com.cretin.www.cretinautoupdatelibrary.model.UpdateConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AppUpdateUtils {

    /** Intent extra of the update screen: the DownloadInfo. */
    public static final String EXTRA_DOWNLOAD_INFO = "info";

    private static final String TAG = "AppUpdateUtils";
    private static final String CHANNEL_ID = "app_update";
    private static final int NOTIFICATION_ID = 0x5501;

    private static AppUpdateUtils instance;

    private final Context context;
    private final UpdateConfig updateConfig;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AppUpdateUtils(Context context, UpdateConfig updateConfig) {
        this.context = context;
        this.updateConfig = updateConfig;
    }

    /** Replaces any earlier set-up. */
    public static void init(Context context, UpdateConfig config) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (AppUpdateUtils.class) {
            instance = new AppUpdateUtils(app, config != null ? config : new UpdateConfig());
        }
    }

    public static AppUpdateUtils getInstance() {
        synchronized (AppUpdateUtils.class) {
            if (instance == null) {
                throw new IllegalStateException("AppUpdateUtils.init was not called");
            }
            return instance;
        }
    }

    public UpdateConfig getUpdateConfig() {
        return updateConfig;
    }

    public void checkUpdate(DownloadInfo info) {
        long installed = installedVersionCode();
        if (info.getProdVersionCode() <= installed) {
            log("no update: offered " + info.getProdVersionCode() + ", installed " + installed);
            return;
        }
        if (updateConfig.isAutoDownloadBackground()) {
            download(info, null);
            return;
        }
        Class<?> screen = updateConfig.getCustomActivityClass();
        if (screen == null) {
            throw new IllegalStateException("UpdateConfig names no update screen");
        }
        log("update " + info.getProdVersionName() + " (" + info.getProdVersionCode() + "), installed " + installed);
        Intent intent = new Intent(context, screen);
        intent.putExtra(EXTRA_DOWNLOAD_INFO, info);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Downloads info's APK on a worker thread; listener may be null. */
    public void download(final DownloadInfo info, final AppDownloadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                runDownload(info, listener);
            }
        }, "app-update-download").start();
    }

    private void runDownload(DownloadInfo info, final AppDownloadListener listener) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.downloadStart();
                }
            }
        });
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        String name = "update_" + (info.getProdVersionName() != null ? info.getProdVersionName() : info.getProdVersionCode());
        final File apk = new File(dir, name + ".apk");
        File part = new File(dir, name + ".apk.part");
        ConnectionCreator creator = updateConfig.getCustomDownloadConnectionCreator();
        DownloadConnection connection = null;
        try {
            if (creator == null) {
                throw new IOException("no download connection creator set");
            }
            if (info.getApkUrl() == null || info.getApkUrl().isEmpty()) {
                throw new IOException("no APK url");
            }
            log("download " + info.getApkUrl());
            connection = creator.create(info.getApkUrl());
            connection.execute();
            int code = connection.getResponseCode();
            if (code != 200) {
                throw new IOException("HTTP " + code);
            }
            long total = info.getFileSize();
            String length = connection.getResponseHeaderField("Content-Length");
            if (length != null) {
                try {
                    total = Long.parseLong(length.trim());
                } catch (NumberFormatException ignored) {
                }
            }
            progress(0, listener);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int last = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) Math.min(100, done * 100 / total) : 0;
                    if (percent != last) {
                        last = percent;
                        progress(percent, listener);
                    }
                }
            }
            if (apk.exists() && !apk.delete()) {
                throw new IOException("cannot replace " + apk);
            }
            if (!part.renameTo(apk)) {
                throw new IOException("cannot write " + apk);
            }
        } catch (final Exception e) {
            part.delete();
            log("download failed: " + e);
            cancelNotification();
            post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.downloadFail(e.getMessage() != null ? e.getMessage() : e.toString());
                    }
                }
            });
            return;
        } finally {
            if (connection != null) {
                try {
                    connection.close();
                } catch (IOException ignored) {
                }
            }
        }
        log("downloaded " + apk);
        cancelNotification();
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.downloadComplete(apk.getAbsolutePath());
                }
            }
        });
    }

    private void progress(final int percent, final AppDownloadListener listener) {
        showNotification(percent);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.downloadProgress(percent);
                }
            }
        });
    }

    private void showNotification(int percent) {
        if (!updateConfig.isShowNotification()) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, label, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = updateConfig.getNotificationIconRes() != 0
                ? updateConfig.getNotificationIconRes() : android.R.drawable.stat_sys_download;
        builder.setSmallIcon(icon)
                .setContentTitle(label)
                .setContentText(percent + "%")
                .setProgress(100, percent, false)
                .setOngoing(true)
                .setOnlyAlertOnce(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private void cancelNotification() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }

    private long installedVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private void log(String message) {
        if (updateConfig.isDebug()) {
            Log.d(TAG, message);
        }
    }
}
