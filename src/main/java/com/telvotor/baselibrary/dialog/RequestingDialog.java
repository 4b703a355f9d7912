/*
 * Wraps an AlertDialog that shows a progress bar and a message while a request runs. The dialog is
 * built once in the constructor and cannot be closed by back or an outside touch, so closeDialog
 * is the way to hide it.
 */
package com.telvotor.baselibrary.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.telvotor.baselibrary.R;

/**
 * 网络请求等待框
 */
public class RequestingDialog {

    private Context context;
    private AlertDialog mDialog;
    private TextView tvContent;
    private ProgressBar progressbar;
    private OnDialogListener listener;

    public RequestingDialog(Context context) {
        this.context = context;
        initView();
    }

    public RequestingDialog(Context context, OnDialogListener listener) {
        this.context = context;
        setOnDialogListener(listener);
        initView();
    }


    private void initView() {
        @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.dialog_net_request_layout, null);
        tvContent = view.findViewById(R.id.tv_content);
        progressbar = view.findViewById(R.id.progressbar);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        mDialog = builder.create();
        // Clearing the decor background leaves only the inflated layout visible, without the
        // dialog's default window frame.
        mDialog.getWindow().getDecorView().setBackground(null);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
    }


    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }

    public void showDialog(String content) {
        if (mDialog != null) {
            if (tvContent != null) {
                // An empty or null message keeps the text from the previous call or from the
                // layout.
                if(!TextUtils.isEmpty(content)) {
                    tvContent.setText(content);
                }
            }
            // Calling showDialog while the dialog is shown only updates the text, and closeDialog
            // likewise does nothing while it is hidden.
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        }
    }


    public interface OnDialogListener {
        void onConfirm();

        void onCancel();
    }
}
