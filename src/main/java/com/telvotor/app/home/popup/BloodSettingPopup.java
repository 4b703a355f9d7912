/*
 * Centered popup for entering systolic and diastolic blood pressure values. onCreate fills both
 * fields with the values SpHelper returns. Confirming checks that both are present and between 40
 * and 260, then hands the text to OnItemClick.onOk and closes; cancelling calls onCancel and
 * closes. The popup does not store the values itself; that is left to the listener.
 */
package com.telvotor.app.home.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvotor.app.R;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.utils.ToastMsg;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 血压设置
 */
public class BloodSettingPopup extends CenterPopupView implements View.OnClickListener{
    private Context context;
    /**
     * Optional listener; every callback is guarded by a null check.
     */
    public OnItemClick onItemClick;
    private EditText et_systolic ;
    private EditText et_diastolic;
    private TextView txtCancle;
    private TextView txtSure;

    public BloodSettingPopup(@NonNull Context context, OnItemClick onItemClick) {
        super(context);
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Views are looked up in onCreate, so these fields stay null until the popup has been
        // created.
        et_systolic =(EditText)findViewById(R.id. et_systolic);
        et_diastolic =(EditText)findViewById(R.id. et_diastolic);
        txtCancle =(TextView)findViewById(R.id. txtCancle);
        txtSure =(TextView)findViewById(R.id. txtSure);
        txtCancle.setOnClickListener(this);
        txtSure.setOnClickListener(this);
        String systolicInfo = SpHelper.getSystolicInfo();
        String diastolicInfo = SpHelper.getDiastolicInfo();
        // TextUtils.isEmpty covers both null and "", so a missing stored value becomes an empty
        // field.
        String systolic = TextUtils.isEmpty(systolicInfo)?"":systolicInfo;
        String diastolic = TextUtils.isEmpty(diastolicInfo)?"": diastolicInfo;
        et_systolic.setText(systolic);
        et_diastolic.setText(diastolic);
    }

    @Override
    public int getMaxHeight() {
        // Capped at 85% of what XPopupUtils.getAppHeight returns; e.g. 2000 gives 1700.
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.85f);
    }

    /**
     * 完全可见执行
     */
    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * 完全消失执行
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.blood_setting_confirm;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtCancle:
                if (onItemClick!=null){
                    onItemClick.onCancel();
                }
                dismiss();
                break;
            case R.id.txtSure:
                String systolic = et_systolic.getText().toString().trim();
                String diastolic = et_diastolic.getText().toString().trim();
                // Inputs are trimmed first, so whitespace-only input counts as empty. The toast is
                // shown and the method returns before dismiss, leaving the popup open for
                // correction.
                if (TextUtils.isEmpty(systolic)||TextUtils.isEmpty(diastolic)){
                    ToastMsg.show(context,"请输入有效的血压值");
                    return;
                }else {
                    int s = Integer.parseInt(systolic);
                    int d = Integer.parseInt(diastolic);

                    // Both bounds are inclusive: 40 and 260 pass, while 39 or 261 shows a toast
                    // and keeps the popup open. Each value is checked on its own.
                    if (s<40||s>260){
                        ToastMsg.show(context,"收缩压的范围值是40-260");
                        return;
                    }
                    if (d<40||d>260){
                        ToastMsg.show(context,"舒张压的范围值是40-260");
                        return;
                    }
                    if (onItemClick!=null){
                        // onOk receives the trimmed strings, not the parsed ints, so " 120 "
                        // arrives as "120".
                        onItemClick.onOk(systolic,diastolic);
                    }
                }
                dismiss();
                break;
        }
    }

    public interface OnItemClick {
        void onOk(String systolic,String diastolic);
        void onCancel();
    }
}
