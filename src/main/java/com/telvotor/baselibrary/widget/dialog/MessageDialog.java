/*
 * A Builder collects the message, button texts and a listener, inflates the layout on the first
 * show, and then reuses that dialog and its views on each later show, refreshing the texts every
 * time. A tap on either button dismisses the dialog and then calls the listener with it.
 */
package com.telvotor.baselibrary.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telvotor.baselibrary.R;

/**
 * 消息对话框：一段文字加取消、确定两个按钮。点任一按钮先关闭对话框再回调。
 */
public class MessageDialog {

    public static class Builder {

        /**
         * Used only when create builds the dialog.
         */
        private Context context;
        private CharSequence message;
        private CharSequence confirm;
        private CharSequence cancel;
        private OnListener listener;
        /**
         * Null until the first show; until then isShowing returns false and dismiss does nothing.
         */
        private BaseDialog dialog;
        private TextView tvContent;
        private Button btnConfirm;
        private Button btnCancel;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * 确定按钮文字，不设则用布局里的默认文字
         */
        public Builder setConfirm(CharSequence confirm) {
            this.confirm = confirm;
            return this;
        }

        /**
         * 取消按钮文字，不设则用布局里的默认文字
         */
        public Builder setCancel(CharSequence cancel) {
            this.cancel = cancel;
            return this;
        }

        /**
         * The listener is read at click time, so a later call also applies to a dialog that
         * already exists.
         */
        public Builder setListener(OnListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 第一次调用时创建对话框，之后复用；每次显示前按当前设置刷新文字
         */
        public BaseDialog show() {
            if (dialog == null) {
                create();
            }
            // The message is set even when null, which empties it; a null button text keeps the
            // text the button already has.
            tvContent.setText(message);
            if (confirm != null) {
                btnConfirm.setText(confirm);
            }
            if (cancel != null) {
                btnCancel.setText(cancel);
            }
            dialog.show();
            return dialog;
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        private void create() {
            dialog = new BaseDialog(context);
            // Inflated with no parent before becoming the content view.
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_layout, null);
            tvContent = view.findViewById(R.id.tv_content);
            btnConfirm = view.findViewById(R.id.btn_confirm);
            btnCancel = view.findViewById(R.id.btn_cancel);
            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is already dismissed when the listener runs.
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onConfirm(dialog);
                    }
                }
            });
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onCancel(dialog);
                    }
                }
            });
            dialog.setContentView(view);
        }
    }

    public interface OnListener {

        void onConfirm(BaseDialog dialog);

        void onCancel(BaseDialog dialog);
    }
}
