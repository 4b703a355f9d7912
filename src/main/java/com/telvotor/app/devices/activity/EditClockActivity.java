/*
 * Creates or edits an alarm and hands it back to the caller as an activity result. initData reads
 * an optional "AlarmBean" extra and preloads its time, weekday mask and vibration count; without
 * one it uses 08:00, no days and "5次". Weekdays are a bitmask from Sunday 0x01 to Saturday 0x40;
 * it is expanded into WeekBean rows and read back through dayAdapter.getValue. The header's
 * complete button builds a fresh AlarmBean and finishes with RESULT_OK. initListener must run
 * before the extra is read, because it creates wheelHolder and dayAdapter.
 */
package com.telvotor.app.devices.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityEditClockBinding;
import com.telvotor.app.devices.adapter.TimeWheelHolder;
import com.telvotor.app.devices.adapter.WeeksAdapter;
import com.telvotor.app.devices.bean.AlarmBean;
import com.telvotor.app.devices.bean.WeekBean;
import com.telvotor.app.devices.viewmodel.AddClockViewModel;
import com.telvotor.baselibrary.dialog.OnConfirm;
import com.telvotor.baselibrary.dialog.PickerPopup;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import com.lxj.xpopup.XPopup;

public class EditClockActivity extends BaseActivity<ActivityEditClockBinding, AddClockViewModel> {
    private Context context;
    private TimeWheelHolder wheelHolder;
    private WeeksAdapter dayAdapter;
    private AlarmBean mBean;

    @Override
    public int initViewModelId() {
        return 11;
    }

    @Override
    public int initContentView() {
        context = this;
        return R.layout.activity_edit_clock;
    }

    @Override
    public void initData() {
        binding.headerLayout.tvHelpTip.setText(context.getString(R.string.complete));
        initListener();

        // A null result means add mode; the key must match the one the caller used and the one
        // returned below.
        mBean = (AlarmBean) getIntent().getSerializableExtra("AlarmBean");
        if (mBean != null) {
            binding.headerLayout.tvTitle.setText(context.getString(R.string.edit_clock));
            wheelHolder.setCurValue(mBean.getTime());
            updateWeekAdapter(mBean.getValue());
            // The vibration count is shown as text, with the suffix appended to the number.
            viewModel.vibrateNum.set(mBean.getVibrateNum()+"次");

        } else {
            binding.headerLayout.tvTitle.setText(context.getString(R.string.add_clock));
            wheelHolder.setCurValue("08:00");
            updateWeekAdapter(0);
            viewModel.vibrateNum.set("5次");

        }
    }

    private void initListener() {
        wheelHolder = new TimeWheelHolder(context, binding.wheelViewLeft, binding.wheelViewRight);
        binding.headerLayout.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.headerLayout.llBtnHelp.setVisibility(View.VISIBLE);
        binding.headerLayout.llBtnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new bean is built instead of changing mBean. Selecting Monday and Friday gives
                // 0x02 | 0x20 = 0x22, which is above 0, so the alarm opens.
                AlarmBean alarmBean = new AlarmBean();
                if (dayAdapter.getValue() > 0) {//至少勾选了一天才开启闹钟
                    alarmBean.setOpen(true);
                } else {
                    alarmBean.setOpen(false);
                }
                // Id, name and days are copied unchanged from the edited alarm, while the weekday
                // mask is recomputed from the adapter.
                if(mBean!=null) {
                    alarmBean.setId(mBean.getId());
                    alarmBean.setName(mBean.getName());
                    alarmBean.setDays(mBean.getDays());
                }
                alarmBean.setVibrateNum(viewModel.getVibrateValue());
                alarmBean.setTime(wheelHolder.getSelectData());
                alarmBean.setValue(dayAdapter.getValue());
                LogUtils.d("完成==========" + alarmBean.getInfo());
                Intent intent = new Intent();
                intent.putExtra("AlarmBean", alarmBean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        binding.relWatchVibrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWatchVibrate();
            }
        });

        binding.weeksRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        // Created empty; updateWeekAdapter fills it from initData.
        dayAdapter = new WeeksAdapter(null, context);
        binding.weeksRecyclerview.setAdapter(dayAdapter);
    }

    /**
     * True only when every bit of vb is set in value: with value 0x22, vb 0x02 gives true and vb
     * 0x04 gives false.
     */
    private boolean isSelect(int value, int vb) {
        return (value & vb) == vb;
    }

    private void showWatchVibrate() {
        // The picker opens on the current text, and confirming writes the chosen string back to
        // the view model.
        PickerPopup pickerPopup = new PickerPopup(context);
        pickerPopup.setType(viewModel.getVibrates(), viewModel.vibrateNum.get(), getString(R.string.vibrate_num));
        pickerPopup.setCallback(new OnConfirm() {
            @Override
            public void onConfirm(String value) {
                viewModel.vibrateNum.set(value);
            }
        });

        new XPopup.Builder(context)
                .autoDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(pickerPopup)
                .show();
    }

    /**
     * Each of the seven rows owns one bit; 0x41 selects Sunday and Saturday, and 0 selects none.
     */
    private void updateWeekAdapter(int value) {
        List<WeekBean> weekBeanList = new ArrayList<>();
        weekBeanList.add(new WeekBean(0x00000001, "周日", isSelect(value, 0x00000001)));
        weekBeanList.add(new WeekBean(0x00000002, "周一", isSelect(value, 0x00000002)));
        weekBeanList.add(new WeekBean(0x00000004, "周二", isSelect(value, 0x00000004)));
        weekBeanList.add(new WeekBean(0x00000008, "周三", isSelect(value, 0x00000008)));
        weekBeanList.add(new WeekBean(0x00000010, "周四", isSelect(value, 0x00000010)));
        weekBeanList.add(new WeekBean(0x00000020, "周五", isSelect(value, 0x00000020)));
        weekBeanList.add(new WeekBean(0x00000040, "周六", isSelect(value, 0x00000040)));
        dayAdapter.setData(weekBeanList);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
