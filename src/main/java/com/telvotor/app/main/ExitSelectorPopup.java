/*
 * Bottom sheet offering two choices, quit the app or keep it running in the background. It reports
 * the choice as a boolean to the one listener set through setChooseButton, then closes itself.
 */
package com.telvotor.app.main;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.telvotor.app.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class ExitSelectorPopup extends BottomPopupView implements View.OnClickListener {
    private OnClickListener chooseClickListener;

    public interface OnClickListener {
        void onClick(boolean shut);
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 85% of the app's height. On a 2000-pixel-tall app it can grow to 1700
        // pixels before its content has to scroll.
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.85F);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.exit_selector_popup;
    }

    public ExitSelectorPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both option views share this class as their click handler, and onClick tells them apart
        // by view id.
        findViewById(R.id.tv_exit).setOnClickListener(this);
        findViewById(R.id.tv_bg_run).setOnClickListener(this);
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_exit:
                // The listener may never have been set. The popup still dismisses in that case, so
                // a tap never leaves it open.
                if (chooseClickListener != null) {
                    chooseClickListener.onClick(true);
                }
                dismiss();
                break;
            case R.id.tv_bg_run:
                if (chooseClickListener != null) {
                    chooseClickListener.onClick(false);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setChooseButton(OnClickListener clickListener) {
        this.chooseClickListener = clickListener;

    }

}
