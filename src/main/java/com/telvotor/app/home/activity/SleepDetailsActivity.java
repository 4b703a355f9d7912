/*
 * Hosts three sleep pages (day, week and month) in a ViewPager2 with tabs. Selecting a page stores
 * "date", "week" or "month" in pageFlag and posts that string on EventBus 200 ms later. A date
 * picked in the calendar is also posted as a plain String. A MessageEvent of type 102 updates
 * sleepDayCurrDate, which the calendar button sends as JUMP_DATE. The share button calls share()
 * on whichever fragment is selected.
 */
package com.telvotor.app.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.telvotor.app.R;
import com.telvotor.app.databinding.ActivitySleepDetailsBinding;
import com.telvotor.app.home.enumbean.DataType;
import com.telvotor.app.home.fragment.SleepDetailsDateFragment;
import com.telvotor.app.home.fragment.SleepDetailsMonthFragment;
import com.telvotor.app.home.fragment.SleepDetailsWeekFragment;
import com.telvotor.app.home.viewmodel.SleepDetailViewModel;
import com.telvotor.baselibrary.event.MessageEvent;
import com.telvotor.baselibrary.mvvm.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;

/**
 * Day, week and month tabs, each hosting a fragment. The tab fragments and this screen exchange
 * state through EventBus events.
 */
public class SleepDetailsActivity extends BaseActivity<ActivitySleepDetailsBinding, SleepDetailViewModel> {

    /**
     * Tab labels indexed by page position.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Index must match page position. The share handler casts each entry by its index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TabLayoutMediator mediator;
    /**
     * Set in onPageSelected and read only when the delayed message is handled.
     */
    private String pageFlag;
    /**
     * Null until a type 102 event arrives. Until then the calendar gets a null JUMP_DATE.
     */
    private String sleepDayCurrDate;

    // 页面切换后延时把当前页面标识发送给各个页面
    private MyHandler handler = new MyHandler(this) {
        @Override
        public void task(Message message) {
            // Only message 1 is handled. It posts pageFlag as it is when the message runs. If two
            // pages are selected within 200 ms, both posts carry the later flag.
            if (message.what == 1) {
                System.out.println("-----------------------handler----" + pageFlag);
                EventBus.getDefault().post(pageFlag);
            }
        }
    };

    @Override
    public int initContentView() {
        return R.layout.activity_sleep_details;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }

    /**
     * Last selected page. The share button uses it to pick the fragment.
     */
    private int mPosition = 0;
    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageSelected(int position) {
            // The calendar icon shows only on page 0. Positions 0 and 1 map to "date" and "week",
            // and any other position maps to "month".
            mPosition = position;
            if (position != 0) {
                invisibleCanlendar();
            } else {
                visibleCanlendar();
            }
            if (position == 0) {
                pageFlag = "date";
            } else if (position == 1) {
                pageFlag = "week";
            } else {
                pageFlag = "month";
            }
            // Every selection queues another message. Earlier pending ones are not removed.
            handler.sendEmptyMessageDelayed(1, 200);
            System.out.println("-----------------------onPageSelectedposition----" + position);
        }
    };

    /**
     * Runs on the main thread. Only type 102 is used, and its data is cast to String.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectDate(MessageEvent messageEvent) {
        if (messageEvent.getType() == 102) {
            sleepDayCurrDate = (String) messageEvent.getData();
        }
    }



    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initTitle(getString(R.string.sleep));
        titles.add("日");
        titles.add("周");
        titles.add("月");

        // After re-creation FragmentStateAdapter restores its fragments under the tag "f" + position;
        // reuse those so the list holds the attached instances.
        Fragment restored = getSupportFragmentManager().findFragmentByTag("f0");
        fragments.add(restored != null ? restored : new SleepDetailsDateFragment());
        restored = getSupportFragmentManager().findFragmentByTag("f1");
        fragments.add(restored != null ? restored : new SleepDetailsWeekFragment());
        restored = getSupportFragmentManager().findFragmentByTag("f2");
        fragments.add(restored != null ? restored : new SleepDetailsMonthFragment());


        //是否回滚
        View childAt = binding.viewPager.getChildAt(0);

        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // createFragment hands back the instances from fragments, not new ones, so the share casts
        // reach the attached pages.
        binding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }

        });
        binding.viewPager.registerOnPageChangeCallback(changeCallback);
        // Tab text comes from titles by position. attach() needs the ViewPager2 adapter already
        // set, which is why it follows setAdapter.
        mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        });
        mediator.attach();
        initImageCalendar(R.mipmap.count_top_icon_calendar, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SleepDetailsActivity.this, CalenderActivity.class);
                intent.putExtra("DATA_TYPE", DataType.SLEEP_DETAIL.getType());
                intent.putExtra("JUMP_DATE", sleepDayCurrDate);
                // Request code 1. The picked date comes back in onActivityResult.
                startActivityForResult(intent, 1);
            }
        });

        initImageShare(R.mipmap.share_circle_line, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each cast matches the fragment class added at that index in initData.
                switch (mPosition) {
                    case 0:
                        ((SleepDetailsDateFragment) fragments.get(mPosition)).share();
                        break;
                    case 1:
                        ((SleepDetailsWeekFragment) fragments.get(mPosition)).share();
                        break;
                    case 2:
                        ((SleepDetailsMonthFragment) fragments.get(mPosition)).share();
                        break;
                    default:
                        break;
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A blank "result" is dropped. Otherwise the picked date is broadcast as a String for the
        // tab fragments, and this screen keeps no copy.
        if (data != null) {
            Bundle bunde = data.getExtras();
            String result = bunde.getString("result");
            if (result.trim().equals("")) {
                return;
            }
            EventBus.getDefault().post(result);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops pending pageFlag posts so none fire after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Handler on the thread that creates it, holding the activity only weakly. dispatchMessage
     * runs the normal Handler dispatch first, then calls task only while the activity is still
     * reachable.
     */
    public static abstract class MyHandler extends Handler {
        private WeakReference<Activity> weakReference;

        public MyHandler(Activity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            Activity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            task(msg);
        }

        /**
         * Subclass hook that receives every dispatched message while the activity is alive.
         */
        public abstract void task(Message message);
    }


}
