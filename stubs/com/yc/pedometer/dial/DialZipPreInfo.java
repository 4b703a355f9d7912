/*
 * Stand-in for the watch vendor SDK's description of a custom dial template: its file, the folder
 * it was unpacked to (read by PicUtils.setFolderDial), where that folder is (PicUtils.setPathStatus),
 * the screen shape ("2" round) and its preview picture.
 */
package com.yc.pedometer.dial;

import android.graphics.Bitmap;

public class DialZipPreInfo {
    private final String file;
    private final String folderDial;
    private final int pathStatus;
    private final String type;
    private final Bitmap bitmap;

    public DialZipPreInfo(String file, String folderDial, int pathStatus, String type, Bitmap bitmap) {
        this.file = file;
        this.folderDial = folderDial;
        this.pathStatus = pathStatus;
        this.type = type;
        this.bitmap = bitmap;
    }

    public String getFile() {
        return file;
    }

    public String getFolderDial() {
        return folderDial;
    }

    public int getPathStatus() {
        return pathStatus;
    }

    public String getType() {
        return type;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
