/*
 * Shows a centered confirm dialog built from the setting_tip_confirm layout and turns its two
 * buttons into callbacks. onCreate looks up the cancel and confirm views and sends both clicks to
 * onClick. onClick calls onCancel or onOk on the OnItemClick given at construction, then dismisses
 * the dialog. The callback is optional: with a null one, either button still closes the popup.
 */
package com.telvotor.app.devices.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvotor.app.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * @Description 设置对话框
 */
public class SettingTipPopup extends CenterPopupView implements View.OnClickListener {
    private Context context;
    private TextView txtCancle, txtSure;
    /**
     * Public and settable at any time; onClick reads it when the click happens, so a replacement
     * takes effect on the next tap.
     */
    public OnItemClick onItemClick;

    public SettingTipPopup(@NonNull Context context, OnItemClick onItemClick) {
        super(context);
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup height at 85% of XPopupUtils.getAppHeight's value for this context; for example, 2000 gives
        // 1700. The float product is truncated toward zero.
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.85f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.setting_tip_confirm;
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both ids must exist in the inflated layout; a missing one leaves the field null, and the
        // setOnClickListener call below then throws.
        txtCancle = findViewById(R.id.txtCancle);
        txtSure = findViewById(R.id.txtSure);
        txtCancle.setOnClickListener(this);
        txtSure.setOnClickListener(this);
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    public interface OnItemClick {
        void onCancel();

        void onOk();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismiss is requested; a click from any other view matches no
        // case and does nothing.
        switch (v.getId()) {
            case R.id.txtCancle:
                if (onItemClick != null) {
                    onItemClick.onCancel();
                }
                dismiss();
                break;
            case R.id.txtSure:
                if (onItemClick != null) {
                    onItemClick.onOk();
                }
                dismiss();
                break;
        }
    }
}
