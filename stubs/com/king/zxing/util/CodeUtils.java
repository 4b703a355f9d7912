// Stand-in for com.king.zxing.util.CodeUtils of zxing-lite (its CameraX dependency is not
// served, so the served AAR can't be used), written from the app's callers: reading a QR code
// from a picture and drawing one with a logo, both handed on to ZXing core.
package com.king.zxing.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.king.zxing.DecodeFormatManager;

import java.util.EnumMap;
import java.util.Map;

public final class CodeUtils {

    /** Share of the code's side that the logo covers. */
    private static final float LOGO_RATIO = 0.2f;

    private CodeUtils() {
    }

    /** The text of the QR code in the picture, or null when none is read. */
    public static String parseQRCode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(DecodeFormatManager.QR_CODE_HINTS);
        Result result = decode(reader, source);
        if (result == null) {
            result = decode(reader, source.invert());
        }
        if (result == null) {
            // ZXing's finder misses some clean codes; a picture of the code alone is read module by module.
            Map<DecodeHintType, Object> pure = new EnumMap<>(DecodeFormatManager.QR_CODE_HINTS);
            pure.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
            reader.setHints(pure);
            result = decode(reader, source);
        }
        return result != null ? result.getText() : null;
    }

    /**
     * A square QR code of heightPix pixels holding content, with the logo (if not null) drawn in
     * its middle; null when the content can't be encoded.
     */
    public static Bitmap createQRCode(String content, int heightPix, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // The highest error correction lets the code be read with its middle under the logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, heightPix, heightPix, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        int[] pixels = new int[heightPix * heightPix];
        for (int y = 0; y < heightPix; y++) {
            for (int x = 0; x < heightPix; x++) {
                pixels[y * heightPix + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(heightPix, heightPix, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, heightPix, 0, 0, heightPix, heightPix);
        if (logo != null && logo.getWidth() > 0 && logo.getHeight() > 0) {
            float scale = heightPix * LOGO_RATIO / Math.max(logo.getWidth(), logo.getHeight());
            Canvas canvas = new Canvas(bitmap);
            canvas.save();
            canvas.scale(scale, scale, heightPix / 2f, heightPix / 2f);
            canvas.drawBitmap(logo, (heightPix - logo.getWidth()) / 2f, (heightPix - logo.getHeight()) / 2f, null);
            canvas.restore();
        }
        return bitmap;
    }

    private static Result decode(MultiFormatReader reader, LuminanceSource source) {
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            try {
                return reader.decodeWithState(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
            } catch (ReaderException e2) {
                return null;
            }
        } finally {
            reader.reset();
        }
    }
}
