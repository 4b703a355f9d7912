/*
 * Puts Glide calls behind one lazily created instance, which the picture selector uses through
 * ImageEngine, plus static helpers for the app's own pages. Each method first checks the context
 * with ActivityCompatHelper.assertValidRequest, then builds a single Glide request bound to that
 * context. The only state the methods share is the instance.
 */
package com.telvotor.baselibrary.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.telvotor.baselibrary.R;

/**
 * Glide image loading for the app's pages, and the image engine of the picture selector.
 * A load for a finishing or destroyed activity is skipped, since Glide refuses it.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Created by the first createGlideEngine call and returned by every later one.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        // The outer test skips the lock once the instance exists. The inner test stops two threads
        // that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * placeholderResId is shown while loading and when the url is empty or fails to load.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholderResId) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // One resource covers three cases: placeholder while loading, error when the load fails,
        // and fallback when url is null.
        Glide.with(context)
                .load(url)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .fallback(placeholderResId)
                .into(imageView);
    }

    /**
     * asGif makes Glide decode the resource as an animated GIF rather than a still bitmap.
     */
    public static void loadGif(Context context, int gifResId, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .asGif()
                .load(gifResId)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }

    /**
     * Keeps the original and the resized image in Glide's disk cache.
     */
    public void loadImageAndCache(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // maxWidth and maxHeight set the decoded size in pixels, instead of the ImageView's
        // measured size.
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // asBitmap decodes only a still frame. sizeMultiplier halves the 180x180 target to 90x90
        // pixels, which is then centre-cropped and given corners of radius 8 pixels.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Thumbnails are decoded at 200x200 and centre-cropped, so every grid cell is filled.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Pauses the requests of the RequestManager bound to this context until resumeRequests is
        // called.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }
}
