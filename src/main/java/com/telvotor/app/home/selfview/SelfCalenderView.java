/*
 * Draws a six-row, seven-column month grid as a custom view, with Sunday in the first column, and
 * lets a tap select a day. setGeneralData builds initCalendars from the previous month's trailing
 * days, every day of the displayed month, then the next month's leading days, so the grid starts
 * on a Sunday and ends on a Saturday. onLayout derives column width, gap and row height. onDraw
 * walks initCalendars, stores each cell's bounds in its bean and paints the cell. onTouchEvent
 * hit-tests against those stored bounds, so taps only work after a draw, and setData rebuilds the
 * list for another month and redraws.
 */
package com.telvotor.app.home.selfview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.telvotor.app.home.bean.CalendarBean;
import com.telvotor.baselibrary.utils.DensityUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日历布局
 */
public class SelfCalenderView extends View {

    /**
     * Dot radius in dp, converted to pixels with DensityUtil each time a dot is drawn.
     */
    private static final int RADIUS = 2;//圆点的半径 dp
    /**
     * Row height is the view height divided by this, so a month that needs fewer rows leaves the
     * bottom rows empty.
     */
    private static final int NUMBER_OF_LINES = 6;//日历的行数为6
    private static final int NUMBER_OF_COLUMNS = 7;//日历的列数为7
    private static final int TEXT_SIZE = 15;//文字大小

    /**
     * These colour strings are parsed with Color.parseColor on every draw, and the first byte of
     * each is alpha.
     */
    private static final String PRO_NEXT_TEXT_COLOR = "#40000000";//其余月份颜色
    private static final String CURRENT_TEXT_COLOR = "#D9000000";//当前月日期颜色
    private static final String FLAG_CRICLE_COLOR = "#FFCA2D35";//选中圆及数据圆点颜色

    private int viewHight; //控件的高
    private int viewWidth; //控件的宽

    /**
     * Scratch calendar shared by the list-building methods; each one replaces it with a fresh
     * instance and moves it around, so no method can rely on the value another leaves behind.
     */
    private Calendar calendar;
    /**
     * Outside setData this must stay yyyy-MM-dd, because built days are compared as strings
     * against watchDatas and actualCurrDate.
     */
    private SimpleDateFormat format;


    private float liftUpX;//抬起时的X坐标
    private float liftUpY;//抬起时的Y坐标

    private Paint mPaint;
    private Context context;
    /**
     * Any day within the displayed month in yyyy-MM-dd form; only its year and month decide which
     * month is built.
     */
    private String currentDate;//当前显示的日期
    /**
     * Compared by string equality with each built day to mark the initially selected cell.
     */
    private String actualCurrDate;//选中的日期
    /**
     * Ordered as previous-month tail, current month, next-month head; canvarCalendar depends on
     * this order to move down a row after each Saturday.
     */
    private List<CalendarBean> initCalendars;//当前月的数据集合，有前一个月和后一个月的日期

    private OnSelfCalendarSelectedDateListener listener;
    //判断点击的位置
    private float selectX;
    private float selectY;
    private float itemTitleW;//每一列的宽度
    private float itemSpaceX;//列之间的间隔
    /**
     * Row height, which is the view height divided by NUMBER_OF_LINES.
     */
    private float itemYH;

    private float[] xValuePosition;//每一列的中心位置
    /**
     * Days that have data, as strings in the same yyyy-MM-dd form; each matching day gets a dot.
     */
    private List<String> watchDatas;
    /**
     * Pixel height of the digit 1 at the date text size, used to centre numbers vertically.
     */
    private float textH;

    //初始化
    public SelfCalenderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    //画日历
    private void canvarCalendar(Canvas canvas) {

        // Column centres: with column width w and gap g, the centre of column i is w/2 + (w+g)*i,
        // so for w 30 and g 80 column 2 sits at 15 + 220 = 235.
        xValuePosition = new float[NUMBER_OF_COLUMNS];

        // 测量数字所在的中心位置
        for (int i = 0; i < xValuePosition.length; i++) {
            xValuePosition[i] = itemTitleW / 2 + (itemTitleW + itemSpaceX) * i;
        }

        // This baseline centres text of height textH in the row: for row height 60 and textH 20
        // the baseline is 60 - 20 = 40, so the glyph spans 20 to 40.
        float marginTop = itemYH - (itemYH - textH) / 2;//日期的位置
        float figruePointY = itemYH / 2;
        // The dot centre sits a sixth of the leftover space above the row bottom; with the same
        // numbers it is 60 - 40/6 ≈ 53.3, below the digits.
        float flagTop = itemYH - (itemYH - textH) / 6;//日期下面的dot的位置
        float top = 0;
        for (int i = 0; i < initCalendars.size(); i++) {
            CalendarBean c = initCalendars.get(i);
            // weekType is Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for Saturday, so
            // subtracting 1 gives the column index; the bounds saved here are what onTouchEvent
            // tests.
            c.setLeft(xValuePosition[c.getWeekType() - 1] - itemTitleW / 2);
            c.setTop(top);
            c.setRight(xValuePosition[c.getWeekType() - 1] + itemTitleW / 2);
            c.setBottom(itemYH + top);
            if (c.isSelected()) {
                mPaint.setColor(Color.parseColor(FLAG_CRICLE_COLOR));
                // The selection circle is drawn before the number so the digit stays on top; its
                // radius is half the smaller side of the cell.
                float radiu = Math.min(c.getBottom() - c.getTop(), c.getRight() - c.getLeft()) / 2;
                canvas.drawCircle(xValuePosition[c.getWeekType() - 1], figruePointY, radiu, mPaint);
            }
            float targetH = mPaint.measureText("" + c.getDateNumber());
            if (c.isCurrMonth()) {
                mPaint.setColor(Color.parseColor(CURRENT_TEXT_COLOR));
            } else {
                mPaint.setColor(Color.parseColor(PRO_NEXT_TEXT_COLOR));
            }
            // A selected day overrides either text colour with white, so the number shows against
            // the filled circle.
            if (c.isSelected()) {
                mPaint.setColor(Color.parseColor("#ffffff"));
            }
            canvas.drawText("" + c.getDateNumber(), xValuePosition[c.getWeekType() - 1] - targetH / 2
                    , marginTop, mPaint);
            if (c.isData()) {
                mPaint.setColor(Color.parseColor(FLAG_CRICLE_COLOR));
                canvas.drawCircle(xValuePosition[c.getWeekType() - 1], flagTop, DensityUtil.dip2px(context, RADIUS), mPaint);
            }
            // After the Saturday column, every vertical position moves down one row.
            if (c.getWeekType() == 7) {
                marginTop += itemYH;
                flagTop += itemYH;
                top += itemYH;
                figruePointY += itemYH;
            }
        }
    }

    /**
     * 注意此处对参数calendar进行了赋值
     * <p>
     * 如果最后一行的数据没有达到7个，补全下个月的数据
     *
     * @return 下个月日历数据
     */
    private List<CalendarBean> completionNextMonth() {
        try {
            calendar = Calendar.getInstance();
            calendar.setTime(format.parse(currentDate));
            int maximumDate = calendar.getActualMaximum(Calendar.DATE);
            // 2、设置为当前月的最后一天
            calendar.set(Calendar.DATE, maximumDate);
            // 3、计算剩余还有多少空余
            int lastDelt = 7 - calendar.get(Calendar.DAY_OF_WEEK);
            // lastDelt counts the days needed to reach Saturday: a month ending on a Wednesday (4)
            // needs 3 days of the next month, and one ending on a Saturday needs none and falls
            // through to null.
            if (lastDelt > 0) {
                List<CalendarBean> list = new ArrayList<>();
                // Adding a month from the last day clamps to the next month's length, but only the
                // month matters here because DATE is then set from 1 upward.
                calendar.add(Calendar.MONTH, 1);
                calendar.getActualMaximum(Calendar.DATE);
                // 4.0、对date进行赋值或者取值
                for (int i = 1; i <= lastDelt; i++) {
                    calendar.set(Calendar.DATE, i);
                    // 4.1、获取格式化后的date
                    String formatDate = format.format(calendar.getTime());
                    // 4.2、关键步骤，将需要的数据放入实体类对象
                    CalendarBean p = new CalendarBean(formatDate, calendar.get(Calendar.DAY_OF_WEEK),
                            isExistData(formatDate), calendar.get(Calendar.DATE),
                            false);
                    list.add(p);
                }
                return list;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Null means either that no padding is needed or that currentDate could not be parsed;
        // setGeneralData skips a null list.
        return null;
    }

    /**
     * 注意此处对参数calendar进行了赋值
     * <p>
     * 如果第一行的数据没有达到7个，补全上个月的数据
     *
     * @return 上个月日历数据
     */
    private List<CalendarBean> completionProMonth() {
        try {
            calendar = Calendar.getInstance();
            calendar.setTime(format.parse(currentDate));
            // 2、设置为当前月的第一天
            calendar.set(Calendar.DATE, 1);
            // 3、计算剩余还有多少空余
            int firstDelt = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            // firstDelt is the number of columns before day 1: a month starting on a Wednesday (4)
            // has 3 cells, Sunday to Tuesday, to fill.
            if (firstDelt > 0) {
                List<CalendarBean> list = new ArrayList<>();
                calendar.add(Calendar.MONTH, -1);
                int dateOfMonth = calendar.getActualMaximum(Calendar.DATE);
                // 4.0、对date进行赋值或者取值
                for (int i = 0; i < firstDelt; i++) {
                    // Fills the previous month's last firstDelt days in ascending order: for a
                    // 31-day month and firstDelt 3, i = 0, 1, 2 gives 29, 30, 31.
                    calendar.set(Calendar.DATE, dateOfMonth - (firstDelt - i - 1));
                    // 4.1、获取格式化后的date
                    String formatDate = format.format(calendar.getTime());
                    // 4.2、关键步骤，将需要的数据放入实体类对象
                    CalendarBean p = new CalendarBean(formatDate
                            , calendar.get(Calendar.DAY_OF_WEEK), isExistData(formatDate), calendar.get(Calendar.DATE),
                            false);
                    list.add(p);
                }
                return list;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Returns today's date through format, so it relies on format being yyyy-MM-dd as set in init.
     */
    private String getCurMonth() {
        calendar = Calendar.getInstance();
        return format.format(calendar.getTime());
    }

    /**
     * 获取文字的高度
     *
     * @return 文字的高度
     */
    private float getTextH(String text) {
        // Measures the tight glyph bounding box at the paint's current text size, not the font's
        // full line height.
        Rect rect = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();  //返回字符串的高度
    }

    /**
     * 初始化操作
     */
    private void init(Context context) {
        this.context = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor(CURRENT_TEXT_COLOR));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(DensityUtil.sp2px(context, TEXT_SIZE));
        format = new SimpleDateFormat("yyyy-MM-dd");
        // Runs after the paint and format are set, because building the lists formats dates;
        // watchDatas is still null here, so no day gets a dot.
        initData();
    }

    //初始化数据
    private void initData() {
        // Starts on today's month, with today as the selected day.
        currentDate = getCurMonth();
        actualCurrDate = currentDate;
        setGeneralData();
    }

    /**
     * 判断该日期是否有数据
     */
    private boolean isExistData(String currentTime) {
        // A plain linear scan using string equality, so watchDatas entries must use exactly the
        // yyyy-MM-dd form that format produces.
        if (watchDatas == null || watchDatas.size() == 0) return false;
        for (int i = 0; i < watchDatas.size(); i++) {
            if (currentTime.equals(watchDatas.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 实现本月份的显示，获取本月日期集合
     * <p>
     * 注意此处对参数calendar进行了赋值
     *
     * @return 一个月的集合
     */
    private List<CalendarBean> setDateList(String newData) {
        // 1、日历中每年每月可以显示的天数不一样，所以需要根据年月动态计算
        calendar = Calendar.getInstance();
        // 1.1、设置日期
        try {
            // Parsing places the calendar on the given day; each loop pass then overwrites only
            // DATE, stepping through every day of that month.
            calendar.setTime(format.parse(newData));
            // 1.2、获取最大日期数
            int maximumDate = calendar.getActualMaximum(Calendar.DATE);
            // 1.3、创建一个装实体数据的集合
            List<CalendarBean> list = new ArrayList<>();
            // 2.0、根据最大日期数循环获取每个日期的数据
            for (int i = 1; i <= maximumDate; i++) {
                calendar.set(Calendar.DATE, i);
                // 2.1、获取日期对应的星期几
                int day_of_week = calendar.get(Calendar.DAY_OF_WEEK);
                // 2.2、获取格式化后的date
                String formatDate = format.format(calendar.getTime());
                // 2.3、关键步骤，将需要的数据放入实体类对象

                CalendarBean p = new CalendarBean(formatDate,
                        day_of_week, isExistData(formatDate), calendar.get(Calendar.DAY_OF_MONTH), true);
                // 2.4、判断该对象的Date是否是选中的日期，若是则设置selected为true
                if (formatDate.equals(actualCurrDate)) {
                    p.setSelected(true);
                }
                // 2.5、将该实体对象加入集合中
                list.add(p);
            }
            return list;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 设置所有的日历数据
     */
    private void setGeneralData() {
        // A new list replaces the old one, discarding the bounds and selection of the previous
        // month.
        initCalendars = new ArrayList<>();
        setDateList(currentDate);
        // Each of the three builders reparses currentDate, so none of them depends on the calendar
        // state another leaves behind.
        List<CalendarBean> proMonthData = completionProMonth(); // 1、获取上个月的数据
        List<CalendarBean> currentData = setDateList(currentDate); // 2、获取当前月的数据
        List<CalendarBean> nextMonthData = completionNextMonth(); // 3、获取下个月的数据

        if (null != proMonthData) {
            initCalendars.addAll(proMonthData);
        }
        initCalendars.addAll(currentData);
        if (null != nextMonthData) {
            initCalendars.addAll(nextMonthData);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvarCalendar(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if(changed){
            viewHight = getHeight();
            viewWidth = getWidth();
            // Column width is the measured width of a two-character weekday label at the date text
            // size.
            itemTitleW = mPaint.measureText("周日");
            // The leftover width is split into the six gaps between seven columns: a 700 px view
            // with 30 px columns gives (700 - 210) / 6 ≈ 81.7 px per gap.
            itemSpaceX = (viewWidth - itemTitleW * NUMBER_OF_COLUMNS)/6;
            itemYH = viewHight / (float) NUMBER_OF_LINES;
            textH = getTextH("1");
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                selectX = event.getX();
                selectY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                liftUpX = event.getX();
                liftUpY = event.getY();
                // The gesture counts as a tap only when up and down are within 3 px on both axes,
                // so drags select nothing.
                if (Math.abs(liftUpX - selectX) < 3 && Math.abs(liftUpY - selectY) < 3) {//防止误点击
                    for (int i = 0; i < initCalendars.size(); i++) {
                        CalendarBean calendar = initCalendars.get(i);
                        // Every cell is cleared before it is tested, so a tap outside all cells
                        // leaves nothing selected; the listener receives the bean's yyyy-MM-dd
                        // date string.
                        calendar.setSelected(false);
                        if (calendar.getLeft() <= selectX && selectX <= calendar.getRight()
                                && selectY >= calendar.getTop() && selectY <= calendar.getBottom()) {
                            if(listener != null){
                                listener.onSelectedDate(calendar.getDate());
                            }
                            calendar.setSelected(true);
                        }
                    }
                    invalidate();
                }
                break;
        }
        // Returning true consumes ACTION_DOWN, which lets the view receive the matching ACTION_UP.
        return true;
    }

    /**
     * 设置数据
     *
     * @param watchDatas 有数据的日期集合
     * @param currDate   当前显示的所在的月份
     */
    public void setData(List<String> watchDatas, String currDate, String actualCurrDate) {
        // A null list keeps the previous watchDatas rather than clearing them.
        if (watchDatas != null) {
            this.watchDatas = watchDatas;
        }

        calendar = Calendar.getInstance();
        // Parsing with yyyy-MM yields the first day of that month; DateFormat.parse(String)
        // ignores trailing text, so a full yyyy-MM-dd string also lands on day 1.
        format = new SimpleDateFormat("yyyy-MM");
        try {
            calendar.setTime(format.parse(currDate));
        } catch (ParseException e) {
            e.printStackTrace();
            // On a bad month string currentDate keeps its previous value, but actualCurrDate and
            // watchDatas are still applied below.
            calendar = null;
        }
        // Restores the yyyy-MM-dd format that the rest of the class relies on before any list is
        // rebuilt.
        format = new SimpleDateFormat("yyyy-MM-dd");
        if(calendar != null){
            currentDate = format.format(calendar.getTime());
        }
        // Stored before setGeneralData because setDateList marks the matching cell while it builds
        // the list.
        this.actualCurrDate = actualCurrDate;
        setGeneralData();
        invalidate();
    }

    /**
     * 日期点击回调
     */
    public void setOnSelfCalendarSelectedDate(OnSelfCalendarSelectedDateListener listener){
        this.listener = listener;
    }

    /**
     * Receives the tapped day's date string, including days of the neighbouring months shown in
     * the grid.
     */
    public interface OnSelfCalendarSelectedDateListener{
        /**
         * 选中的数据
         * @param date 选中的日期
         */
        void onSelectedDate(String date);
    }

}
