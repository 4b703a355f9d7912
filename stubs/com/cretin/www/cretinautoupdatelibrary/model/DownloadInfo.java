/*
 * Stand-in for the auto-update library's com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo
 * (MZCretin AutoUpdateProject, not served here): what MainActivity offers as the new version.
 * Handed to the update screen as the extra AppUpdateUtils.EXTRA_DOWNLOAD_INFO.
 */
package com.cretin.www.cretinautoupdatelibrary.model;

import java.io.Serializable;

public class DownloadInfo implements Serializable {

    private String apkUrl;
    private long fileSize;
    private int prodVersionCode;
    private String prodVersionName;
    private int forceUpdateFlag;
    private String updateLog;

    public DownloadInfo setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    /** Size in bytes, used for progress when the server gives no length. */
    public DownloadInfo setFileSize(long fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    public long getFileSize() {
        return fileSize;
    }

    /** Compared with the installed versionCode by AppUpdateUtils.checkUpdate. */
    public DownloadInfo setProdVersionCode(int prodVersionCode) {
        this.prodVersionCode = prodVersionCode;
        return this;
    }

    public int getProdVersionCode() {
        return prodVersionCode;
    }

    public DownloadInfo setProdVersionName(String prodVersionName) {
        this.prodVersionName = prodVersionName;
        return this;
    }

    public String getProdVersionName() {
        return prodVersionName;
    }

    /** Passed through to the update screen, which decides what a forced update means. */
    public DownloadInfo setForceUpdateFlag(int forceUpdateFlag) {
        this.forceUpdateFlag = forceUpdateFlag;
        return this;
    }

    public int getForceUpdateFlag() {
        return forceUpdateFlag;
    }

    public DownloadInfo setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public String getUpdateLog() {
        return updateLog;
    }
}
