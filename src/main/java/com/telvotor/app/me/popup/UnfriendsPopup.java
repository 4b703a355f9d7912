/*
 * Shows a centered XPopup confirmation dialog from R.layout.unfriends_confirm, with one cancel and
 * one confirm text view. onCreate registers this class as the click listener for both views.
 * onClick forwards the choice to the OnItemClick callback and then dismisses the popup. The
 * back-press, show and dismiss overrides just call CenterPopupView.
 */
package com.telvotor.app.me.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.telvotor.app.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

@SuppressLint("ViewConstructor")
public class UnfriendsPopup extends CenterPopupView implements View.OnClickListener {

    /**
     * Stay null until onCreate has looked them up in the inflated layout.
     */
    private TextView txtCancle, txtSure;

    private Context context;
    /**
     * Optional; when null, a tap dismisses the popup without any callback.
     */
    public OnItemClick onItemClick;

    public interface OnItemClick{
        void onCancel();

        void onOk();
    }

    public UnfriendsPopup(@NonNull Context context, OnItemClick onItemClick) {
        super(context);
        this.context = context;
        this.onItemClick = onItemClick;
    }

    // 限制弹窗最大高度
    @Override
    public int getMaxHeight() {
        // Height is capped at 85% of XPopupUtils.getAppHeight(getContext()), truncated to int; e.g. 2000 gives 1700.
        return (int) (XPopupUtils.getAppHeight(getContext())*.85f);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The callback runs before dismiss() in both branches, so the listener is invoked while
        // the popup is still visible.
        if (id == R.id.txtCancle) {
            if (onItemClick != null) {
                onItemClick.onCancel();
            }
            dismiss();
        } else if (id == R.id.txtSure) {
            if (onItemClick != null) {
                onItemClick.onOk();
            }
            dismiss();
        }
    }

    //执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    public void onCreate() {
        super.onCreate();
        txtCancle = findViewById(R.id.txtCancle);
        txtSure = findViewById(R.id.txtSure);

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

    @Override
    public int getImplLayoutId() {
        return R.layout.unfriends_confirm;
    }
}
