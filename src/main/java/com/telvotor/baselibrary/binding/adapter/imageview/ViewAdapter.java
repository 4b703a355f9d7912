/*
 * Data-binding adapter for the imgDrawable attribute on ImageView. A null drawable leaves the
 * current image in place instead of clearing it.
 */
package com.telvotor.baselibrary.binding.adapter.imageview;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

public class ViewAdapter {
    @BindingAdapter(value = {"imgDrawable"})
    public static void imgDrawable(ImageView imageView, Drawable drawable) {
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }
    }
}
