/*
 * Creates a new alarm, or edits one passed in the "AlarmBean" extra, using AddClockViewModel's
 * observable fields as the working copy that the bound views show. initData fills those fields
 * from the extra or with defaults. The time row and the weekday row open pickers that write the
 * user's choice back into the fields. The header's help button, relabelled as the finish action,
 * packs the fields into a new AlarmBean, returns it with RESULT_OK and closes the screen; the back
 * button closes without setting a result.
 */
package com.telvotor.app.devices.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityAddClockBinding;
import com.telvotor.app.devices.bean.AlarmBean;
import com.telvotor.app.devices.viewmodel.AddClockViewModel;
import com.telvotor.baselibrary.bleblueth.impl.BleICallback;
import com.telvotor.baselibrary.dialog.OnConfirm;
import com.telvotor.baselibrary.dialog.SelectWeekDayDialog;
import com.telvotor.baselibrary.dialog.TimeWheelPopup;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.LogUtils;

import com.lxj.xpopup.core.PopupInfo;

public class AddClockActivity extends BaseActivity<ActivityAddClockBinding, AddClockViewModel> {

    private Context context;
    private AlarmBean mBean;

    /**
     * The weekday dialog's result replaces viewModel.weekdays, and the binding shows that value in
     * its weekday TextView.
     */
    public SelectWeekDayDialog.OnDialogListener weekListener = new SelectWeekDayDialog.OnDialogListener() {
        @Override
        public void onConfirm(String weekDay) {
            LogUtils.d("onConfirm === " + weekDay);
            viewModel.weekdays.set(weekDay);
        }
    };

    public BleICallback bleICallback = new BleICallback() {

        @Override
        public void OnResult(boolean success, int workId) {

        }
    };

    @Override
    public int initContentView() {
        // Keeps the activity so the click listeners below can pass it to the popup and dialog
        // constructors.
        context = this;

        return R.layout.activity_add_clock;
    }

    @Override
    public int initViewModelId() {
        // Must match the id that the binding's setVariable accepts for the view model, which is 11
        // in ActivityAddClockBindingImpl; setVariable returns false for any other id.
        return 11;
    }

    @Override
    public void initData() {
        binding.headerLayout.tvHelpTip.setText("完成");
        initListener();

        mBean = (AlarmBean) getIntent().getSerializableExtra("AlarmBean");

        // When editing, time, name and days are copied from the extra. A new alarm gets time
        // "08:00" and the default days string, and clockName is left as the view model already
        // holds it.
        if (mBean != null) {
            binding.headerLayout.tvTitle.setText("编辑闹钟");
            viewModel.clockTime.set(mBean.getTime());
            viewModel.clockName.set(mBean.getName());
            viewModel.weekdays.set(mBean.getDays());
        }else {
            binding.headerLayout.tvTitle.setText("添加闹钟");
            viewModel.clockTime.set("08:00");
            viewModel.weekdays.set("每天");
        }
        // Runs in both branches, so refreshWeekDay always receives the weekdays string that was
        // just set.
        viewModel.refreshWeekDay(viewModel.weekdays.get());
    }

    private void initListener() {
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
                // A fresh bean is built on every save and is always marked open. Only the id is
                // carried over from mBean; name, time and days come from the view model.
                AlarmBean bean = new AlarmBean();
                bean.setOpen(true);
                if (mBean != null) {
                    bean.setId(mBean.getId());
                }
                bean.setName(viewModel.clockName.get());
                bean.setTime(viewModel.clockTime.get());
                bean.setDays(viewModel.weekdays.get());
                LogUtils.d("完成==========" + bean.getInfo());

                Intent intent = new Intent();
                intent.putExtra("AlarmBean", bean);
                // The bean is returned under the same "AlarmBean" key that this screen reads when
                // it starts.
                setResult(RESULT_OK, intent);

                finish();
            }
        });
        binding.relClockTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimeWheelPopup popup = new TimeWheelPopup(context);
                // The popup starts at the current clockTime and writes the confirmed text back
                // into it.
                popup.setType(viewModel.clockTime.get(), "", new OnConfirm() {
                    @Override
                    public void onConfirm(String text) {
                        viewModel.clockTime.set(text);
                    }
                });
                // popup display options
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.isDestroyOnDismiss = true;
                // Both flags are set to false, so neither a back press nor a tap outside closes
                // the popup.
                popupInfo.isDismissOnBackPressed = popupInfo.isDismissOnTouchOutside = Boolean.FALSE;
                popup.popupInfo = popupInfo;
                popup.show();

            }
        });

        binding.relWeekDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SelectWeekDayDialog(context, weekListener).showDialog("周期", viewModel.getWeekDays());
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
