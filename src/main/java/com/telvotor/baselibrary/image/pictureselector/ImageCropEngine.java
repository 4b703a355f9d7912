package com.telvotor.baselibrary.image.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.telvotor.baselibrary.image.ImageLoaderUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Crop engine of the picture selector: cuts the centre square (side = the shorter side) out of
 * the picked image, with no crop screen, and hands the result back to the selector as a crop
 * screen would, through the fragment's onActivityResult.
 */
public class ImageCropEngine implements CropFileEngine {

    /**
     * The style would dress a crop screen; the centre crop shows none, so it is not kept.
     */
    public ImageCropEngine(Context context, PictureSelectorStyle selectorStyle) {
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        cropToSquare(fragment, srcUri, destinationUri, requestCode);
    }

    /**
     * Writes the centre square of srcUri as JPEG to destinationUri, then answers requestCode with
     * RESULT_OK and the output uri and size, or with Crop.RESULT_CROP_ERROR and the error.
     */
    static void cropToSquare(Fragment fragment, Uri srcUri, Uri destinationUri, int requestCode) {
        Context context = fragment.requireContext();
        Intent data = new Intent();
        try {
            Bitmap source;
            try (InputStream in = context.getContentResolver().openInputStream(srcUri)) {
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) {
                throw new IOException("cannot decode " + srcUri);
            }
            int width = source.getWidth();
            int height = source.getHeight();
            int edge = Math.min(width, height);
            Bitmap square = ImageLoaderUtils.centerSquareScaleBitmap(source, edge);
            try (OutputStream out = context.getContentResolver().openOutputStream(destinationUri)) {
                if (out == null || !square.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                    throw new IOException("cannot write " + destinationUri);
                }
            }
            data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, edge);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, edge);
            data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, (width - edge) / 2);
            data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, (height - edge) / 2);
            data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f);
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
        } catch (IOException | SecurityException e) {
            data.putExtra(Crop.EXTRA_ERROR, e);
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data);
        }
    }
}
