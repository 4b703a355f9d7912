/*
 * Shows one ViewPager page per active sport, with a tab strip whose selected title is enlarged and
 * restyled. initFragmentList turns the view model's active sport names into fragments by
 * reflection and fills two parallel lists, which the page adapter is built from. Whenever the view
 * model publishes a new active sport list, the same list objects are cleared, refilled and passed
 * back to the adapter. That list is requested again on every resume and on each device unbind
 * event.
 */
package com.telvotor.app.sport.ui.fragment;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.telvotor.app.R;
import com.telvotor.app.databinding.FragmentSportHomeBinding;
import com.telvotor.app.sport.LiveDataEvent;
import com.telvotor.app.sport.ui.adapter.AdapterSportHomePage;
import com.telvotor.app.sport.ui.fragment.sport_manger.FragmentSportManger;
import com.telvotor.app.sport.ui.widget.tablayout.TabLayout;
import com.telvotor.app.sport.viewmodel.ViewModelSportHome;
import com.telvotor.baselibrary.mvvm.BaseFragment;
import com.telvotor.baselibrary.mvvm.CommonFmActivity;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

public class FragmentSportHome extends BaseFragment<FragmentSportHomeBinding, ViewModelSportHome> {

    /**
     * Pages and tab titles sit at matching indexes: a title is added only after its fragment was
     * created, so a sport whose class fails to load leaves no entry in either list.
     */
    private List<Fragment> fragmentList=new ArrayList<>();
    private List<String> titleList=new ArrayList<>();
    public AdapterSportHomePage fragmentAdater;
    public static final float MAX_SCALE = 1.3f;

    /**
     * Sums the character counts of all titles as a rough fingerprint of the tab set; titles Run
     * and Walk give 3 + 4 = 7, an empty list gives 0.
     */
    public int  getTitleLength(){
        int length=0;
        for(String title:titleList){
            length+=title.length();
        }
        return length;
    }

    @Override
    public void initData() {
        super.initData();

        initFragmentList();


        fragmentAdater = new AdapterSportHomePage(getChildFragmentManager(), fragmentList,titleList);



        binding.viewPager.setAdapter(fragmentAdater);

        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
          @Override
          public void onTabSelected(TabLayout.Tab tab) {

              // The tab view is found by the title's position in titleList inside the strip's
              // first child, so titleList order must match the tab order built from the adapter.
              TabLayout.TabView tabItem = (TabLayout.TabView) ((LinearLayout) binding.tabLayout.getChildAt(0)).getChildAt(titleList.indexOf(tab.getText()));

              if(tabItem==null){
                  return;
              }

              TextView tabTextView = tabItem.getTextView();

              tabTextView.setTextAppearance(getActivity(), R.style.sport_tab_select_style);
              tabTextView.setScaleX(MAX_SCALE);
              tabTextView.setScaleY(MAX_SCALE);


          }

          @Override
          public void onTabUnselected(TabLayout.Tab tab) {

              TabLayout.TabView tabItem  = (TabLayout.TabView) ((LinearLayout) binding.tabLayout.getChildAt(0)).getChildAt(titleList.indexOf(tab.getText()));


              if(tabItem==null){
                  return;
              }

              TextView tabTextView = tabItem.getTextView();

              if(tabTextView!=null){
                  tabTextView.setTextAppearance(getActivity(), R.style.sport_tab_normal_style);
                  tabTextView.setScaleX(1);
                  tabTextView.setScaleY(1);
              }
          }

          @Override
          public void onTabReselected(TabLayout.Tab tab) {

          }
      });
    }


    public void initFragmentList(){
        titleList.clear();
        fragmentList.clear();
        // Each name is mapped through getAllSportMap to a class name and built with its
        // no-argument constructor; a null or empty list leaves zero pages.
        List<String> activeSportStringList=  viewModel.getActiveSportStringList();
       if(activeSportStringList!=null&&activeSportStringList.size()>0){
           for(String sportString:activeSportStringList){
               try {
                   SupportFragment fragment    = null;
                   fragment = (SupportFragment) Class.forName(viewModel.getAllSportMap().get(sportString)).newInstance();
                   titleList.add(sportString);
                   fragmentList.add(fragment);

               } catch (IllegalAccessException e) {
                   // A reflection failure only prints the stack trace and skips that sport.
                   e.printStackTrace();
               } catch (java.lang.InstantiationException e) {
                   e.printStackTrace();
               } catch (ClassNotFoundException e) {
                   e.printStackTrace();
               }
           }
       }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.btnSportMangerFiled.observe(this, integer -> {
            if(integer!=0){
                // Any non-zero value opens CommonFmActivity, passing the manager fragment's class
                // name in the fragment_path extra.
                Intent intent = new Intent(getActivity(), CommonFmActivity.class);
                intent.putExtra("fragment_path",FragmentSportManger.class.getName() );
                startActivity(intent);
            }
        });

        viewModel.activeSportListFiled.observe(this, activeSportBeanList -> {
            if(activeSportBeanList!=null){

                // Taken before the lists are rebuilt so it can be compared afterwards.
                int currentLength=getTitleLength();

                initFragmentList();
                fragmentAdater.updatePage(fragmentList,titleList);

                // An unchanged total keeps the current page, otherwise the pager goes to page 0:
                // Run and Walk (7) replaced by Run and Swim (7) stays, adding Yoga (11) jumps.
                // Different sets with equal totals count as unchanged.
                if(currentLength==getTitleLength()){
                    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem(),true);
                }else{
                    binding.viewPager.setCurrentItem(0,true);
                }

            }
        });

        LiveDataEvent.observerDeviceStateUnbind(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer state) {
                    // The fetched list arrives through activeSportListFiled above, which rebuilds
                    // the pages.
                    viewModel.getActiveSportList();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.getActiveSportList();
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_sport_home;
    }

    @Override
    public int initViewModelId() {
        // data binding variable id of the view model
        return 11;
    }



}
