/*
 * Lets the user pick a daily target step count on a wheel and saves it. initData builds the
 * WheelView in code inside target_wheelview, preselects the current target read from
 * UserInforBeanUtils, and records each selected value in selectStepNumber. updataStepNumber sends
 * that value as "targetStep" and, on a non-null reply, finishes with result code 209.
 */
package com.telvotor.app.me.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivityTargetStepNumberBinding;
import com.telvotor.app.me.viewmodel.TargetStepNumberViewModel;
import com.telvotor.baselibrary.UserInforBeanUtils;
import com.telvotor.baselibrary.bean.PersonalInfoData;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.bean.UserBeanUpdate;
import com.telvotor.baselibrary.mvvm.BaseActivity;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.ToastMsg;
import com.telvotor.baselibrary.wheelview.adapter.ArrayWheelAdapter;
import com.telvotor.baselibrary.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class TargetStepNumberActivity extends BaseActivity<ActivityTargetStepNumberBinding, TargetStepNumberViewModel> {
    /**
     * Value sent on save; starts at "1000" and changes only through the selection listener set in
     * initData.
     */
    public String selectStepNumber = "1000";
    /**
     * The stored target as a string; stays "-1" when no stored user info is found.
     */
    public String mSteoNumber = "-1";

    @Override
    public int initContentView() {
        return R.layout.activity_target_step_number;
    }

    /**
     * 返回变量
     */
    @Override
    public int initViewModelId() {
        return 10;
    }

    @Override
    public void initData() {
        super.initData();
        if (title_view != null) {
            //设置标题的背景色
            title_view.setBackgroundColor(getResources().getColor(R.color.activity_bg));
        }
        initTitle("");
        FrameLayout targetLayout = binding.getRoot().findViewById(R.id.target_wheelview);
        //添加wheelView
        WheelView<String> wheelView = new WheelView<String>(this);
        targetLayout.addView(wheelView);
        //设置数据适配器
        wheelView.setWheelAdapter(new ArrayWheelAdapter<String>(this));
        //设置skin
        wheelView.setSkin(WheelView.Skin.Common);

        //初始化选中
        UserBean userInforBean = UserInforBeanUtils.getUserInforBean();
        // Both the bean and its user info must be present to read the stored target.
        if (userInforBean != null && userInforBean.getData().getUserInfo() != null) {
            mSteoNumber = "" + userInforBean.getData().getUserInfo().getTargetStep();
        }
        ArrayList<String> createTarget = PersonalInfoData.createTarget();
        // Each entry equal to the stored target sets the selection, so with duplicates the last
        // match wins; the selection is set before setWheelData loads the list.
        for (int i = 0; i < createTarget.size(); i++) {
            if (createTarget.get(i).equals("" + mSteoNumber)) {
                wheelView.setSelection(i);
            }
        }

        //设置数据 刷新界面
        wheelView.setWheelData(createTarget);
        //设置显示数量
        wheelView.setWheelSize(5);
        //设置是否循环滚动
        wheelView.setLoop(false);

        //8.设置样式
        WheelView.WheelViewStyle wheelViewStyle = new WheelView.WheelViewStyle();
        wheelViewStyle.selectedTextColor = getResources().getColor(R.color.red_ff);//设置选中项文本颜色
        wheelViewStyle.textColor = getResources().getColor(R.color.black_80); //设置item文本颜色

        wheelViewStyle.textSize = 22;//设置文字大小
        wheelViewStyle.selectedTextSize = 26;//设置选中项文字大小

        wheelViewStyle.selectedTextBold = true;//设置选中项文字是否为粗体

        //绑定样式
        wheelView.setStyle(wheelViewStyle);

        // Receives the position and the item; the item's string form becomes the value saved by
        // updataStepNumber.
        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                LogUtils.i("-------position==" + position + "==item==" + o.toString());
                selectStepNumber = o.toString();
            }
        });
    }

    public void updataStepNumber(View view) {
        // TreeMap keeps parameters sorted by key; only "targetStep" is sent here.
        Map<String, String> mapParams = new TreeMap<>();
        mapParams.put("targetStep", "" + selectStepNumber);
        showLoading("设置中...");
        viewModel.updateUserData(mapParams).observe(TargetStepNumberActivity.this, new Observer<UserBeanUpdate>() {
            @Override
            public void onChanged(UserBeanUpdate userInforBean) {
                dismissLoading();
                if (userInforBean != null) {
                    Intent intent = new Intent();
                    // The caller receives result code 209 with an empty intent; on a null reply
                    // the screen stays open and shows failed_save.
                    setResult(209, intent);
                    finish();
                } else {
                    ToastMsg.show(TargetStepNumberActivity.this, TargetStepNumberActivity.this.getString(R.string.failed_save));
                }
            }
        });
    }
}
