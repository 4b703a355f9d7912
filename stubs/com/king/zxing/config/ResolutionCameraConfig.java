// Stand-in for com.king.zxing.config.ResolutionCameraConfig of zxing-lite (its CameraX dependency
// is not served, so the served AAR can't be used), written from the app's callers: a camera
// set-up whose frames are at most 1080p, in the screen's aspect ratio and orientation; larger
// frames are scaled down to fit.
package com.king.zxing.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

public class ResolutionCameraConfig extends CameraConfig {

    private static final int SHORT_SIDE = 1080;

    private final int targetWidth;
    private final int targetHeight;

    public ResolutionCameraConfig(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int targetLong = shortSide > 0 ? Math.round(SHORT_SIDE * (float) longSide / shortSide) : SHORT_SIDE;
        if (metrics.widthPixels <= metrics.heightPixels) {
            targetWidth = SHORT_SIDE;
            targetHeight = targetLong;
        } else {
            targetWidth = targetLong;
            targetHeight = SHORT_SIDE;
        }
    }

    @Override
    public Bitmap options(Bitmap frame) {
        float scale = Math.min((float) targetWidth / frame.getWidth(), (float) targetHeight / frame.getHeight());
        if (scale >= 1f) {
            return frame;
        }
        return Bitmap.createScaledBitmap(frame, Math.max(1, Math.round(frame.getWidth() * scale)),
                Math.max(1, Math.round(frame.getHeight() * scale)), true);
    }
}
