// Stand-in for com.king.zxing.DecodeConfig of zxing-lite (its CameraX dependency is not served,
// so the served AAR can't be used), written from the app's callers: how a camera frame is
// decoded (hints, the central area scanned, codes turned sideways, light-on-dark codes).
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class DecodeConfig {

    private Map<DecodeHintType, Object> hints;
    private boolean supportVerticalCode;
    private boolean supportLuminanceInvert;
    private float areaRectRatio = 0.8f;
    private boolean fullAreaScan = true;

    /** Hints for ZXing's reader (null: every format ZXing reads). */
    public DecodeConfig setHints(Map<DecodeHintType, Object> hints) {
        this.hints = hints;
        return this;
    }

    /** Also tries the frame turned by 90 degrees. */
    public DecodeConfig setSupportVerticalCode(boolean supportVerticalCode) {
        this.supportVerticalCode = supportVerticalCode;
        return this;
    }

    /** Also tries the frame with its light and dark swapped. */
    public DecodeConfig setSupportLuminanceInvert(boolean supportLuminanceInvert) {
        this.supportLuminanceInvert = supportLuminanceInvert;
        return this;
    }

    /** Side of the centred square scanned, as a share of the frame's shorter side. */
    public DecodeConfig setAreaRectRatio(float areaRectRatio) {
        this.areaRectRatio = areaRectRatio;
        return this;
    }

    /** True scans the whole frame; false only the centred square of setAreaRectRatio. */
    public DecodeConfig setFullAreaScan(boolean fullAreaScan) {
        this.fullAreaScan = fullAreaScan;
        return this;
    }

    public Map<DecodeHintType, Object> getHints() {
        return hints;
    }

    public boolean isSupportVerticalCode() {
        return supportVerticalCode;
    }

    public boolean isSupportLuminanceInvert() {
        return supportLuminanceInvert;
    }

    public float getAreaRectRatio() {
        return areaRectRatio;
    }

    public boolean isFullAreaScan() {
        return fullAreaScan;
    }
}
