/*
 * Shows a short message toast. From API 30 on it uses the platform's plain text toast; below that
 * it inflates toast_text_layout, puts the message into tv_message and centers the toast. Any
 * exception falls back to a plain toast posted to the main thread.
 */
package com.telvotor.baselibrary.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.telvotor.baselibrary.R;

public class ToastMsg {

    public static Toast toast;

    public static void show(Context context, String msg) {
        try {

            // API 30 is where Android restricts toasts with custom views, so the stock text toast
            // is used from there on.
            if (Build.VERSION.SDK_INT >= 30) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            } else {
                // 创建 toast 自定义布局
                View view = LayoutInflater.from(context).inflate(R.layout.toast_text_layout, null);
                TextView msgTv = view.findViewById(R.id.tv_message);
                msgTv.setText(msg);
                Toast toast = new Toast(context);
                // 设置 toast 展示位置
                toast.setGravity(Gravity.CENTER, 0, 0);
                // 设置 toast 展示时间
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(view);
                toast.show();
            }
        } catch (Exception e) {
            // A thread without a looper can't make a toast; the main thread shows it.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
        }
    }

}
