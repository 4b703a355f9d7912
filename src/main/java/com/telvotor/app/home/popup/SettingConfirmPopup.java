/*
 * Shows a centered confirm dialog with cancel and confirm buttons that report the choice through
 * an OnItemClick callback and then close. onCreate wires both buttons from the setting_confirm
 * layout to onClick. onClick calls onCancel or onOk when a callback is set and dismisses the
 * dialog in either case.
 */
package com.telvotor.app.home.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvotor.app.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class SettingConfirmPopup extends CenterPopupView implements View.OnClickListener {


    private Context context;
    private TextView txtCancle;
    private TextView txtSure;

    public interface OnItemClick {

        void onOk();
        void onCancel();
    }
    /**
     * May be null, in which case onClick only dismisses.
     */
    public OnItemClick onItemClick;
    public SettingConfirmPopup(@NonNull Context context, OnItemClick onItemClick) {
        super(context);
        this.context = context;
        this.onItemClick = onItemClick;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.setting_confirm;
    }

    @Override
    public int getMaxHeight() {
        // 85% of XPopupUtils.getAppHeight(getContext()), truncated to an int; e.g. 2000 gives 1700.
        return (int) (XPopupUtils.getAppHeight(getContext()) * .85f);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // The callback runs before dismiss, so it runs while the popup is still showing; clicks on
        // any other view fall through the switch and do nothing.
        switch (view.getId()) {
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

    @Override
    public void onCreate() {
        super.onCreate();
        // The layout must contain both ids, or the setOnClickListener calls below fail on null.
        txtCancle = (TextView) findViewById(R.id.txtCancle);
        txtSure = (TextView) findViewById(R.id.txtSure);
        txtCancle.setOnClickListener(this);
        txtSure.setOnClickListener(this);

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
