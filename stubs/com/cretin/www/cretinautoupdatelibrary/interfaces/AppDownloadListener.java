/*
 * Stand-in for the auto-update library's download listener (MZCretin AutoUpdateProject, not
 * served here): how AppUpdateUtils.download reports to the update screen. Every call comes on
 * the main thread.
 */
package com.cretin.www.cretinautoupdatelibrary.interfaces;

public interface AppDownloadListener {

    void downloadStart();

    /** percent 0..100 */
    void downloadProgress(int percent);

    /** path of the downloaded APK */
    void downloadComplete(String path);

    void downloadFail(String message);
}
