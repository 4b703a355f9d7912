/*
 * Shows step counts on three tabbed pages (day, week, month) in a ViewPager2 linked to a
 * TabLayout. initData registers with EventBus and then builds the pages, the tab labels, a
 * calendar button and a share button. Selecting a page stores its position, hides the calendar
 * icon on every page but the first, and posts a type-10 MessageEvent naming the page after a 200
 * ms delay. A non-blank calendar result is posted as a type-10 event too, and type-101 events set
 * the date the calendar opens on. onDestroy unregisters and drops pending handler messages.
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
import com.telvotor.app.databinding.ActivityStepDetailsBinding;
import com.telvotor.app.home.enumbean.DataType;
import com.telvotor.app.home.fragment.StepDetailsDateFragment;
import com.telvotor.app.home.fragment.StepDetailsMonthFragment;
import com.telvotor.app.home.fragment.StepDetailsWeekFragment;
import com.telvotor.app.home.viewmodel.StepDetailsViewModel;
import com.telvotor.baselibrary.event.MessageEvent;
import com.telvotor.baselibrary.mvvm.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 计步详情
 */

public class StepDetailsActivity extends BaseActivity<ActivityStepDetailsBinding, StepDetailsViewModel> {

    /**
     * Tab labels. They are index-aligned with fragments, because the mediator labels tab N with
     * titles.get(N).
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Prebuilt page instances in the order day, week, month. The share switch and the pageFlag
     * mapping both depend on this order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private com.google.android.material.tabs.TabLayoutMediator mediator;

    //日期选择
    private String stepDayCurrDate;

    /**
     * Written in onPageSelected and read later by the handler. A delayed message therefore posts
     * whatever page is current when it runs, not the page at the time it was queued.
     */
    private String pageFlag;

    @Override
    public int initContentView() {
        return R.layout.activity_step_details;
    }

    @Override
    public int initViewModelId() {
        return 10;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs on the main thread. It keeps only type-101 events and casts their data to String, and
     * the stored date later becomes the calendar's JUMP_DATE extra.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectDate(MessageEvent event) {
        if (event.getType() == 101) {
            stepDayCurrDate = (String) event.getData();
        }
    }


    @Override
    public void initData() {
        super.initData();
        // Registration happens before the pages exist and is undone in onDestroy.
        EventBus.getDefault().register(this);
        initTitle("步数");
        //初始化数据
        initView();
    }

    private void initView() {
        titles.add("日");
        titles.add("周");
        titles.add("月");

        fragments.add(new StepDetailsDateFragment());
        fragments.add(new StepDetailsWeekFragment());
        fragments.add(new StepDetailsMonthFragment());

        // ViewPager2 keeps its pages in an internal RecyclerView child. Turning off its overscroll
        // removes the edge glow, and the instanceof check skips this if the child is anything
        // else.
        View childAt = binding.viewPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            ((RecyclerView) childAt).setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        binding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance at this position. After re-creation the pager
                // restores its own instances, so the share handler looks up the attached ones.
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                // Returns 3, which must not exceed the titles count, since the mediator indexes
                // titles by the same position.
                return fragments.size();
            }
        });

        binding.viewPager.registerOnPageChangeCallback(changeCallback);

        // The mediator creates no tabs until attach() runs at the end of initView, after the
        // adapter is set.
        mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        });

        // Opens the calendar with request code 1, and the answer comes back in onActivityResult.
        // stepDayCurrDate stays null until a type-101 event has arrived.
        initImageCalendar(R.mipmap.count_top_icon_calendar, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StepDetailsActivity.this, CalenderActivity.class);
                //数据类型
                intent.putExtra("DATA_TYPE", DataType.SETP_NUM_DETAIL.getType());
                //默认打开日历的时间
                intent.putExtra("JUMP_DATE", stepDayCurrDate);
                startActivityForResult(intent, 1);
            }
        });

        initImageShare(R.mipmap.share_circle_line, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each case casts to the class placed at that index of fragments. shownFragment is
                // used so that the share call reaches the attached page rather than a detached
                // prebuilt copy.
                switch (mPosition) {
                    case 0:
                        StepDetailsDateFragment stepDetailsDateFragment = (StepDetailsDateFragment) shownFragment(mPosition);
                        stepDetailsDateFragment.share();
                        break;
                    case 1:
                        StepDetailsWeekFragment stepDetailsWeekFragment = (StepDetailsWeekFragment) shownFragment(mPosition);
                        stepDetailsWeekFragment.share();
                        break;
                    case 2:
                        StepDetailsMonthFragment stepDetailsMonthFragment = (StepDetailsMonthFragment) shownFragment(mPosition);
                        stepDetailsMonthFragment.share();
                        break;
                }
            }
        });

        //如果我们需要关联ViewPager和TabLayout，调用attach
        mediator.attach();
    }

    /**
     * Starts at 0 to match the initial page, is updated on each selection, and is read by the
     * share button.
     */
    private int mPosition = 0;

    //界面改变,延迟通知Fragment刷新
    private ViewPager2.OnPageChangeCallback changeCallback = new ViewPager2.OnPageChangeCallback() {
        //当状态改变调用（state表示状态值）
        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }

        //页面选中时调用（position表示位置）
        @Override
        public void onPageSelected(int position) {
            // Example: position 1 hides the calendar icon and sets pageFlag to "week"; position 0
            // shows the icon again.
            mPosition = position;
            if (position != 0) {
                invisibleCanlendar();
            } else {
                visibleCanlendar();
            }

            // Any position other than 0 or 1 falls through to "month".
            if (position == 0) {
                pageFlag = "date";
            } else if (position == 1) {
                pageFlag = "week";
            } else {
                pageFlag = "month";
            }

            // what=1 is the only code the handler acts on. If pages are selected several times
            // within 200 ms, several messages are queued and each one posts the latest pageFlag.
            handler.sendEmptyMessageDelayed(1, 200);
            System.out.println("-----------------------onPageSelectedposition----" + position);
        }
    };

    //避免handler内存泄漏
    private MyHandler handler = new MyHandler(StepDetailsActivity.this) {
        // Posts a type-10 MessageEvent carrying pageFlag for what=1 messages and ignores every
        // other code.
        @Override
        public void task(Message msg) {
            if (msg.what == 1) {
                System.out.println("-----------------------handler----" + pageFlag);
                EventBus.getDefault().post(new MessageEvent(10, pageFlag));
            }
        }
    };


    /**
     * Handler that holds its activity only through a WeakReference. dispatchMessage first runs the
     * normal Handler dispatch and then calls task only while the activity has not been collected.
     * The no-argument Handler constructor binds it to the Looper of the creating thread, here the
     * thread that constructs the activity.
     */
    public abstract static class MyHandler extends Handler {
        private WeakReference<Activity> weakReference;

        public MyHandler(Activity activity) {
            weakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            Activity activity = weakReference.get();
            if (activity != null) {
                task(msg);
            }
        }

        public abstract void task(Message msg);
    }

    /**
     * Finds the first fragment attached to the fragment manager whose class matches the prebuilt
     * entry at that position, so the first match wins. If none is attached yet, it returns the
     * prebuilt instance.
     */
    private Fragment shownFragment(int position) {
        Class<?> type = fragments.get(position).getClass();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return fragments.get(position);
    }

    private void getAllData() {
    }


    /**
     * Handles every request code. A null intent is ignored, a result that is blank after trim is
     * dropped, and any other value is posted as a type-10 event, the same type the page-change
     * messages use.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle extras = data.getExtras();
            String result = extras.getString("result");
            if (result.trim().equals("")) {
                return;
            }
            EventBus.getDefault().post(new MessageEvent(10, result));

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // A null token removes every queued message, so a pending page-change post cannot fire
        // after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
