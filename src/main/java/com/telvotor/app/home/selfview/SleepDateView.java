/*
 * Draws a horizontal sleep timeline: an axis line with five time labels under it, one full-height
 * coloured bar per sleep segment, or a centred placeholder icon when there is no data. onLayout
 * turns the view size into the chart geometry. setData puts the segment minutes on one continuous
 * scale, works out the shown range, labels and pixels per minute, then redraws. onDraw paints the
 * axis first, then the bars over it. A press on a bar reports that segment to the listener, and
 * the listener gets (null, false) when the finger lifts or drifts.
 */
package com.telvotor.app.home.selfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.telvotor.app.R;
import com.telvotor.app.home.bean.SleepDateBean;
import com.telvotor.app.home.enumbean.SleepType;
import com.telvotor.baselibrary.utils.CalendarUtils;
import com.telvotor.baselibrary.utils.DensityUtil;

import java.util.List;

public class SleepDateView extends View {
    private Paint mPaint;
    private int viewWidth, viewHight;//图形宽高
    private int orginX, orginY;//坐标系原点
    private int valueHight, valueWidth;//坐标系宽高

    private int bottomHeight;
    /**
     * Pixel gap between neighbouring axis labels: valueWidth split into four equal steps for the
     * five labels.
     */
    private float xItemSpaceWidth;

    private static final int BOTTOM_HIGHT = 30;
    private static final float X_WORD_SIZE = 10;
    private static final String X_WORD_COLOR = "#40000000";//颜色值有透明度，这里以字符串形式
    private static final float X_LINE_HIGHT = 0.5f;//横线高度
    private static final String X_LINE_COLOR = "#1A000000";//颜色值有透明度，这里以字符串形式
    private static final int LIFT_RIGHT_MARGIN = 20;//左右边距
    private static final String DEEP_SLEEP_COLOR = "#FF8463D7";//深睡柱子颜色
    private static final String LIGHT_SLEEP_COLOR = "#FFBBA2EE";//浅睡柱子颜色
    private static final String WIDE_AWAKE_COLOR = "#FFF6B247";//醒来柱子颜色
    private List<SleepDateBean> sleepDateBeans;//图像数据
    private String[] xValue;
    private Bitmap bitmap;
    private Context context;
    private int touchMin;//点击响应距离
    /**
     * True while an ACTION_DOWN has hit a bar and its (null, false) release has not yet been sent.
     */
    private boolean isClick;
    private float xClick, yClick;
    /**
     * Pixels per minute of the shown range; with valueWidth 720 px and a 720-minute range each
     * minute is 1 px.
     */
    private float itemMinWidth;
    /**
     * startMintue is the minute drawn at orginX, and mintueMax is the length of the shown range in
     * minutes.
     */
    private int startMintue, endMintue, mintueMax;
    private OnClickGetSleepStateListener listener;


    public SleepDateView(Context context) {
        this(context, null);
    }

    public SleepDateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);//抗锯齿
        initData();
    }

    /**
     * Sets the default 12-hour range and its labels; setData calls this again to reset them when
     * given no data.
     */
    private void initData() {
        xValue = new String[5];
        xValue[0] = "00:00";
        xValue[1] = "03:00";
        xValue[2] = "06:00";
        xValue[3] = "09:00";
        xValue[4] = "12:00";
        mintueMax = 12 * 60;
        //点击事件测量误差
        touchMin = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawXLine(canvas);
        drawColumnar(canvas);


    }

    /**
     * 画柱状图
     *
     * @param canvas
     */
    private void drawColumnar(Canvas canvas) {
        // With no data only the axis, the labels and the placeholder icon are drawn.
        if (sleepDateBeans == null || sleepDateBeans.size() == 0) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < sleepDateBeans.size(); i++) {
            SleepDateBean bean = sleepDateBeans.get(i);
            // A type matching none of the three keeps the colour last set on the shared paint: the
            // label colour for the first bar, or the previous bar's colour.
            if (bean.getType() == SleepType.DEEP_SLEEP.getType()) {
                mPaint.setColor(Color.parseColor(DEEP_SLEEP_COLOR));
            } else if (bean.getType() == SleepType.LIGHT_SLEEP.getType()) {
                mPaint.setColor(Color.parseColor(LIGHT_SLEEP_COLOR));
            } else if (bean.getType() == SleepType.WIDE_AWAKE.getType()) {
                mPaint.setColor(Color.parseColor(WIDE_AWAKE_COLOR));
            }
            // Each bar fills the chart height from the top down to the axis, and its edges are its
            // minute offsets from startMintue times itemMinWidth.
            canvas.drawRect(orginX + (bean.getStartMinute() - startMintue) * itemMinWidth, 0,
                    orginX + (bean.getEndMinute() - startMintue) * itemMinWidth, valueHight, mPaint);

        }

    }

    /**
     * 画坐标
     *
     * @param canvas
     */
    private void drawXLine(Canvas canvas) {
        mPaint.setStrokeWidth(DensityUtil.dip2px(context, X_LINE_HIGHT));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor(X_LINE_COLOR));
        canvas.drawLine(0, orginY, viewWidth, orginY, mPaint);

        mPaint.setColor(Color.parseColor(X_WORD_COLOR));
        mPaint.setTextSize(DensityUtil.sp2px(context, X_WORD_SIZE));

        //-----------画x轴下的文字-------
        for (int i = 0; i < xValue.length; i++) {
            // Label i sits at orginX + i * xItemSpaceWidth, shifted left by half its measured
            // width so it is centred on that point, with its baseline halfway down the bottom
            // strip.
            canvas.drawText(xValue[i],
                    orginX + i * xItemSpaceWidth - mPaint.measureText(xValue[i]) / 2,
                    viewHight - bottomHeight / 2, mPaint);

        }
        //根据无数据时，背景显示图片
        drawNoDataIcon(canvas);
    }

    /**
     * 画无数据时背景icon
     *
     * @param canvas
     */
    private void drawNoDataIcon(Canvas canvas) {
        if (sleepDateBeans == null || sleepDateBeans.size() == 0) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.no_data_icon);
            // Aspect ratio width / height; the branches below fit the icon inside viewWidth by
            // valueHight without enlarging it.
            float b = (bitmap.getWidth()) / (bitmap.getHeight() * 1.0f);
            float width;
            float hight;
            // Height is the limit here. For a 200x100 icon (b = 2) in a 400 px wide view with
            // valueHight 150, 400 / 2 = 200 > 150, and b * 150 = 300 > 200, so the icon is drawn
            // at its own 200x100 size.
            if ((viewWidth / b) > valueHight) {
                if ((b * valueHight) > bitmap.getWidth()) {
                    width = bitmap.getWidth();
                    hight = bitmap.getHeight();
                } else {
                    width = b * valueHight;
                    hight = valueHight;
                }


            } else {
                // Width is the limit: viewWidth / b > bitmap height means the view is wider than
                // the icon, so the icon keeps its own size; otherwise it is scaled to the full
                // view width.
                if ((viewWidth / b) > bitmap.getHeight()) {
                    width = bitmap.getWidth();
                    hight = bitmap.getHeight();
                } else {
                    width = viewWidth;
                    hight = viewWidth / b;
                }
            }
            float x = viewWidth / 2f;
            float y = valueHight / 2f;
            mPaint.setColor(Color.BLACK);
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.no_data_icon);
            // width and hight give the fitted size; drawBitmap scales the bitmap into that
            // centred rectangle.
            canvas.drawBitmap(bitmap, null, new RectF(x - width / 2, y - hight / 2,
                    x + width / 2, y + hight / 2), mPaint);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The geometry is recomputed only when the size or position changed.
        if (changed) {
            //图形的宽高
            viewWidth = getWidth();
            viewHight = getHeight();

            bottomHeight = DensityUtil.dip2px(context, BOTTOM_HIGHT);//x轴下方文字高度
            //坐标系的高
            valueHight = viewHight - bottomHeight;
            //坐标系宽左右边距20dp
            valueWidth = viewWidth - DensityUtil.dip2px(context, LIFT_RIGHT_MARGIN) * 2;
            orginX = DensityUtil.dip2px(context, LIFT_RIGHT_MARGIN);
            orginY = valueHight;
            // Five labels give four gaps, so each gap is a quarter of valueWidth.
            xItemSpaceWidth = valueWidth * 1.0f / (xValue.length - 1);
            // Uses the current mintueMax, so data set before the first layout still gets the right
            // scale here.
            itemMinWidth = valueWidth * 1.0f / mintueMax;
        }

        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * 传进的数据
     *
     * @param list
     */
    public void setData(List<SleepDateBean> list) {
        // Null or empty clears the data and brings back the default labels, so the no-data icon is
        // shown.
        if (list == null || list.size() == 0) {
            sleepDateBeans = null;
            initData();
            invalidate();
            return;
        }
        sleepDateBeans = list;
        // The range starts from the first segment and widens as the loop finds earlier starts or
        // later ends.
        startMintue = sleepDateBeans.get(0).getStartMinute();
        endMintue = sleepDateBeans.get(0).getEndMinute();
        for (int i = 0; i < sleepDateBeans.size(); i++) {
            SleepDateBean bean = sleepDateBeans.get(i);
            // A segment that starts after midnight, earlier in the day than the night's first
            // segment, is moved into the next day, and a segment that crosses midnight has its end
            // moved there, so 23:00 to 07:00 (1380 to 420) becomes 1380 to 1860. This changes the
            // caller's bean objects.
            if (bean.getStartMinute() < sleepDateBeans.get(0).getStartMinute()) {
                bean.setStartMinute(bean.getStartMinute() + 24 * 60);
                bean.setEndMinute(bean.getEndMinute() + 24 * 60);
            }
            if (bean.getStartMinute() > bean.getEndMinute()) {
                bean.setEndMinute(bean.getEndMinute() + 24 * 60);
            }
            if (startMintue > bean.getStartMinute()) {
                startMintue = bean.getStartMinute();
            }
            if (endMintue < bean.getEndMinute()) {
                endMintue = bean.getEndMinute();
            }
        }
        // For 23:00 to 07:00 (1380 to 1860 after the shift) this gives 480 minutes.
        mintueMax = endMintue - startMintue;
        xValue = new String[5];

        for (int i = 0; i < xValue.length; i++) {
            // Integer steps of a quarter range; with start 1380 and range 480 the label minutes
            // are 1380, 1500, 1620, 1740 and 1860, and from 1500 on 1440 is taken off, giving 60,
            // 180, 300 and 420.
            int type = startMintue + i * mintueMax / 4;
            if (type >= 24 * 60) {
                type = type - 24 * 60;
            }
            xValue[i] = CalendarUtils.getTimeByMinute(type);
        }
        // Before the first layout valueWidth is 0, so this is 0 until onLayout recomputes it.
        itemMinWidth = valueWidth * 1.0f / mintueMax;
        invalidate();

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (sleepDateBeans == null || sleepDateBeans.size() <= 0) {
                    break;
                }
                xClick = ev.getX();
                yClick = ev.getY();
                for (int i = 0; i < sleepDateBeans.size(); i++) {
                    SleepDateBean bean = sleepDateBeans.get(i);
                    // Only x is tested, and the edges are excluded; every bar whose span contains
                    // the touch reports to the listener.
                    if (xClick > orginX + (bean.getStartMinute() - startMintue) * itemMinWidth && xClick < orginX + (bean.getEndMinute() - startMintue) * itemMinWidth) {
                        if (null != listener) {

                            listener.sleepState(bean, true);
                        }
                        isClick = true;
                    }


                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isClick) {
                    break;
                }

                // A move of more than 5 pixels on either axis ends the press, as an ACTION_UP
                // would.
                if (Math.abs(ev.getX() - xClick) > 5 || Math.abs(ev.getY() - yClick) > 5) {

                    if (null != listener) {

                        listener.sleepState(null, false);
                    }
                    isClick = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isClick) {
                    if (null != listener) {

                        listener.sleepState(null, false);
                    }
                    isClick = false;
                }
                break;
            default:
        }
        // Returning true for every event keeps this view receiving the rest of each gesture,
        // including gestures that start outside any bar.
        return true;
    }

    public void setOnClickGetSleepStateListener(OnClickGetSleepStateListener listener) {
        this.listener = listener;
    }

    /**
     * 点击获取当前睡眠状态
     */
    public interface OnClickGetSleepStateListener {
        /**
         * Gets the touched segment with true on press, and null with false when that press ends.
         */
        void sleepState(SleepDateBean bean, boolean isClick);
    }
}
