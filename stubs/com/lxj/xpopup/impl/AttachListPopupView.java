/*
 * Stand-in for XPopup's com.lxj.xpopup.impl.AttachListPopupView (XPopup is not served by the
 * registry here), what XPopup.Builder.asAttachList(...) returns. Written from its caller
 * (FriendsActivity): a list of texts, each with its icon, placed at the builder's anchor; a tap
 * calls OnSelectListener.onSelect(position, text) and, with autoDismiss (the default), closes the
 * popup. Only the built-in list is made (bindLayoutId and bindItemLayoutId 0, as the app passes);
 * contentGravity is the items' horizontal gravity (Gravity constants).
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class AttachListPopupView extends AttachPopupView {
    private final String[] data;
    private final int[] iconIds;
    private final OnSelectListener selectListener;
    private final int contentGravity;

    public AttachListPopupView(Context context, String[] data, int[] iconIds,
                               OnSelectListener selectListener, int bindLayoutId,
                               int bindItemLayoutId, int contentGravity) {
        super(context);
        if (bindLayoutId != 0 || bindItemLayoutId != 0) {
            throw new UnsupportedOperationException("only the built-in attach list layout is available");
        }
        this.data = data;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
        this.contentGravity = contentGravity;
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        int padH = (int) (16 * density), padV = (int) (10 * density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackground(XPopupUtils.createDrawable(
                popupInfo.isDarkTheme ? 0xFF333333 : Color.WHITE, popupInfo.borderRadius));
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(context);
            item.setText(data[i]);
            item.setTextSize(15);
            item.setTextColor(popupInfo.isDarkTheme ? Color.WHITE : 0xFF333333);
            item.setGravity(contentGravity | Gravity.CENTER_VERTICAL);
            item.setPadding(padH, padV, padH, padV);
            if (iconIds != null && i < iconIds.length) {
                item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                item.setCompoundDrawablePadding(padV);
            }
            item.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                if (Boolean.TRUE.equals(popupInfo.autoDismiss)) dismiss();
            });
            list.addView(item, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        list.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return list;
    }
}
