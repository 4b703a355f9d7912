/*
 * Stand-in for XPopup's com.lxj.xpopup.impl.LoadingPopupView (XPopup is not served by the registry
 * here). Written from the app's callers (BaseActivity, BaseFragment, WXEntryActivity):
 * new LoadingPopupView(context, layoutId) shows the given layout in the middle of the activity;
 * setTitle() puts the text into that layout's TextView with id tv_title (hidden when the text is
 * empty), also while the popup is off screen, so a reused popup shows the latest text.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title;
    private TextView tvTitle;

    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        int id = getResources().getIdentifier("tv_title", "id", getContext().getPackageName());
        tvTitle = id == 0 ? null : findViewById(id);
        showTitle();
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        showTitle();
        return this;
    }

    private void showTitle() {
        if (tvTitle == null) return;
        tvTitle.setText(title);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }
}
