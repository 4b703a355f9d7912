/*
 * Weight picker. initData builds a non-looping WheelView inside weight_wheelview, fills it from
 * PersonalInfoData.createWeight, adds a "kg" unit label, and records the text of each item the
 * wheel reports as selected. getWeight returns that text, "10" until the listener first runs.
 */
package com.telvotor.app.registerandlogin.fragment;

import android.os.Handler;
import android.widget.FrameLayout;

import com.telvotor.app.R;
import com.telvotor.app.databinding.WeightFragmentBinding;
import com.telvotor.baselibrary.adapter.adapter.WeightNumberAdapter;
import com.telvotor.baselibrary.bean.PersonalInfoData;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.wheelview.adapter.ArrayWheelAdapter;
import com.telvotor.baselibrary.wheelview.widget.WheelView;
import com.telvotor.baselibrary.widget.BaseLinearLayoutManager;

import java.util.List;

public class WeightFragment extends BaseFragment<WeightFragmentBinding, WeightViewModel> {
    /**
     * Returns the stored text as it is, so the caller receives a string.
     */
    public String getWeight() {

        return currintWeight;
    }
    public BaseLinearLayoutManager linearLayoutManager;
    public  WeightNumberAdapter weightNumberAdapter;
    public int WATH = 102;
    public int higth = 0;
    public int currintItem = 0;
    /**
     * Returned by getWeight until the wheel listener assigns a selection; it is set apart from the
     * initial index 40.
     */
    public String currintWeight = "10";
    public List<String> strings;
    public Handler handler;
    @Override
    public void initData() {
        super.initData();
        FrameLayout frameLayout = (FrameLayout) binding.getRoot().findViewById(R.id.weight_wheelview);
        WheelView<Object> wheelView = new WheelView<Object>(getActivity());
        frameLayout.addView(wheelView);
        wheelView.setWheelAdapter(new ArrayWheelAdapter<>(getActivity())); // 文本数据源
        wheelView.setSkin(WheelView.Skin.Common); // common皮肤
        wheelView.setWheelData(PersonalInfoData.createWeight()); // 数据集合
        wheelView.setWheelSize(5);
        // This is an index into the createWeight list, not a weight in kilograms.
        wheelView.setSelection(40); // 初始化时显示的数据
        wheelView.setLoop(false);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = getResources().getColor(R.color.red_ff);
        style.textColor = getResources().getColor(R.color.black_80);
        style.textSize = 22;
        style.selectedTextSize = 26;
        style.selectedTextBold = true;
        wheelView.setStyle(style);
        // Adds the unit text "kg" in the selected-item colour. The numeric arguments are passed to
        // the wheel as given.
        wheelView.setExtraText("kg",getResources().getColor(R.color.red_ff),58,110,true);
        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                LogUtils.i("-------position=="+position+"==item=="+item.toString());
                // Overwrites the stored weight with the text of each item the wheel reports.
                currintWeight = item.toString();
            }
        });
    }
    @Override
    public int initContentView() {
        return R.layout.weight_fragment;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }



}
