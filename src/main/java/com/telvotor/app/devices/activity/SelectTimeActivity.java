/*
 * Lets the user turn a daily time window on or off, set its start and end times, and send the
 * choice back to the calling screen. initData reads isPopenPeriod, fromTime and toTime from the
 * launching intent. It fills in 09:00 and 22:00 when a time is missing and stores the values in
 * the view model. Tapping a time row opens a TimeWheelPopup, and the shared confirm callback
 * writes the picked time to the start or the end depending on optType. The header button returns
 * the three values with RESULT_OK, while back finishes with no result set.
 */
package com.telvotor.app.devices.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivitySelectTimeBinding;
import com.telvotor.app.devices.viewmodel.SelectTimeViewModel;
import com.telvotor.baselibrary.dialog.OnConfirm;
import com.telvotor.baselibrary.dialog.TimeWheelPopup;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.LogUtils;

import com.lxj.xpopup.XPopup;

public class SelectTimeActivity extends BaseActivity<ActivitySelectTimeBinding,SelectTimeViewModel> {
    private Context context;
    /**
     * Chooses which view-model field the shared confirm callback writes: each row's click handler
     * sets it, 1 meaning start and any other value meaning end.
     */
    private int optType = 1;//1:起始时间  2：结束时间
    /**
     * One callback serves both popups, so its target depends on optType at the moment the user
     * confirms, not on which popup was built.
     */
    private OnConfirm confirm = new OnConfirm() {
        @Override
        public void onConfirm(String time) {
            if (optType == 1){
                viewModel.startTime.set(time);
            }else {
                viewModel.endTime.set(time);
            }
        }
    };
    @Override
    public int initContentView() {
        context = this;
        return R.layout.activity_select_time;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public void initData() {
        binding.setViewmodel(viewModel);
        binding.headerLayout.tvTitle.setText("时间段");
        binding.headerLayout.tvHelpTip.setText("完成");
        binding.headerLayout.llBtnHelp.setVisibility(View.VISIBLE);
        initListener();
        Intent intent = getIntent();
        // Missing extras come back as false and null. A null or empty time is then replaced by a
        // default, so both view-model times always hold a string.
        boolean isOpen = intent.getBooleanExtra("isPopenPeriod",false);
        String fromTime = intent.getStringExtra("fromTime");
        String toTime = intent.getStringExtra("toTime");
        LogUtils.d("isOpen == "+isOpen+",fromTime = "+fromTime+",toTime="+toTime);
        if (TextUtils.isEmpty(fromTime)){
            fromTime = "09:00";
        }
        if (TextUtils.isEmpty(toTime)){
            toTime = "22:00";
        }
        viewModel.startTime.set(fromTime);
        viewModel.endTime.set(toTime);
        // showItemView is the only place openPeriod is set, so the flag returned later comes from
        // this call or from the last checkbox change.
        showItemView(isOpen);
    }

    private void initListener(){
        binding.headerLayout.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.headerLayout.llBtnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The result uses the same extra keys the screen was started with, so the caller
                // can read the values back the way it sent them.
                intent.putExtra("isPopenPeriod",viewModel.openPeriod.get());
                intent.putExtra("fromTime",viewModel.startTime.get());
                intent.putExtra("toTime",viewModel.endTime.get());
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        binding.relOpenPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling the box from the row fires the checkbox listener below, which updates
                // openPeriod and the rows' visibility.
                binding.cbOpenPeriod.setChecked(!binding.cbOpenPeriod.isChecked());
            }
        });

        binding.cbOpenPeriod.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtils.d("开启时间段内自动设置=====");
                showItemView(isChecked);
            }
        });

        binding.relStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeWheelPopup popup =  new TimeWheelPopup(context);
                // The wheel starts at the current start time; the second argument is passed empty.
                popup.setType(viewModel.startTime.get(),"",confirm);
                // The popup can't be closed by back or by a touch outside, only from within
                // itself, and it is destroyed once dismissed.
                new XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(popup)
                        .show();
                optType = 1;
            }
        });
        binding.relEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeWheelPopup popup =  new TimeWheelPopup(context);
                // Same popup setup as the start row, but it starts from the current end time.
                popup.setType(viewModel.endTime.get(),"",confirm);
                new XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(popup)
                        .show();
                optType = 2;
            }
        });
    }

    //输出时间段对应的分钟数
    private void openOxygenTimes(){
        boolean enable = viewModel.openPeriod.get();
        int fromTime = getTime(viewModel.startTime.get());
        int toTime = getTime(viewModel.endTime.get());
        LogUtils.d("openOxygenTimes  fromTime=="+fromTime+",toTime = "+toTime);
    }
    //将时分转换成分钟
    private int getTime(String time){
        // Converts an "HH:mm" string to minutes since midnight. For example, "09:30" gives 30 +
        // 9*60 = 570. A null string or one without a colon returns 0.
        int minute = 0;
        if (time!= null&&time.contains(":")){
            String[] hourMin = time.split(":");
            int hour = Integer.valueOf(hourMin[0]);
            minute = Integer.valueOf(hourMin[1]);
            minute +=hour*60;
        }
        return minute;
    }

    /**
     * 控制时间段内跳转的item
     */
    private void showItemView(boolean isOpen){
        // GONE removes the two time rows from the layout rather than only hiding them, and
        // openPeriod is kept in step with their visibility.
        viewModel.openPeriod.set(isOpen);
        if (isOpen){
            binding.relStartTime.setVisibility(View.VISIBLE);
            binding.relEndTime.setVisibility(View.VISIBLE);
        }else {
            binding.relStartTime.setVisibility(View.GONE);
            binding.relEndTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
