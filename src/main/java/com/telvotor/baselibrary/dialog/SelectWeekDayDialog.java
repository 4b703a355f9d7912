/*
 * AlertDialog that lists week days in a RecyclerView for multiple selection. The view, the adapter
 * and the button handlers are built once in the constructor. showDialog loads the given days into
 * the adapter and shows the dialog at the bottom of the screen. Confirm passes the adapter's
 * selection string to the listener before closing.
 */
package com.telvotor.baselibrary.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.baselibrary.R;
import com.telvotor.baselibrary.adapter.adapter.WeekDayAdapter;
import com.telvotor.baselibrary.bean.WeekDay;

import java.util.List;

/**
 * 复选框
 */
public class SelectWeekDayDialog {

    private Context context;
    private AlertDialog mDialog;
    private RecyclerView mRecyclerview;
    private WeekDayAdapter dayAdapter;
    private TextView tvTitle;
    private OnDialogListener listener;

    public SelectWeekDayDialog(Context context) {
        this.context = context;
        initView();
    }

    public SelectWeekDayDialog(Context context, OnDialogListener listener) {
        this.context = context;
        setOnDialogListener(listener);
        initView();
    }


    private void initView() {
        @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.dialog_weekday_layout, null);
        tvTitle = view.findViewById(R.id.tv_title);
        mRecyclerview = view.findViewById(R.id.recyclerview);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data, and showDialog supplies the days.
        dayAdapter = new WeekDayAdapter(null, context);
        mRecyclerview.setAdapter(dayAdapter);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDialog is assigned further down, after these listeners are set, but it is in
                // place before any click can happen.
                mDialog.dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // The selection comes back as one string from getSelects, and the dialog
                    // closes even when no listener is set.
                    listener.onConfirm(dayAdapter.getSelects());
                }
                mDialog.dismiss();
            }
        });

        mDialog = builder.create();
        mDialog.getWindow().getDecorView().setBackground(null);
        // Back and outside touches do not close the dialog, so only the two buttons do.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
    }



    public void setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }

    public void showDialog(String title, List<WeekDay> selectsDay) {
        if (mDialog != null) {
            // An empty title leaves the text the view already has.
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            // Data is loaded only when the dialog is not yet showing, so a repeat call while it is
            // visible changes only the title.
            if (!mDialog.isShowing()) {
                dayAdapter.setData(selectsDay);
                mDialog.show();
                // Gravity is applied on each show, placing the window at the bottom of the screen.
                mDialog.getWindow().setGravity(Gravity.BOTTOM);
            }
        }
    }


    public interface OnDialogListener {
        void onConfirm(String strings);
    }
}
