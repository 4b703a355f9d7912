/*
 * Bottom sheet that lets the user pick a year and a month from two vertically scrolling lists and
 * returns them joined as one string. An optional "yyyyMM" preselection, given through setOnConfirm
 * before onCreate runs, is parsed into a year and a month. Each list then jumps so that value sits
 * two rows below the top, and a delayed init message highlights it. After that, whenever a list
 * stops scrolling, a handler message rounds its accumulated scroll offset to the nearest row,
 * scrolls there, highlights the row two below and records its text. The confirm button hands
 * year+month to the OnConfirm callback and closes the sheet.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvotor.baselibrary.R;
import com.telvotor.baselibrary.adapter.adapter.BirthdayNumberAdapter;
import com.telvotor.baselibrary.widget.BaseLinearLayoutManager;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class BirthdayPopup extends BottomPopupView {
    private Context mContext;
    /**
     * Preselection in "yyyyMM" form, read only in onCreate, so setOnConfirm must run before the
     * popup is created for it to take effect.
     */
    private String dataString="";
    public BirthdayNumberAdapter birthdayNumberAdapter1,birthdayNumberAdapter2;
    private List<String> years,months;
    /**
     * Current picks returned by getBirthday; both stay empty until an init or snap message sets
     * them.
     */
    private String year="",month="";
    /**
     * endYear is filled from the current calendar year in the constructor; the year list runs from
     * two before beginYear to two after endYear.
     */
    private int beginYear=1940,endYear=0;

    private TextView tv1,tv2,tv3;
    private RecyclerView recyclerView1,recyclerView2;
    private String haveSelectYear="";
    private String haveSelectMonth="";
    private OnConfirm onConfirm;
    public Handler handler;
    public BaseLinearLayoutManager linearLayoutManager1,linearLayoutManager2;
    /**
     * Gates snapping: an idle scroll only triggers a snap once the list's initial jump has been
     * handled, or at once when there is no preselection.
     */
    private boolean haveInit1=false,haveInit2=false;
    /**
     * Positions of the preselected year and month in their lists, counted up by the init methods.
     */
    private int index1=0,index2=0;
    /**
     * Message codes the handler switches on; the INIT codes follow the initial jump, the others
     * follow a list going idle.
     */
    public int YEAR_INIT=101,YEAR=102,MOTH=103,MOTH_INIT=104;
    /**
     * Running total of vertical scroll, in pixels, for the year and month lists; dividing it by
     * the row height gives the top row.
     */
    public int higth=0,higth1=0;
    public int currintItem_year=0,currintItem_moth=0;


    public BirthdayPopup(@NonNull Context context) {
        super(context);
        this.mContext=context;
        endYear= Calendar.getInstance().get(Calendar.YEAR);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_birthday_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tv1=findViewById(R.id.tv_1);
        tv2=findViewById(R.id.tv_2);
        tv3=findViewById(R.id.tv_3);
        recyclerView1=findViewById(R.id.recycler_1);
        recyclerView2=findViewById(R.id.recycler_2);

        // Example: "199003" gives haveSelectYear "1990" and haveSelectMonth "03"; on a parse
        // failure both stay empty and the lists start with nothing selected.
        if (!TextUtils.isEmpty(dataString)){
            SimpleDateFormat format=new SimpleDateFormat("yyyyMM");
            SimpleDateFormat format1=new SimpleDateFormat("yyyy");
            SimpleDateFormat format2=new SimpleDateFormat("MM");
            try {
                Date date=format.parse(dataString);
                haveSelectYear=format1.format(date);
                haveSelectMonth=format2.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        years=new ArrayList<>();
        months=new ArrayList<>();
        // The two extra entries at each end let the first and last real values reach the
        // highlighted row; with beginYear 1940 the list starts at "1938".
        for (int i=beginYear-2;i<=endYear+2;i++){
            years.add(String.valueOf(i));
        }
        // Sixteen entries built from -1 to 14, with values under 10 getting a leading "0", so 5
        // becomes "05" and 12 stays "12".
        for (int i=-1;i<=14;i++){
                if (i<10){
                    months.add("0"+String.valueOf(i));
                }else {
                    months.add(String.valueOf(i));
                }
        }
        birthdayNumberAdapter1=new BirthdayNumberAdapter(years, getContext());
        linearLayoutManager1=new BaseLinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView1.setLayoutManager(linearLayoutManager1);
        recyclerView1.setAdapter(birthdayNumberAdapter1);
        recyclerView1.setItemViewCacheSize(5);
        recyclerView1.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy is signed, so the total falls when scrolling back up.
                higth +=  dy;


            }
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滚动
                    // Before the initial jump is handled, an idle state is ignored so the offset
                    // is not snapped from a total that has not been synced yet.
                    if (haveInit1){
                        handler.removeMessages(YEAR);
                        handler.sendEmptyMessageAtTime(YEAR,2000);
                    }
                }
            }
        });
        birthdayNumberAdapter2=new BirthdayNumberAdapter(months, getContext());
        linearLayoutManager2=new BaseLinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView2.setLayoutManager(linearLayoutManager2);
        recyclerView2.setAdapter(birthdayNumberAdapter2);
        recyclerView2.setItemViewCacheSize(5);
        recyclerView2.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                higth1 +=  dy;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//停止滚动
                    if (haveInit2){
                        handler.removeMessages(MOTH);
                        handler.sendEmptyMessageAtTime(MOTH,2000);
                    }
                }
            }
        });
        // Created after the listeners are set but before initYearSelect and initMonthSelect, which
        // post to it at once.
        handler=new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

                if (msg.what==YEAR_INIT){
                    haveInit1=true;
                    birthdayNumberAdapter1.setPostionTextColor(index1);
                    year=haveSelectYear;
                   // Sets the running offset to match the jump done in initYearSelect, whose top
                   // row is index1-2, so later snaps start from the right total; for an index of 2
                   // or less it stays 0.
                   if (index1>2){
                       higth=linearLayoutManager1.getItemHigth()*(index1-2);
                   }



                }else if (msg.what==MOTH_INIT){
                    haveInit2=true;
                    birthdayNumberAdapter2.setPostionTextColor(index2);
                    month=haveSelectMonth;
                    if (index2>2){
                        higth1=linearLayoutManager2.getItemHigth()*(index2-2);
                    }



                }
                if (msg.what==YEAR){
                    // A zero row height would make the division below fail, so no snap is tried
                    // until rows have been measured.
                    if (linearLayoutManager1.getItemHigth()!=0){
                        // Example with rows 100 px high: a total of 1260 gives row 12 with
                        // remainder 60, which is over half, so the list goes to 13, row 15 is
                        // highlighted and year becomes years.get(15), which is "1953" when the
                        // list starts at 1938. A total of 1250 stays on row 12 and picks index 14.
                        currintItem_year=higth/linearLayoutManager1.getItemHigth();
                        if (higth%linearLayoutManager1.getItemHigth()>linearLayoutManager1.getItemHigth()/2){
                            recyclerView1.smoothScrollToPosition(currintItem_year+1);
                            birthdayNumberAdapter1.setPostionTextColor(currintItem_year+3);
                            currintItem_year++;

                        }else {
                            recyclerView1.smoothScrollToPosition(currintItem_year);
                            birthdayNumberAdapter1.setPostionTextColor(currintItem_year+2);
                        }
                        year=years.get(currintItem_year+2);
                    }

                }else
                if (msg.what==MOTH){
                    if (linearLayoutManager2.getItemHigth()!=0){
                    // Same rounding as the year list, applied to the month offset and list.
                    currintItem_moth=higth1/linearLayoutManager2.getItemHigth();
                        if (higth1%linearLayoutManager2.getItemHigth()>linearLayoutManager2.getItemHigth()/2){
                            recyclerView2.smoothScrollToPosition(currintItem_moth+1);
                            birthdayNumberAdapter2.setPostionTextColor(currintItem_moth+3);
                            currintItem_moth++;
                        }else {
                            recyclerView2.smoothScrollToPosition(currintItem_moth);
                            birthdayNumberAdapter2.setPostionTextColor(currintItem_moth+2);
                        }
                        month=months.get(currintItem_moth+2);
                    }

                }
            }
        };
        findViewById(R.id.image_close).setOnClickListener(onClickListener);
        findViewById(R.id.btn_cancel).setOnClickListener(onClickListener);
        findViewById(R.id.button2).setOnClickListener(onClickListener);

        // Each call either schedules its INIT message or, with no preselection, opens its snapping
        // gate right away.
        initYearSelect();
        initMonthSelect();






    }

    private void initYearSelect() {
        // The loop counts the entries before the match; if none matches, index1 ends at the list
        // size.
        if (! TextUtils.isEmpty(haveSelectYear)){
            for (String year:years){
                if (year.equals(haveSelectYear)){
                    break;
                }else {
                    index1++;
                }
            }
            // Puts the matched entry two rows below the top, the row the snap logic highlights.
            linearLayoutManager1.scrollToPositionWithOffset(index1-2,0);
            // The 200 ms delay gives the jump time to lay out before the row is highlighted and
            // the row height is read.
            handler.sendEmptyMessageDelayed(YEAR_INIT,200);
        }else {
            haveInit1=true;
        }
    }

    private void initMonthSelect() {
        if (! TextUtils.isEmpty(haveSelectMonth)){
            for (String month:months){
                if (month.equals(haveSelectMonth)){
                    break;
                }else {
                    index2++;
                }
            }
            linearLayoutManager2.scrollToPositionWithOffset(index2-2,0);
            handler.sendEmptyMessageDelayed(MOTH_INIT,200);
        }else {
            haveInit2=true;
        }
    }

    private View.OnClickListener onClickListener=v -> {
        // Cancel and close both dismiss without calling back.
        if (v.getId()==R.id.image_close||v.getId()==R.id.btn_cancel){
            dismiss();
        }else if (v.getId()==R.id.button2){
            if (onConfirm!=null){
                onConfirm.onConfirm(getBirthday());
            }
            dismiss();
        }
    };
    /**
     * Concatenates the picked year and month, so "1990" and "03" give "199003"; either part is
     * empty if it was never set.
     */
    public String getBirthday(){
        return year+month;
    }


    public void setOnConfirm(OnConfirm onConfirm,String select) {
        this.onConfirm = onConfirm;
        this.dataString=select;
    }

    public OnConfirm getOnConfirm() {
        return onConfirm;
    }

}
