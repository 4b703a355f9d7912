/*
 * Step target picker. initData builds a non-looping WheelView inside target_wheelview, fills it
 * from PersonalInfoData.createTarget, and records the text of each item the wheel reports as
 * selected. getTarget returns that text, "2000" until the listener first runs. Unlike the height
 * and weight pickers, no unit label is added.
 */
package com.telvotor.app.registerandlogin.fragment;

import android.os.Handler;
import android.widget.FrameLayout;

import com.telvotor.app.R;
import com.telvotor.app.databinding.TargetFragmentBinding;
import com.telvotor.baselibrary.adapter.adapter.StepNumberAdapter;
import com.telvotor.baselibrary.bean.PersonalInfoData;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.wheelview.adapter.ArrayWheelAdapter;
import com.telvotor.baselibrary.wheelview.widget.WheelView;
import com.telvotor.baselibrary.widget.BaseLinearLayoutManager;

import java.util.List;

public class TargetFragment extends BaseFragment<TargetFragmentBinding, TargetViewModel> {
    /**
     * Returns the text of the last reported item, not a parsed number.
     */
    public String getTarget() {

        return selectStepNumber;
    }
    public BaseLinearLayoutManager linearLayoutManager;
    public StepNumberAdapter stepNumberAdapter;
    public int WATH = 102;
    public int higth = 0;
    public int currintItem = 0;
    /**
     * Returned by getTarget until the wheel listener assigns a selection; it is not derived from
     * the initial index.
     */
    public String selectStepNumber = "2000";
    public List<String> strings;
    public Handler handler;
    @Override
    public void initData() {
        super.initData();
        FrameLayout frameLayout = (FrameLayout) binding.getRoot().findViewById(R.id.target_wheelview);
        WheelView<Object> wheelView = new WheelView<Object>(getActivity());
        frameLayout.addView(wheelView);
        wheelView.setWheelAdapter(new ArrayWheelAdapter<>(getActivity())); // 文本数据源
        wheelView.setSkin(WheelView.Skin.Common); // common皮肤
        wheelView.setWheelData(PersonalInfoData.createTarget()); // 数据集合
        wheelView.setWheelSize(5);
        // This is an index into the createTarget list, not a step count.
        wheelView.setSelection(6); // 初始化时显示的数据
        wheelView.setLoop(false);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = getResources().getColor(R.color.red_ff);
        style.textColor = getResources().getColor(R.color.black_80);
        style.textSize = 22;
        style.selectedTextSize = 26;
        style.selectedTextBold = true;
        wheelView.setStyle(style);
        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                LogUtils.i("-------position=="+position+"==item=="+item.toString());
                // Replaces the stored target with the text of each newly reported item.
                selectStepNumber = item.toString();
            }
        });

    }

    @Override
    public int initContentView() {
        return R.layout.target_fragment;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }



}
