/*
 * Centered popup that shows an animated loading GIF, which GlideEngine loads into the image view
 * when the popup is created. The click, back, show and dismiss overrides add no behaviour beyond
 * the base popup.
 */
package com.telvotor.baselibrary.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telvotor.baselibrary.R;
import com.telvotor.baselibrary.image.GlideEngine;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 同步进度
 */
public class SynLoading extends CenterPopupView implements View.OnClickListener{

    /**
     * Kept from the constructor and used for the GIF load in onCreate.
     */
    private Context context;
    private ImageView loading_gif;

    public SynLoading(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.syn_loading_confirm;
    }

    @Override
    public int getMaxHeight() {
        // Caps the height at 85% of XPopupUtils.getAppHeight(getContext()), truncated to int.
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.85f);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        loading_gif = findViewById(R.id.loading_gif);
        GlideEngine.loadGif(context, R.drawable.loading, loading_gif);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

}
