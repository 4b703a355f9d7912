/*
 * Hosts an age picker. initData creates a non-looping WheelView in code, fills it from
 * PersonalInfoData.createAge, styles it, and keeps the text of each item the wheel reports as
 * selected. getBirthday returns that text: whatever the user last stopped on, or "22" if the
 * listener has not run. initData needs binding to be set already, because the wheel's container is
 * found through binding.getRoot.
 */
package com.telvotor.app.registerandlogin.fragment;

import android.os.Handler;
import android.widget.FrameLayout;

import com.telvotor.app.R;
import com.telvotor.app.databinding.BirthdayFragmentBinding;
import com.telvotor.baselibrary.adapter.adapter.BirthdayNumberAdapter;
import com.telvotor.baselibrary.bean.PersonalInfoData;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.wheelview.adapter.ArrayWheelAdapter;
import com.telvotor.baselibrary.wheelview.widget.WheelView;
import com.telvotor.baselibrary.widget.BaseLinearLayoutManager;

import java.util.List;

public class BirthdayFragment extends BaseFragment<BirthdayFragmentBinding, BirthdayViewModel> {
    public int YEAR = 102;
    public String year = "1940";
    public int MOTH = 103;
    public String mothd = "01";
    public int higth = 0;
    public int higth1 = 0;
    public int currintItem_year = 0;
    public int currintItem_moth = 0;
    public List<String> strings;
    public List<String> moth;
    public BaseLinearLayoutManager linearLayoutManager;
    public BaseLinearLayoutManager mothLinearLayoutManager;
    public BirthdayNumberAdapter birthdayNumberAdapter;
    public BirthdayNumberAdapter mothNumberAdapter;
    public Handler handler;
    private int endYear = 0;
    private int beginYear = 1940;

    @Override
    public void initData() {
        super.initData();
        // The wheel is not declared in XML; it is added as a child of the age_wheelview
        // FrameLayout, so birthday_fragment must contain that container.
        FrameLayout frameLayout = (FrameLayout) binding.getRoot().findViewById(R.id.age_wheelview);
        WheelView<Object> wheelView = new WheelView<Object>(getActivity());
        frameLayout.addView(wheelView);
        wheelView.setWheelAdapter(new ArrayWheelAdapter<>(getActivity())); // 文本数据源
        wheelView.setSkin(WheelView.Skin.Common); // common皮肤
        wheelView.setWheelData(PersonalInfoData.createAge()); // 数据集合
        wheelView.setWheelSize(5);
        // This is an index into the createAge list, not an age. selectAge is set separately, so
        // changing one default does not change the other.
        wheelView.setSelection(20); // 初始化时显示的数据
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
                LogUtils.i("-------position==" + position + "==item==" + item.toString());
                // Stores the item's text rather than its position, so getBirthday returns the
                // label as shown on the wheel.
                selectAge = item.toString();
            }
        });
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initViewModelId() {
        // Returns the same value, 10, as every other fragment in this package.
        return 10;
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    @Override
    public int initContentView() {
        return R.layout.birthday_fragment;
    }

    /**
     * Returned by getBirthday until the wheel listener first assigns a selection.
     */
    private String selectAge = "22";

    public String getBirthday() {
        return selectAge;
    }

}
