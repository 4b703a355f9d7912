/*
 * Goal detail screen that shows one FragmentSportTargetDistancePage per active sport in a
 * ViewPager linked to a TabLayout. Pages are built by reflection from class names in the view
 * model's sport map, and each page's type equals its index. The same happens again whenever the
 * active sport list changes. Observers show toasts, open the sport manager, and close the screen
 * after a go event. A sport-state event either shows a start dialog or opens the common go page
 * and finishes. Custom goal results coming back through this fragment are forwarded to the page at
 * the returned type index.
 */
package com.telvotor.app.sport.ui.fragment.sport_target;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentSportTargetHomeBinding;
import com.telvotor.app.sport.LiveDataEvent;
import com.telvotor.app.sport.ui.adapter.AdapterSportHomePage;
import com.telvotor.app.sport.ui.fragment.sport_go.FragmentSportCommonGoPage;
import com.telvotor.app.sport.ui.fragment.sport_manger.FragmentSportManger;
import com.telvotor.app.sport.ui.widget.tablayout.TabLayout;
import com.telvotor.app.sport.viewmodel.sport_target.ViewModelSportTargetHome;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.mvvm.CommonFmActivity;
import com.telvotor.baselibrary.utils.ToastMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动目标详情 页面
 */
public class FragmentSportTargetHome extends BaseFragment<FragmentSportTargetHomeBinding, ViewModelSportTargetHome> {

    /**
     * Built once in initData; later changes to the page lists are pushed through updatePage.
     */
    public AdapterSportHomePage fragmentAdater;

    /**
     * fragmentList and titleList are parallel: entry i of each, and page type i, belong to the
     * same sport.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    /**
     * Used as a counter while building pages. It is reset to 0 and incremented only after a page
     * is created, so three active sports give pages with types 0, 1 and 2.
     */
    public int type = 0;

    public static final float MAX_SCALE = 1.3f;

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initData() {
        super.initData();
        initTitle(getString(R.string.target));
        // pageTitle is read from the arguments in initParam and shared with the view model.
        viewModel.setTitle(pageTitle);
        initFragmentList();
        fragmentAdater = new AdapterSportHomePage(getChildFragmentManager(), fragmentList, titleList);
        binding.viewPager.setAdapter(fragmentAdater);
        binding.tabLayout.setupWithViewPager(binding.viewPager);//将TabLayout和ViewPager进行关联，让两者联动起来
        binding.tabLayout.setTabMode(1);//设置tab模式
        binding.tabLayout.setTabGravity(0);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Finds the tab's view by the title's index in titleList, since the strip's
                // children follow tab order. indexOf returns the first match, so titles must be
                // unique for the right tab to be styled.
                View v = ((LinearLayout) binding.tabLayout.getChildAt(0)).getChildAt(titleList.indexOf(tab.getText()));
                TextView tv = ((TabLayout.TabView) v).getTextView();
                tv.setTextAppearance(getActivity(), R.style.sport_tab_select_style_target);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View v = ((LinearLayout) binding.tabLayout.getChildAt(0)).getChildAt(titleList.indexOf(tab.getText()));
                TextView tv = ((TabLayout.TabView) v).getTextView();
                tv.setTextAppearance(getActivity(), R.style.sport_tab_normal_style_target);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }


    /**
     * Each map value must name FragmentSportTargetDistancePage or a subclass. A reflection failure
     * skips that sport without advancing type, but the cast itself is outside the caught
     * exceptions. Collection.stream needs API 24, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void initFragmentList() {
        titleList.clear();
        fragmentList.clear();
        type = 0;
        viewModel.getActiveSportStringList().stream().forEach(item -> {
            try {
                FragmentSportTargetDistancePage fragme = (FragmentSportTargetDistancePage) Class.forName((String) viewModel.getAllSportMap().get(item)).newInstance();
                fragme.setType(type);
                type++;
                titleList.add(item);
                fragmentList.add(fragme);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (java.lang.InstantiationException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        });

    }

    @Override
    public void initParam() {
        super.initParam();
        // getArguments must be non-null here, and the title is read under the
        // fragment_transaction_args key.
        pageTitle = getArguments().getString("fragment_transaction_args");
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.toastShowTips.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastMsg.show(getActivity(), s);
            }
        });

        viewModel.btnSportMangerFiled.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A value of 0 is ignored; any other value opens FragmentSportManger inside
                // CommonFmActivity through the fragment_path extra.
                if (integer != 0) {
                    Intent intent = new Intent(getActivity(), CommonFmActivity.class);
                    intent.putExtra("fragment_path", FragmentSportManger.class.getName());
                    startActivity(intent);
                }
            }
        });
        viewModel.activeSportListFiled.observe(this, lists -> {
            if (lists != null) {
                // Only the null check uses the emitted list. Pages and titles are rebuilt from the
                // view model's getters and then handed to the adapter together.
                initFragmentList();
                fragmentAdater.updatePage(fragmentList, titleList);
            }
        });

        viewModel.btnSportGoFiledEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != 0) {
                    // The hosting activity is closed 500 ms after a non-zero go event.
                    new Handler().postDelayed(() -> {
                        getActivity().finish();
                    }, 500);
                }
            }
        });


        LiveDataEvent.observerMutiSportState(this, sportStateBean -> {
            // Acts only when a start was requested and the reply is to the state query (0x57). The
            // flag is cleared first so a repeated event does not start twice.
            if (viewModel.startSportState.get() && sportStateBean.getType() == 0x57) {
                viewModel.startSportState.set(false);
                // A status of 1 or 2 with a non-zero model shows the start dialog. Any other
                // combination, such as status 0, opens the go page directly and closes this screen
                // 300 ms later.
                if ((sportStateBean.getStatus() == 2 || sportStateBean.getStatus() == 1) && sportStateBean.getModel() != 0) {
                    showStartSportDialog(pageTitle, FragmentSportCommonGoPage.class.getName(), true);
                } else {
                    startContainActivity(pageTitle, FragmentSportCommonGoPage.class.getName(), true, true, true);
                    new Handler().postDelayed(() -> {
                        getActivity().finish();
                    }, 300);

                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FragmentSportTargetDistancePage.MY_REQUEST && resultCode == FragmentSportTargetDistancePage.MY_RESULTCODE) {
            if (data != null) {
                int type = data.getIntExtra("type", -1);
                // The returned type is checked against the page count, and a missing extra reads
                // as -1 and is rejected. Because each page's type equals its index, the result
                // reaches the page that started the request.
                if (type >= 0 && type < fragmentList.size()) {
                    fragmentList.get(type).onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_sport_target_home;
    }

    @Override
    public int initViewModelId() {
        return 11;
    }
}
