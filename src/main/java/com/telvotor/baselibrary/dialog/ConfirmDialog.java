/*
 * Wraps an AlertDialog whose custom layout holds a message plus cancel and confirm buttons; it is
 * built once in the constructor and reused by showDialog. Either button dismisses the dialog and
 * then notifies the listener if one is set. The back key and taps outside do not close it.
 */
package com.telvotor.baselibrary.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.telvotor.baselibrary.R;

public class ConfirmDialog {

    private Context context;
    private AlertDialog mDialog;
    private OnDialogListener listener;
    private TextView tvContent;

    public ConfirmDialog(Context context) {
        this.context = context;
        initView();
    }

    /**
     * The listener is read only when a button is clicked, so setting it before or after initView
     * works the same.
     */
    public ConfirmDialog(Context context, OnDialogListener listener) {
        this.context = context;
        setOnDialogListener(listener);
        initView();
    }

    private void initView() {
        View inflate = View.inflate(context, R.layout.dialog_confirm_layout, null);
        tvContent = inflate.findViewById(R.id.tv_content);
        Button btnCancel = inflate.findViewById(R.id.btn_cancel);
        Button btnConfirm = inflate.findViewById(R.id.btn_confirm);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(inflate);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        mDialog = builder.create();
        // Clears the window's default background so only the layout's own background shows.
        mDialog.getWindow().getDecorView().setBackground(null);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }

    /**
     * An empty or null msg keeps the previous text; a dialog that is already showing is not shown
     * again, and only its text changes.
     */
    public void showDialog(String msg) {
        if (mDialog != null) {
            if (tvContent != null && !TextUtils.isEmpty(msg)) {
                tvContent.setText(msg);
            }
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        }
    }

    public interface OnDialogListener {
        void onCancel();

        void onConfirm();
    }
}
