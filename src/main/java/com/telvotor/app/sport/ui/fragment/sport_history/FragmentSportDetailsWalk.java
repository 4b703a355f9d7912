/*
 * Shows the details of one sport history record, which arrives as a JSON string under the
 * "fragment_transaction_args" argument. initParam stores that string in pageTitle. initData then
 * parses it into a SportHistoryItemBean, so it relies on initParam having run first. initData puts
 * the bean and a "<sport name>详情" title into the view model, hides the altitude and speed rows,
 * and feeds the heart-rate readings to the line chart. Tapping the share icon shares
 * binding.sharView.
 */
package com.telvotor.app.sport.ui.fragment.sport_history;

import android.view.View;

import com.google.gson.Gson;
import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentSportDetailsWalkPageBinding;
import com.telvotor.app.sport.bean.SportHistoryItemBean;
import com.telvotor.app.sport.viewmodel.sport_history.ViewModelSportDetailsWalk;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.utils.AppUtils;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;

public class FragmentSportDetailsWalk extends BaseFragment<FragmentSportDetailsWalkPageBinding, ViewModelSportDetailsWalk> implements View.OnClickListener {

    public String pageTitle;

    @Override
    public void initData() {
        super.initData();

        Gson gson = new Gson();
        // pageTitle holds the serialized record rather than a title, and its fields map onto
        // SportHistoryItemBean.
        SportHistoryItemBean sportHistoryItemBean = gson.fromJson(pageTitle, SportHistoryItemBean.class);

        viewModel.itemData.set(sportHistoryItemBean);
        viewModel.title.set(AppUtils.getSportName(sportHistoryItemBean.sportModel) + "详情");
        initImageShare(R.mipmap.share_circle_line, this);
        initTitle(AppUtils.getSportName(sportHistoryItemBean.sportModel) + "详情");

        // Both branches hide the same two rows, so they end up hidden for every sport model.
        if (2 == sportHistoryItemBean.sportModel) {
            binding.llAltitudeBroken.setVisibility(View.GONE);
            binding.llSpeedBroken.setVisibility(View.GONE);
        } else {
            binding.llAltitudeBroken.setVisibility(View.GONE);
            binding.llSpeedBroken.setVisibility(View.GONE);
        }
        LogUtils.d("-----------运动详情------" + pageTitle);
        LogUtils.d("-----------运动详情------" + (sportHistoryItemBean.getHeartArray() == null ? 0 : sportHistoryItemBean.getHeartArray().size()) + "------" + AppUtils.getSportName(sportHistoryItemBean.sportModel) + "详情");

        //处理心率
        float heartFloat[] = null;
        // heartFloat stays null when the list is null or empty, and the chart then receives null
        // readings.
        if (sportHistoryItemBean.getHeartArray() != null && sportHistoryItemBean.getHeartArray().size() != 0) {
            heartFloat = new float[sportHistoryItemBean.getHeartArray().size()];
            for (int i = 0; i < sportHistoryItemBean.getHeartArray().size(); i++) {
                // Each reading is a string parsed to a float, so "72" becomes 72.0f; a non-numeric
                // entry makes Float.parseFloat throw NumberFormatException.
                float tHeart = Float.parseFloat(sportHistoryItemBean.getHeartArray().get(i));
                heartFloat[i] = tHeart;
            }
        }
        //设置到心率折线图控件
        binding.sbHeartLine.setData(sportHistoryItemBean.heartMax, sportHistoryItemBean.heartAva, sportHistoryItemBean.getDuration(), heartFloat);
    }

    @Override
    public void initParam() {
        super.initParam();
        pageTitle = getArguments().getString("fragment_transaction_args");

    }

    @Override
    public void onClick(View v) {
        // Taps that follow too closely after a previous one are ignored.
        if (MyConfig.isFastDoubleClick())
            return;
        int id = v.getId();
        if (R.id.image_share == id) {
            LogUtils.d("---------------------image_share--------------");
            share(binding.sharView);
        }
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_sport_details_walk_page;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }
}
