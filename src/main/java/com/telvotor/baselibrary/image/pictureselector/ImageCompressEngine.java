package com.telvotor.baselibrary.image.pictureselector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Compress engine of the picture selector: each image is decoded at most MAX_EDGE pixels on its
 * longer side (halving the size while it is larger), saved as JPEG of QUALITY into the app's
 * external pictures dir (where the selector keeps its crops: on Android 10 and later it takes a
 * compressed path only under "Android/data/" or "data/user/"), and reported to the listener as
 * (source path, compressed path). A source that cannot be read is reported with a null path,
 * which the selector takes as "not compressed".
 */
public class ImageCompressEngine implements CompressFileEngine {

    private static final int MAX_EDGE = 1280;
    private static final int QUALITY = 80;

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (int i = 0; i < source.size(); i++) {
            Uri uri = source.get(i);
            // The selector looks results up by the path it started from: the uri text for
            // content uris, the file path otherwise.
            String key = PictureMimeType.isContent(uri.toString()) ? uri.toString() : uri.getPath();
            String compressPath = null;
            try {
                compressPath = compress(context, uri, i);
            } catch (IOException | SecurityException e) {
                e.printStackTrace();
            }
            if (call != null) {
                call.onCallback(key, compressPath);
            }
        }
    }

    private String compress(Context context, Uri uri, int index) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int longerEdge = Math.max(options.outWidth, options.outHeight);
        if (longerEdge <= 0) {
            return null;
        }
        int sampleSize = 1;
        while (longerEdge / sampleSize > MAX_EDGE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            return null;
        }
        File out = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "CMP_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos)) {
                return null;
            }
        }
        return out.getAbsolutePath();
    }
}
