/*
 * Centered popup that plays an animated loading image from a drawable through GlideEngine once it
 * is created; it is capped in height and has no buttons. The lifecycle overrides only pass through
 * to the base popup, and the click handler does nothing.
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

public class DataLoading extends CenterPopupView implements View.OnClickListener {
    private Context context;
    private ImageView loading_gif;

    public DataLoading(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.data_loading_confirm;
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at 85% of the value returned by XPopupUtils.getAppHeight for this context.
        return (int) (XPopupUtils.getAppHeight(getContext())*0.85f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loading_gif=findViewById(R.id.loading_gif);
        // Uses the context saved in the constructor to load the loading drawable as a gif into the
        // image view.
        GlideEngine.loadGif(context,R.drawable.loading,loading_gif);
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }


    @Override
    public void onClick(View v) {

    }
}
