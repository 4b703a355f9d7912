// Stand-in for com.king.zxing.analyze.MultiFormatAnalyzer of zxing-lite (its CameraX dependency
// is not served, so the served AAR can't be used), written from the app's callers: reads a camera
// frame with ZXing core's MultiFormatReader as its DecodeConfig says.
package com.king.zxing.analyze;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.DecodeConfig;

import java.util.EnumMap;
import java.util.Map;

public class MultiFormatAnalyzer implements Analyzer {

    private final DecodeConfig config;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final MultiFormatReader pureReader = new MultiFormatReader();

    public MultiFormatAnalyzer(DecodeConfig config) {
        this.config = config != null ? config : new DecodeConfig();
        reader.setHints(this.config.getHints());
        Map<DecodeHintType, Object> pure = new EnumMap<>(DecodeHintType.class);
        if (this.config.getHints() != null) {
            pure.putAll(this.config.getHints());
        }
        pure.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
        pureReader.setHints(pure);
    }

    @Override
    public synchronized Result analyze(byte[] data, int width, int height) {
        Result result = analyzeArea(data, width, height);
        if (result == null && config.isSupportVerticalCode()) {
            result = analyzeArea(rotate(data, width, height), height, width);
        }
        return result;
    }

    private Result analyzeArea(byte[] data, int width, int height) {
        int left = 0;
        int top = 0;
        int areaWidth = width;
        int areaHeight = height;
        // The scanned square is always centred here, with no offset; zxing-lite's analyzer also
        // shifts its area by the config's horizontal and vertical area offsets, which this stub
        // never reads.
        if (!config.isFullAreaScan()) {
            int size = (int) (Math.min(width, height) * config.getAreaRectRatio());
            left = (width - size) / 2;
            top = (height - size) / 2;
            areaWidth = size;
            areaHeight = size;
        }
        LuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, left, top, areaWidth, areaHeight, false);
        Result result = decode(source);
        if (result == null && config.isSupportLuminanceInvert()) {
            result = decode(source.invert());
        }
        return result;
    }

    private Result decode(LuminanceSource source) {
        Result result = decode(reader, new BinaryBitmap(new HybridBinarizer(source)));
        if (result == null) {
            // This second binarizer runs whenever the HybridBinarizer pass finds nothing; in
            // zxing-lite it runs only when the config's isMultiDecode is set.
            result = decode(reader, new BinaryBitmap(new GlobalHistogramBinarizer(source)));
        }
        // The PURE_BARCODE pass below has no counterpart in zxing-lite's analyzer.
        if (result == null) {
            // ZXing's finder misses some clean codes; a code alone on a plain ground is read module by module.
            result = decode(pureReader, new BinaryBitmap(new HybridBinarizer(source)));
        }
        return result;
    }

    private static Result decode(MultiFormatReader reader, BinaryBitmap bitmap) {
        try {
            return reader.decodeWithState(bitmap);
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    /** The frame turned 90 degrees clockwise (height x width). */
    private static byte[] rotate(byte[] data, int width, int height) {
        byte[] rotated = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                rotated[x * height + (height - 1 - y)] = data[y * width + x];
            }
        }
        return rotated;
    }
}
