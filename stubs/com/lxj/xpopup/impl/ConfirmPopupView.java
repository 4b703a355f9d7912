/*
 * Stand-in for XPopup's com.lxj.xpopup.impl.ConfirmPopupView (XPopup is not served by the
 * registry here), what XPopup.Builder.asConfirm(...) returns. Written from its caller
 * (AppNotifyActivity): a centred card with title, content, a cancel and a confirm button. Confirm
 * calls OnConfirmListener.onConfirm(), cancel calls OnCancelListener.onCancel() (either may be
 * null); with autoDismiss (the default) the popup then closes. The views carry the ids tv_title,
 * tv_content, tv_cancel and tv_confirm (stubs/res/values) so they can be found in the window.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * Builds the confirm card in code, always on a white background whatever popupInfo.isDarkTheme
 * says, unlike XPopup, whose confirm popup switches to its dark colours.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean isHideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected View createImplView(ViewGroup parent) {
        Context context = getContext();
        int pad = dp(16);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(pad, pad, pad, dp(8));
        card.setBackground(XPopupUtils.createDrawable(Color.WHITE, popupInfo.borderRadius));
        card.setLayoutParams(new ViewGroup.LayoutParams(
                (int) (getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tvTitle = text(context, "tv_title", title, 18, Color.BLACK);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setGravity(Gravity.CENTER);
        card.addView(tvTitle);
        TextView tvContent = text(context, "tv_content", content, 15, 0xFF666666);
        tvContent.setPadding(0, dp(12), 0, dp(12));
        card.addView(tvContent);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView tvCancel = text(context, "tv_cancel", cancelText, 15, 0xFF666666);
        TextView tvConfirm = text(context, "tv_confirm", confirmText, 15, 0xFF1E88E5);
        tvCancel.setPadding(pad, pad / 2, pad, pad / 2);
        tvConfirm.setPadding(pad, pad / 2, pad, pad / 2);
        if (isHideCancel) tvCancel.setVisibility(GONE);
        tvCancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            if (Boolean.TRUE.equals(popupInfo.autoDismiss)) dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            if (Boolean.TRUE.equals(popupInfo.autoDismiss)) dismiss();
        });
        buttons.addView(tvCancel);
        buttons.addView(tvConfirm);
        card.addView(buttons);
        return card;
    }

    private TextView text(Context context, String idName, CharSequence text, int sp, int color) {
        TextView view = new TextView(context);
        int id = getResources().getIdentifier(idName, "id", context.getPackageName());
        if (id != 0) view.setId(id);
        view.setText(text);
        view.setTextSize(sp);
        view.setTextColor(color);
        // A null or empty cancelText or confirmText hides that button in this stub, whereas XPopup
        // keeps its default cancel and confirm labels in that case.
        if (TextUtils.isEmpty(text)) view.setVisibility(GONE);
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
