/*
 * Wraps AppCompatDialog as the one dialog type passed to MessageDialog listeners.
 */
package com.telvotor.baselibrary.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * 对话框基类，回调里交给调用方的就是它
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context);
    }
}
