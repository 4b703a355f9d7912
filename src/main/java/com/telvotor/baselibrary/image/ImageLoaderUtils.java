/*
 * Static bitmap resizing helpers with no shared state: one scales and cuts a centre square, the
 * other scales to an exact size.
 */
package com.telvotor.baselibrary.image;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ImageLoaderUtils {

    /**
     * Scales the bitmap so its shorter side is edgeLength, then cuts the centre square of
     * edgeLength x edgeLength out of it.
     */
    public static Bitmap centerSquareScaleBitmap(Bitmap bitmap, int edgeLength) {
        int widthOrg = bitmap.getWidth();
        int heightOrg = bitmap.getHeight();
        int shorterEdge = Math.min(widthOrg, heightOrg);
        // Example: a 400x300 bitmap with edgeLength 150 has shorterEdge 300, so it scales to
        // 200x150. The long cast keeps widthOrg * edgeLength from overflowing int, and max keeps
        // rounding from going below edgeLength.
        int scaledWidth = Math.max(edgeLength, (int) ((long) widthOrg * edgeLength / shorterEdge));
        int scaledHeight = Math.max(edgeLength, (int) ((long) heightOrg * edgeLength / shorterEdge));
        Bitmap scaledBitmap = bitmap;
        if (scaledWidth != widthOrg || scaledHeight != heightOrg) {
            scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
        }
        // For 200x150 the square starts at x=25, y=0.
        int xTopLeft = (scaledWidth - edgeLength) / 2;
        int yTopLeft = (scaledHeight - edgeLength) / 2;
        return Bitmap.createBitmap(scaledBitmap, xTopLeft, yTopLeft, edgeLength, edgeLength);
    }

    /**
     * Scales the bitmap to newWidth x newHeight.
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        Matrix matrix = new Matrix();
        // The x and y factors are separate, so the aspect ratio is not kept: 100x50 to 60x60 uses
        // factors 0.6 and 1.2.
        matrix.postScale(((float) newWidth) / width, ((float) newHeight) / height);
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }
}
