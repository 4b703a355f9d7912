/*
 * Shows a dialog-style month calendar, lets the user pick a day, and returns it as the "result"
 * extra with RESULT_OK before finishing. onCreate reads the data type and start date from the
 * intent, then init builds the month list, fills the previous/current/next headers and sets up a
 * vertical ViewPager2 of months. A placeholder view is shown first, and a message sent 300 ms
 * later swaps it for the pager. Every month change, from a swipe or a header tap, goes through
 * setMonthText. That method recomputes the neighbour months, moves the pager and requests the days
 * with data for the chosen type. Those days build up in watchDatas and are handed to the adapter.
 */
package com.telvotor.app.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.telvotor.app.R;
import com.telvotor.app.home.adapter.CalendarFragmentAdapter;
import com.telvotor.app.home.bean.CalendarDotsBean;
import com.telvotor.app.home.enumbean.DataType;
import com.telvotor.app.home.enumbean.MonthIsExistDataHttpListener;
import com.telvotor.app.home.selfview.SelfCalenderView;
import com.telvotor.app.utils.CalenderGetHttpData;
import com.telvotor.baselibrary.utils.CalendarUtils;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalenderActivity extends Activity {

    /**
     * Intent extra key for an int that setWatchDatas compares against DataType values; a missing
     * extra reads as 0.
     */
    public static final String JUMP_PARAMETER = "DATA_TYPE";
    /**
     * Intent extra key for the preselected date, which getListData splits on '-'.
     */
    public static final String JUMP_DATE = "JUMP_DATE";
    private Button cancel_calendar;
    private Button today_calendar;
    private LinearLayout ll_background;
    private TextView pro_month;
    private TextView current_month;
    private TextView next_month;
    private ViewPager2 calender_viewpager;
    private CalendarFragmentAdapter adapter;
    private List<String> datas;
    private String nextMonth;
    private String currentMonth;
    private Calendar calendar;
    private SimpleDateFormat format;
    private String proMonth;
    private int initPage;
    private int dataType;
    /**
     * Needs at least two '-' separated parts when set; it is replaced with today's date when it is
     * missing or blank.
     */
    private String flagDate;  //默认日期
    /**
     * Grows across months and is never cleared; the adapter receives this same list on every
     * update.
     */
    private ArrayList<String> watchDatas;
    private String selectDate;
    private SelfCalenderView self_calendar_view_m;
    private MyHandler handler;

    /**
     * Derives the month shown first. With no start date it uses today; otherwise it keeps the
     * first two parts of the date, so YYYY-MM-DD becomes YYYY-MM. Uses the format field, so that
     * field must be set before this runs.
     */
    private void getListData() {
        if (flagDate == null || flagDate.trim().equals("")) {
            calendar = Calendar.getInstance();
            currentMonth = format.format(calendar.getTime());
            flagDate = CalendarUtils.getTodayDate();
        } else {
            String[] split = flagDate.split("-");
            currentMonth = split[0] + "-" + split[1];
        }
        // setMonthText ignores any month missing from this list, so currentMonth must be one of
        // its entries.
        datas = CalendarUtils.getLately12Month();
    }

    private void init() {
        cancel_calendar = findViewById(R.id.cancel_calendar);
        today_calendar = findViewById(R.id.today_calendar);
        ll_background = findViewById(R.id.ll_background);
        pro_month = findViewById(R.id.pro_month);
        current_month = findViewById(R.id.current_month);
        next_month = findViewById(R.id.next_month);
        self_calendar_view_m = findViewById(R.id.self_calendar_view_m);
        calender_viewpager = findViewById(R.id.calender_viewpager);
        // Kept hidden until the delayed handler message shows it in place of the placeholder view.
        calender_viewpager.setVisibility(View.INVISIBLE);

        // ViewPager2 holds its pages in an inner RecyclerView at child 0; turning off its
        // overscroll removes the edge glow.
        View childAt = calender_viewpager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        calender_viewpager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);

        // Every month string is parsed and formatted with this pattern; it has to exist before
        // getListData and the neighbour-month helpers run.
        format = new SimpleDateFormat("yyyy-MM");

        getListData();

        // This runs before the adapter is attached, so its setCurrentItem has nothing to page
        // through. The index it stores in initPage is applied a few lines below.
        setMonthText(currentMonth);

        self_calendar_view_m.setData(null, currentMonth, flagDate);

        adapter = new CalendarFragmentAdapter(this, datas, watchDatas, flagDate);
        calender_viewpager.setAdapter(adapter);
        calender_viewpager.setCurrentItem(initPage);
        // Must follow adapter creation, because initListener registers a listener on the adapter.
        initListener();
        setWatchDatas();
    }


    private void initListener() {
        today_calendar.setOnClickListener(view -> {
            // Replaces the shared format with a day pattern; this is harmless only because
            // setResult finishes the activity right away.
            format = new SimpleDateFormat("yyyy-MM-dd");
            selectDate = format.format(new Date());
            setResult();
        });
        adapter.setOnSelectedDateListener(date -> {
            selectDate = date;
            setResult();
        });
        calender_viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swipes go through the same path as header taps. The setCurrentItem inside
                // setMonthText then targets the page that is already shown.
                setMonthText(datas.get(position));
            }
        });
        next_month.setOnClickListener(view -> {
            // nextMonth and proMonth come from the last setMonthText call. A month outside datas
            // is rejected there, so taps past either end of the list change no header text.
            currentMonth = nextMonth;
            setMonthText(currentMonth);
        });
        pro_month.setOnClickListener(view -> {
            currentMonth = proMonth;
            setMonthText(currentMonth);
        });
        cancel_calendar.setOnClickListener(view -> {
            // Cancelling still reports RESULT_OK, carrying an empty string as the result.
            selectDate = "";
            setResult();
        });

        // Created here, but onCreate sends the message only after init returns, so the handler
        // already exists when it is used. Message 0 swaps the placeholder for the real pager.
        handler = new MyHandler(this) {
            @Override
            public void task(Message msg) {
                final int what = msg.what;
                if (what == 0) {
                    self_calendar_view_m.setVisibility(View.GONE);
                    calender_viewpager.setVisibility(View.VISIBLE);
                }
            }
        };

    }

    /**
     * Looks up the platform's status bar height resource by name, in pixels.
     */
    private int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(id);
    }

    /**
     * 初始化窗口
     */
    private void initWindows() {
        // Must run after setContentView, because it reads the content view's first child. On API
        // 21+ content is laid out under white system bars, with dark status icons from API 23. On
        // API 19–20 the bars turn translucent and a white strip of status-bar height is appended
        // to the content.
        Window window = getWindow();
        int setColor = getResources().getColor(android.R.color.white);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //修改状态栏颜色，21+
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.setStatusBarColor(setColor);
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.setNavigationBarColor(setColor);

            ViewGroup mContentView = findViewById(Window.ID_ANDROID_CONTENT);
            // 当FitsSystemWindows设置true时，会在屏幕最上方预留出状态栏高度的padding
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                mChildView.setFitsSystemWindows(true);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            ViewGroup mContentView = findViewById(Window.ID_ANDROID_CONTENT);
            View mChildView = mContentView.getChildAt(0);
            if (mChildView != null) {
                //注意不是设置 ContentView 的 FitsSystemWindows, 而是 设置 ContentView 的第一个子 View . 使其不为系统 View 预留空间.
                mChildView.setFitsSystemWindows(true);
            }
            // Appended as the content view's last child, so it sits after the inflated layout.
            View mStatusView = new View(this);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(this));
            mStatusView.setLayoutParams(lp);
            mStatusView.setBackgroundColor(setColor);
            mContentView.addView(mStatusView);
        }
    }

    /**
     * 将新获取的日期加入 watchDatas，已有的日期先移除以免重复
     */
    private void removeRepeat(List<String> data) {
        // A null or empty list leaves watchDatas untouched. Example: watchDatas [a, b] merged with
        // [b, c] first removes b, then appends, giving [a, b, c].
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                watchDatas.remove(data.get(i));
            }
            watchDatas.addAll(data);
        }
    }

    private void setMonthText(String month) {
        // Months outside datas are ignored, so no field, header or page changes for them.
        if (!datas.contains(month)) return;
        proMonth = getProMonth(month);
        nextMonth = getNextMonth(month);
        pro_month.setText(CalendarUtils.getShowYearMonth(proMonth));
        currentMonth = month;
        current_month.setText(CalendarUtils.getShowYearMonth(month));
        next_month.setText(CalendarUtils.getShowYearMonth(nextMonth));
        // Finds the month's page index, moves the pager there and remembers it in initPage for
        // init.
        for (int i = 0; i < datas.size(); i++) {
            if (month.equals(datas.get(i))) {
                calender_viewpager.setCurrentItem(i);
                initPage = i;
                break;
            }
        }

        // Each month change triggers a fetch for that month's days with data.
        setWatchDatas();
    }

    /**
     * 设置返回数据
     */
    private void setResult() {
        Intent in = new Intent();
        in.putExtra("result", selectDate);
        CalenderActivity.this.setResult(RESULT_OK, in);
        // Clears the dim background before finishing, so it does not linger during the exit.
        ll_background.setBackgroundColor(Color.parseColor("#00000000"));
        finish();
    }

    /**
     * 区分数据类型和月份，获取日历小红点数据
     */
    private void setWatchDatas() {
        // Picks the request by dataType. Every branch merges the returned days into watchDatas and
        // then pushes the whole list to the adapter. A type matching none of these branches sends
        // no request.
        if (dataType == DataType.HEART_RATE_DETAIL.getType()) {//heart_rate_detail 心率
            CalenderGetHttpData.hrDaysByMonth(currentMonth, new MonthIsExistDataHttpListener<CalendarDotsBean>() {
                @Override
                public void getData(CalendarDotsBean myData) {
                    removeRepeat(myData.getData().getList());
                    adapter.setIsDataDates(watchDatas);
                }
            });
        } else if (dataType == DataType.SETP_NUM_DETAIL.getType()) {//step_num_detail
            CalenderGetHttpData.wkDaysByMonth(currentMonth, new MonthIsExistDataHttpListener<CalendarDotsBean>() {
                @Override
                public void getData(CalendarDotsBean myData) {
                    removeRepeat(myData.getData().getList());
                    adapter.setIsDataDates(watchDatas);
                }
            });
        } else if (dataType == DataType.BLOOD_PRESSURE_DETAIL.getType()) {//blood_pressure_detail
            CalenderGetHttpData.bpDaysByMonth(currentMonth, new MonthIsExistDataHttpListener<CalendarDotsBean>() {
                @Override
                public void getData(CalendarDotsBean myData) {
                    removeRepeat(myData.getData().getList());
                    adapter.setIsDataDates(watchDatas);
                }
            });
        } else if (dataType == DataType.BLOOD_OXYGEN_DETAIL.getType()) {//blood_oxygen_detail 血氧
            CalenderGetHttpData.boDaysByMonth(currentMonth, new MonthIsExistDataHttpListener<CalendarDotsBean>() {
                @Override
                public void getData(CalendarDotsBean myData) {
                    removeRepeat(myData.getData().getList());
                    adapter.setIsDataDates(watchDatas);
                }
            });
        } else if (dataType == DataType.SLEEP_DETAIL.getType()) {//sleep_detail
            CalenderGetHttpData.slpDaysByMonth(currentMonth, new MonthIsExistDataHttpListener<CalendarDotsBean>() {
                @Override
                public void getData(CalendarDotsBean myData) {
                    removeRepeat(myData.getData().getList());
                    adapter.setIsDataDates(watchDatas);
                }
            });
        }
    }

    /**
     * Parses a year-month string, adds one month through Calendar (so December rolls into January
     * of the next year) and formats it back. Returns null if parsing fails. Overwrites the shared
     * calendar field.
     */
    public String getNextMonth(String month) {
        calendar = Calendar.getInstance();
        try {
            Date parse = format.parse(month);
            calendar.setTime(parse);
            calendar.add(Calendar.MONTH, 1);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same as getNextMonth but one month back, so January goes to December of the year before;
     * also null on a parse failure.
     */
    public String getProMonth(String month) {
        calendar = Calendar.getInstance();
        try {
            Date parse = format.parse(month);
            calendar.setTime(parse);
            calendar.add(Calendar.MONTH, -1);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calender_dialog);
        initWindows();

        Intent intent = getIntent();
        // watchDatas must exist before init, because init starts fetches whose callbacks merge
        // into it.
        if (watchDatas == null) {
            watchDatas = new ArrayList<>();
        }
        dataType = intent.getIntExtra(JUMP_PARAMETER, 0);
        flagDate = intent.getStringExtra(JUMP_DATE);
        init();

        // The 300 ms delay gives the placeholder time to show before the pager replaces it.
        handler.sendEmptyMessageDelayed(0, 300);

    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Drops the pending delayed message so it cannot touch views after the activity is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Holds the activity only through a weak reference. task runs after normal dispatch, and only
     * while that activity is still reachable.
     */
    public abstract static class MyHandler extends Handler {

        private WeakReference<Activity> weakReference;

        public MyHandler(Activity activity) { //设置为弱引用
            super(); // 这行可有可无，都会默认调用父类的空参的构造器
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);

            Activity theActicity = weakReference.get();
            if (theActicity != null) {
                // 调用任务方法
                task(msg);
            }
        }

        /**
         * Implemented by the activity to act on each message's what code.
         */
        public abstract void task(Message msg);
    }

}
