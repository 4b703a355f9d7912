// Stand-in for com.king.zxing.analyze.Analyzer of zxing-lite (its CameraX dependency is not
// served, so the served AAR can't be used), written from the app's callers: what reads codes out
// of camera frames. A frame is given as its luminance (Y) plane, one byte a pixel, row by row.
package com.king.zxing.analyze;

import com.google.zxing.Result;

public interface Analyzer {

    /** The code found in the frame, or null. */
    Result analyze(byte[] data, int width, int height);
}
