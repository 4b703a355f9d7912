package com.telvotor.baselibrary.image.pictureselector;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.io.File;

/**
 * "Edit" in the selector's preview: the image is cut to its centre square, written to the cache
 * dir and handed back to the preview as an edit result.
 */
public class MeOnMediaEditInterceptListener implements OnMediaEditInterceptListener {

    /**
     * The style would dress an edit screen; the centre crop shows none, so it is not kept.
     */
    public MeOnMediaEditInterceptListener(Context context, PictureSelectorStyle selectorStyle) {
    }

    @Override
    public void onStartMediaEdit(Fragment fragment, LocalMedia currentLocalMedia, int requestCode) {
        String path = currentLocalMedia.getAvailablePath();
        Uri srcUri = PictureMimeType.isContent(path) ? Uri.parse(path) : Uri.fromFile(new File(path));
        File out = new File(fragment.requireContext().getCacheDir(), "EDIT_" + System.currentTimeMillis() + ".jpg");
        ImageCropEngine.cropToSquare(fragment, srcUri, Uri.fromFile(out), requestCode);
    }
}
