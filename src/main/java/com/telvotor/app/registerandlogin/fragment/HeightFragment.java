/*
 * Height picker. initData builds a non-looping WheelView inside height_wheelview, fills it from
 * PersonalInfoData.createHeight, adds a "cm" unit label, and records the text of each item the
 * wheel reports as selected. getHeight returns that text, which stays "170" until the listener
 * first runs; binding must already exist when initData is called.
 */
package com.telvotor.app.registerandlogin.fragment;

import android.os.Handler;
import android.widget.FrameLayout;

import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentHeightBinding;
import com.telvotor.baselibrary.adapter.adapter.HeightNumberAdapter;
import com.telvotor.baselibrary.bean.PersonalInfoData;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.wheelview.adapter.ArrayWheelAdapter;
import com.telvotor.baselibrary.wheelview.widget.WheelView;
import com.telvotor.baselibrary.widget.BaseLinearLayoutManager;

public class HeightFragment extends BaseFragment<FragmentHeightBinding, HeightViewModel> {
    /**
     * Returns the raw item text, so the caller gets a string, not a number.
     */
    public String getHeight() {

        return selectHigth;
    }
    public BaseLinearLayoutManager linearLayoutManager;
    public HeightNumberAdapter heightNumberAdapter;
    public int WATH = 102;
    public int higth = 0;
    public int currintItem = 0;
    /**
     * Set independently of the setSelection call below, so it matches the wheel only if the item
     * at index 120 reads 170.
     */
    public String selectHigth = "170";
    public Handler handler;
    @Override
    public void initData() {
        super.initData();
        FrameLayout frameLayout = (FrameLayout) binding.getRoot().findViewById(R.id.height_wheelview);
        WheelView<Object> wheelView = new WheelView<Object>(getActivity());
        frameLayout.addView(wheelView);
        wheelView.setWheelAdapter(new ArrayWheelAdapter<>(getActivity())); // 文本数据源
        wheelView.setSkin(WheelView.Skin.Common); // common皮肤
        wheelView.setWheelData(PersonalInfoData.createHeight()); // 数据集合
        wheelView.setWheelSize(5);
        // This is an index into the createHeight list, not a height in centimetres.
        wheelView.setSelection(120); // 初始化时显示的数据
        wheelView.setLoop(false);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.selectedTextColor = getResources().getColor(R.color.red_ff);
        style.textColor = getResources().getColor(R.color.black_80);
        style.textSize = 22;
        style.selectedTextSize = 26;
        style.selectedTextBold = true;
        wheelView.setStyle(style);
        // Adds the unit text "cm" in the selected-item colour through the wheel's extra-text hook.
        // The numeric arguments are passed through as given.
        wheelView.setExtraText("cm",getResources().getColor(R.color.red_ff),55,110,true);
        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object item) {
                LogUtils.i("-------position=="+position+"==item=="+item.toString());
                // Overwrites the default each time the wheel reports a selection; only the last
                // one reported is kept.
                selectHigth = item.toString();
            }
        });
    }
    @Override
    public int initContentView() {
        return R.layout.fragment_height;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }



}
