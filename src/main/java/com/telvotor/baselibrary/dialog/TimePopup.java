/*
 * Shows a bottom sheet where the user picks an hour and a minute from two vertical RecyclerView
 * columns, and passes the choice to an OnConfirm callback as an "HH:mm" string. onCreate works out
 * the starting time from timeStr or the clock, builds the padded lists and adds a scroll listener
 * to each column. It then creates a main-thread Handler and calls initYearSelect and
 * initMonthSelect, which post to it. The listeners add scroll offsets into higth or higth1 and,
 * once scrolling stops, post YEAR or MOTH so the handler snaps the column and records hour or
 * minute.
 */
package com.telvotor.baselibrary.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.baselibrary.R;
import com.telvotor.baselibrary.adapter.adapter.TimeNumberAdapter;
import com.telvotor.baselibrary.widget.BaseLinearLayoutManager;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 时间选择
 */
public class TimePopup extends BottomPopupView {
    private TextView tvTitle;
    private RecyclerView recyclerView1, recyclerView2;
    private Context mContext;
    /**
     * Preset "HH:mm" value. It is read only in onCreate, so setOnConfirm has to run before the
     * popup is created for it to take effect.
     */
    private String timeStr = "";

    //当前列表的所有的项
    private List<String> hours;
    private List<String> minutes;

    private String hour = "";
    private String minute = "";
    /**
     * The value must match the list text exactly: "08" is found, but "8" matches no entry.
     */
    private String haveSelect1 = "";  //初始化选择项
    private String haveSelect2 = "";  //初始化选择项

    /**
     * These stay false until the YEAR_INIT or MOTH_INIT message has positioned the column, so idle
     * events from the first scroll post no snap messages.
     */
    private boolean haveInit1 = false;
    private boolean haveInit2 = false;

    /**
     * List positions of the starting hour and minute. They start at 0 and are only ever
     * incremented by the search loops, so those loops may run only once per instance.
     */
    private int index1 = 0;
    private int index2 = 0;
    public int YEAR_INIT = 101;
    public int YEAR = 102;
    public int MOTH = 103;
    public int MOTH_INIT = 104;

    public Handler handler;
    public BaseLinearLayoutManager linearLayoutManager1;
    public BaseLinearLayoutManager linearLayoutManager2;
    /**
     * Total vertical scroll offset of each column, in pixels. Divided by the item height, it gives
     * the index of the top row; the centred row is that index plus 2.
     */
    public int higth = 0;
    public int higth1 = 0;
    /**
     * Top-row indices the handler last snapped to. A snap is skipped when the newly rounded index
     * equals them.
     */
    public int currintItem_year = 0;
    public int currintItem_moth = 0;
    private OnConfirm onConfirm;


    public TimePopup(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_time_layout;
    }

    public OnConfirm getOnConfirm() {
        return onConfirm;
    }


    public TimeNumberAdapter timeNumberAdapter1;
    public TimeNumberAdapter timeNumberAdapter2;

    @Override
    public void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);
        recyclerView1 = findViewById(R.id.recycler_1);
        recyclerView2 = findViewById(R.id.recycler_2);

        // "09:30" splits into haveSelect1 "09" and haveSelect2 "30". Otherwise the current time is
        // zero-padded the same way, e.g. 7:05 gives "07" and "05".
        if (!TextUtils.isEmpty(timeStr) && timeStr.contains(":")) {
            String[] arrStr = timeStr.split(":");
            haveSelect1 = arrStr[0];
            haveSelect2 = arrStr[1];
        } else {
            Calendar calendar = Calendar.getInstance();
            int today_hour = calendar.get(Calendar.HOUR_OF_DAY);
            int today_minute = calendar.get(Calendar.MINUTE);
            haveSelect1 = (today_hour < 10 ? "0" : "") + today_hour;
            haveSelect2 = (today_minute < 10 ? "0" : "") + today_minute;
        }
        // hour and minute are what getBirthday returns. Seeding them here means confirming without
        // scrolling returns the starting time.
        if (TextUtils.isEmpty(hour) || TextUtils.isEmpty(minute)) {
            hour = haveSelect1;
            minute = haveSelect2;
        }

        //设置数据
        hours = new ArrayList<>();
        minutes = new ArrayList<>();

        // The values -2 to 25 give 28 entries. The first two are the padding rows, so "00" sits at
        // index 2 and "23" at index 25, followed by the extra rows "24" and "25".
        for (int i = -2; i < 26; i++) {
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add(String.valueOf(i));
            }
        }
        // Same layout for minutes: 64 entries, with "00" at index 2 and "59" at index 61.
        for (int i = -2; i < 62; i++) {
            if (i < 10) {
                minutes.add("0" + i);
            } else {
                minutes.add(String.valueOf(i));
            }
        }

        timeNumberAdapter1 = new TimeNumberAdapter(hours, getContext());
        linearLayoutManager1 = new BaseLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView1.setLayoutManager(linearLayoutManager1);
        recyclerView1.setAdapter(timeNumberAdapter1);
        recyclerView1.setItemViewCacheSize(5);
        // Keeps the row nearest the centre highlighted while scrolling. When scrolling stops, it
        // asks the handler to snap the column and record the hour.
        recyclerView1.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public int centerIndex = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 从拖动中 → 惯性滑动结束（此状态仅保留惯性滑动）
                        if (newState == 0 && haveInit1 == true) {
                            handler.removeMessages(YEAR);
                            // sendEmptyMessageAtTime takes an absolute SystemClock.uptimeMillis()
                            // time. Once the device has been up two seconds, 2000 is already past,
                            // so YEAR is handled on the next pass of the main looper.
                            handler.sendEmptyMessageAtTime(YEAR, 2000);
                            centerIndex = currintItem_year;
                            timeNumberAdapter1.setOtherTextColor(centerIndex + 2);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 滑动时触发
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // 手指拖动后触发
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Example: with an item height of 100 and higth at 840, the value rounds to 8, so
                // row 10 ("08") is highlighted.
                higth += dy;
                int i1 = Math.round(higth * 1.0f / linearLayoutManager1.getItemHigth());  //四舍五入
                if (i1 >= 0) {
                    if (i1 != centerIndex) {
                        centerIndex = i1;
                        //设置第centerIndex+2行的文字颜色不同
                        timeNumberAdapter1.setOtherTextColor(centerIndex + 2);
                    }
                }

            }
        });
        timeNumberAdapter2 = new TimeNumberAdapter(minutes, getContext());
        linearLayoutManager2 = new BaseLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView2.setLayoutManager(linearLayoutManager2);
        recyclerView2.setAdapter(timeNumberAdapter2);
        recyclerView2.setItemViewCacheSize(5);
        recyclerView2.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public int centerIndex = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 从拖动中 → 惯性滑动结束（此状态仅保留惯性滑动）
                        if (newState == 0 && haveInit2 == true) {
                            handler.removeMessages(MOTH);
                            handler.sendEmptyMessageAtTime(MOTH, 2000);
                            centerIndex = currintItem_moth;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // 滑动时触发
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // 手指拖动后触发
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Mirrors the hour column, using higth1 and the minute adapter.
                higth1 += dy;
                int i1 = Math.round(higth1 * 1.0f / linearLayoutManager2.getItemHigth());  //四舍五入
                if (i1 >= 0) {
                    if (i1 != centerIndex) {
                        centerIndex = i1;
                        //设置第centerIndex+2行的文字颜色不同
                        timeNumberAdapter2.setOtherTextColor(centerIndex + 2);
                    }
                }

            }
        });

        // Created after the listeners but before initYearSelect and initMonthSelect, which post to
        // it. The listeners use it only once haveInit1 or haveInit2 is true, and those flags are
        // set only by its own messages.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // YEAR_INIT arrives 200 ms after the first scrollToPosition. It highlights the
                // found row and sets higth and currintItem_year, so later offsets are measured
                // from that top row. For example, "08" at index 10 gives top row 8 and higth = 8 ×
                // item height.
                if (msg.what == YEAR_INIT) {
                    haveInit1 = true;
                    timeNumberAdapter1.setPostionTextColor(index1);
                    hour = haveSelect1;
                    higth = (index1 - 2) * linearLayoutManager1.getItemHigth();  //用于onScrollStateChanged计算
                    currintItem_year = index1 - 2;
                } else if (msg.what == MOTH_INIT) {
                    haveInit2 = true;
                    timeNumberAdapter2.setPostionTextColor(index2);
                    minute = haveSelect2;
                    higth1 = (index2 - 2) * linearLayoutManager2.getItemHigth();
                    currintItem_moth = index2 - 2;
                }

                // Rounds the tracked offset to the nearest top row, smooth-scrolls there and reads
                // the value two rows below. If the rounded index equals the last one, hour stays
                // unchanged. The zero-height check avoids dividing by zero before any layout.
                if (msg.what == YEAR) {
                    if (linearLayoutManager1.getItemHigth() != 0) {
                        int i1 = Math.round(higth * 1.0f / linearLayoutManager1.getItemHigth());  //四舍五入
                        if (i1 >= 0) {
                            if (i1 != currintItem_year) {
                                currintItem_year = i1;
                                recyclerView1.smoothScrollToPosition(currintItem_year);
                                timeNumberAdapter1.setPostionTextColor(currintItem_year + 2);
                                hour = hours.get(currintItem_year + 2);  //+2才是顶部第一个,因为前面增加了两个空行
                            }
                        }
                    }
                } else if (msg.what == MOTH) {
                    if (linearLayoutManager2.getItemHigth() != 0) {
                        int i1 = Math.round(higth1 * 1.0f / linearLayoutManager2.getItemHigth());  //四舍五入
                        if (i1 >= 0) {
                            if (i1 != currintItem_moth) {
                                currintItem_moth = i1;
                                recyclerView2.smoothScrollToPosition(currintItem_moth);
                                timeNumberAdapter2.setPostionTextColor(currintItem_moth + 2);
                                minute = minutes.get(currintItem_moth + 2);  //+2才是顶部第一个,因为前面增加了两个空行
                            }
                        }
                    }
                }

            }
        };

        findViewById(R.id.image_close).setOnClickListener(onClickListener);
        findViewById(R.id.btn_cancel).setOnClickListener(onClickListener);
        findViewById(R.id.btn_confirm).setOnClickListener(onClickListener);

        initYearSelect();
        initMonthSelect();

    }

    /**
     * Joins the last recorded hour and minute with a colon, e.g. "08:30".
     */
    public String getBirthday() {
        return hour + ":" + minute;
    }

    /**
     * 定位到初始选择的小时
     */
    private void initYearSelect() {
        if (TextUtils.isEmpty(haveSelect1)) {
            haveInit1 = true;
            return;
        }
        // Counts positions until an entry equals haveSelect1. With no match, index1 ends at
        // hours.size(), which is 28.
        for (String s : hours) {
            if (s.equals(haveSelect1)) {
                break;
            }
            index1++;
        }
        // Scrolls so the top row is index1 - 2, which leaves the chosen item two rows down, in the
        // centre. For example, "08" at index 10 scrolls to 8. A value that is not found (index1
        // 28) causes no scroll.
        if (index1 > 0 && index1 < hours.size() - 2) {
            if (index1 >= 2) {
                recyclerView1.scrollToPosition(index1 - 2);  //前面有两个占位项,所以需要减2
            }
        }

        //开始初始化
        handler.sendEmptyMessageDelayed(YEAR_INIT, 200);
    }

    /**
     * Same search and positioning as initYearSelect, for the minute column with index2 and
     * MOTH_INIT.
     */
    private void initMonthSelect() {
        if (TextUtils.isEmpty(haveSelect2)) {
            haveInit2 = true;
            return;
        }
        for (String s : minutes) {
            if (s.equals(haveSelect2)) {
                break;
            }
            index2++;
        }
        if (index2 > 0 && index2 < minutes.size() - 2) {
            if (index2 >= 2) {
                recyclerView2.scrollToPosition(index2 - 2);  //前面有两个占位项,所以需要减2
            }
        }
        //开始初始化
        handler.sendEmptyMessageDelayed(MOTH_INIT, 200);

    }

    /**
     * Close and cancel only dismiss. Confirm passes getBirthday() to onConfirm when one is set,
     * then dismisses.
     */
    private View.OnClickListener onClickListener = (v) -> {
        if (v.getId() == R.id.image_close || v.getId() == R.id.btn_cancel) {
            dismiss();
        } else if (v.getId() == R.id.btn_confirm) {
            if (onConfirm != null) {
                onConfirm.onConfirm(getBirthday());
            }
            dismiss();
        }

    };

    /**
     * timeStr may be null, empty or lack a colon; onCreate then falls back to the current time.
     */
    public void setOnConfirm(OnConfirm onConfirm, String timeStr) {
        this.onConfirm = onConfirm;
        this.timeStr = timeStr;
    }
}
