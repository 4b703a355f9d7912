// Stand-in for com.king.zxing.config.CameraConfig of zxing-lite (its CameraX dependency is not
// served, so the served AAR can't be used), written from the app's callers: how the camera
// delivers its frames. This one delivers them as they come.
package com.king.zxing.config;

import android.graphics.Bitmap;

public class CameraConfig {

    /** The frame as this camera set-up hands it to the analyzer. */
    public Bitmap options(Bitmap frame) {
        return frame;
    }
}
