/*
 * A NestedScrollView subclass that adds no behavior. Its three constructors pass straight to the
 * parent, so it can be created from code or from a layout, with or without a style attribute.
 */
package com.telvotor.app.home.selfview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * 详情页可滚动内容区，分享时截取整个内容的图片
 */
public class MyNestedScrollView extends NestedScrollView {

    public MyNestedScrollView(@NonNull Context context) {
        super(context);
    }

    /**
     * The constructor used when the view is inflated from XML.
     */
    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
