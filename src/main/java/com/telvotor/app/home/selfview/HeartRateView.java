/*
 * Draws a heart-rate line chart against time of day and shows a popup with the rate and time for
 * one selected point. setData finds the minute window, the x-axis labels and the highest-rate
 * point, which gets the popup first. onLayout derives pixel geometry from the view size, and
 * setSize turns it into pixels per minute and per beat. onDraw paints the axes (or a no-data
 * image), the rate path and the popup in that order with one shared Paint. onTouchEvent treats a
 * short horizontal tap near a point's x position as a selection and toggles the popup.
 */
package com.telvotor.app.home.selfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.telvotor.app.R;
import com.telvotor.app.home.bean.HeartRateBean;
import com.telvotor.baselibrary.utils.CalendarUtils;
import com.telvotor.baselibrary.utils.DensityUtil;

import java.util.List;

public class HeartRateView extends View {

    // dialog small text size sp
    private final static int TEXT_SIZE = 10;
    // dialog bold text size sp
    private final static int TEXT_BOLD_SIZE = 15;
    // axis label text size sp
    private final static float XY_WORD_SIZE = 10;
    //axis label text color
    private final static String XY_WORD_COLOR = "#40000000";
    //dialog text color
    private final static String TEXT_COLOR = "#D9000000";
    //x y border line color
    private final static String XY_LINE_COLOR = "#1A000000";
    // x y border line thickness dp
    private final static float LINE_THICKNESS = 0.5F;
    //y axis left margin dp
    private final static int LIFT_RIGHT_MARGIN = 20;
    //Heart rate line color
    private final static String HEART_RATE_COLOR = "#FFFD5965";
    // click heart rate point radius
    private final static float RADIUS = 5;
    // height of the bottom label area dp
    private final static int BOTTOM_HIGHT = 30;
    // dialog width
    private final static int DIALOG_W = 82;
    // dialog height
    private final static int DIALOG_H = 40;
    //click line color
    private final static String SELECT_LINE_COLOR = "#FFFD5965";
    //  dialog backgroud color
    private final static String DIALOG_BLACKGROUND_COLOR = "#1A000000";
    // touch tolerance around a data point
    private float clickSpace;

    private Context context;
    /**
     * Shared by every draw step, so style, colour, dash effect and typeface carry over between
     * steps; drawXYLine resets it at the start of each draw.
     */
    private Paint mPaint;
    // x axis labels
    private String[] xValue;
    // y axis labels
    private int[] yValue;
    // x coordinate of the first x axis label
    private int firstX;
    // height of the bottom label area
    private int bottomHeight;
    // viewHight - dialogSpaceHight - bottomHeight
    private int heartRateHight;

    private int viewWidth;
    private int viewHight;

    /**
     * System touch slop; a release closer than this horizontally to the press point counts as a
     * tap.
     */
    private int touchMin;
    // y coordinate of the x axis
    private int orginY;
    // x coordinate of the y axis
    private int orginX;
    // spacing between two x axis labels
    private float firstspaceX;
    // x distance per minute
    private float xMSpace;
    // y distance per heart rate unit
    private float firstspaceY;
    //Heart rate maximum
    private int maxValue;
    // x coordinate of the touch down
    private float selectX;
    // first minute shown on the x axis
    private int minM;
    // minute span shown on the x axis
    private int miuteMax;
    // Heart rate data
    private List<HeartRateBean> heartRateList;
    // dialog click position
    private int positionDialog;
    // dialog out or not
    private boolean isDialog;

    /**
     * Holds the no-data image, decoded again on every draw that has no data.
     */
    private Bitmap bitmap;

    public HeartRateView(Context context) {
        this(context, null);
    }

    public HeartRateView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        mPaint = new Paint();
        initData();
    }

    private void initData() {
        xValue = new String[]{"00:00", "06:00", "12:00", "18:00", "23:59"};
        // Default scale shows a full day on x and 0 to maxValue on y; setData with no data
        // restores these values.
        yValue = new int[]{45, 90, 135, 180, 225};
        maxValue = 225;
        touchMin = ViewConfiguration.get(context).getScaledTouchSlop();
        // Minutes in a full day, used as the x span until setData narrows it.
        miuteMax = 1440;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        //需要关注宽
        if (changed) {
            viewWidth = getWidth();
            viewHight = getHeight();
            // The top 30% of the height is kept free for the popup, the bottom label area sits
            // below the x axis, and the chart fills what remains. For example, with height 300px
            // and 30dp converting to 60px: dialogSpaceHight 90, heartRateHight 150, orginY 240.
            dialogSpaceHight = viewHight * 3 / 10;
            bottomHeight = DensityUtil.dip2px(context, BOTTOM_HIGHT);
            heartRateHight = viewHight - dialogSpaceHight - bottomHeight;
            orginX = DensityUtil.dip2px(context, LIFT_RIGHT_MARGIN);
            orginY = viewHight - bottomHeight;
            firstX = orginX + DensityUtil.dip2px(context, 20);
            clickSpace = DensityUtil.dip2px(context, 3);
            // Must run after the sizes above, since the scales divide the current width and chart
            // height.
            setSize();
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    private void setSize() {
        // Width from the first label to 20dp before the right edge, split into four gaps between
        // the five x labels.
        firstspaceX = (viewWidth - firstX - DensityUtil.dip2px(context, 20)) / ((xValue.length - 1) * 1.0F);
        // The same width divided by the minute span, so minute minM lands on firstX and minM +
        // miuteMax on the last label.
        xMSpace = (viewWidth - firstX - DensityUtil.dip2px(context, 20)) / (miuteMax * 1.0F);
        // A rate of maxValue maps to orginY - heartRateHight, which equals dialogSpaceHight, the
        // top of the y axis.
        firstspaceY = heartRateHight / (maxValue * 1.0F);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: drawXYLine resets the paint, which clears the dash effect and bold
        // typeface left by the previous popup.
        drawXYLine(canvas);
        drawHeartRateView(canvas);
        drawDialog(canvas);
    }

    // height of the area above the chart reserved for the dialog
    private int dialogSpaceHight;

    private void drawDialog(Canvas canvas) {
        if (isDialog) {
            mPaint.setStrokeWidth(DensityUtil.dip2px(context, LINE_THICKNESS));
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.parseColor(HEART_RATE_COLOR));
            // positionDialog must be a valid index into heartRateList; setData and onTouchEvent
            // only set it together with a non-empty list.
            HeartRateBean heartRateBean = heartRateList.get(positionDialog);
            // The popup box is centred horizontally on the selected point and sits 20dp above the
            // top of the chart area.
            float left = firstX + (heartRateBean.getMinute() - minM) * xMSpace - DensityUtil.dip2px(context, DIALOG_W) / 2.0F;
            float top = dialogSpaceHight - DensityUtil.dip2px(context, DIALOG_H + 20);
            float right = firstX + (heartRateBean.getMinute() - minM) * xMSpace + DensityUtil.dip2px(context, DIALOG_W) / 2.0F;
            float bottom = dialogSpaceHight - DensityUtil.dip2px(context, 20);
            // 1 dot
            canvas.drawCircle(firstX + (heartRateBean.getMinute() - minM) * xMSpace, orginY - heartRateBean.getRate() * firstspaceY, DensityUtil.dip2px(context, RADIUS), mPaint);
            // 2 dashed line
            mPaint.setColor(Color.parseColor(HEART_RATE_COLOR));
            // The dash effect is left on the paint and also applies to the box and text below,
            // until the next drawXYLine reset.
            mPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));

            float xx = (left + right) / 2F;
            // The dashed line uses the centre before clamping, so it stays on the point even if
            // the box is shifted.
            canvas.drawLine(xx, orginY - heartRateBean.getRate() * firstspaceY - DensityUtil.dip2px(context, DIALOG_H / 4), xx, dialogSpaceHight - DensityUtil.dip2px(context, 20), mPaint);

            // A box running past the left edge is moved to start 5dp right of the y axis; one past
            // the right edge is pushed against the right edge.
            if (left < 0) {
                left = orginX + DensityUtil.dip2px(context, 5);
                right = orginX + DensityUtil.dip2px(context, DIALOG_W + 5);
            } else if (right > viewWidth) {
                left = viewWidth - DensityUtil.dip2px(context, DIALOG_W);
                right = viewWidth;
            }
            // 3 rectangle
            mPaint.setColor(Color.parseColor(DIALOG_BLACKGROUND_COLOR));
            canvas.drawRoundRect(left, top, right, bottom, 15, 15, mPaint);
            mPaint.setColor(Color.parseColor(TEXT_COLOR));
            mPaint.setTextSize(DensityUtil.sp2px(context, TEXT_BOLD_SIZE));
            mPaint.setTypeface(Typeface.DEFAULT_BOLD);
            canvas.drawText(heartRateBean.getRate() + "", left + DensityUtil.dip2px(context, 5), top + DensityUtil.dip2px(context, 18), mPaint);
            // The measured width of the bold rate number places the smaller unit label 3dp after
            // it, since the number starts at 5dp and the label at 8dp plus that width.
            float with = mPaint.measureText(heartRateBean.getRate() + "");
            mPaint.setTextSize(DensityUtil.sp2px(context, TEXT_SIZE));
            mPaint.setTypeface(Typeface.DEFAULT);
            canvas.drawText("次/分", left + DensityUtil.dip2px(context, 8) + with, top + DensityUtil.dip2px(context, 18), mPaint);
            canvas.drawText(heartRateBean.getTimeValue(), left + DensityUtil.dip2px(context, 5), top + DensityUtil.dip2px(context, 33), mPaint);
        }
    }

    private void drawHeartRateView(Canvas canvas) {

        if (heartRateList != null && heartRateList.size() != 0) {
            Path path = new Path();
            mPaint.setColor(Color.parseColor(HEART_RATE_COLOR));
            mPaint.setStrokeWidth(DensityUtil.dip2px(context, 1));
            // Points are joined in list order, so an unsorted list draws lines that double back
            // across the chart.
            for (int i = 0; i < heartRateList.size(); i++) {
                HeartRateBean heartRateBean = heartRateList.get(i);
                if (i == 0) {
                    // Each point's x is firstX plus its minutes past minM times xMSpace; y is
                    // orginY minus rate times firstspaceY.
                    path.moveTo(firstX + (heartRateBean.getMinute() - minM) * xMSpace, orginY - heartRateBean.getRate() * firstspaceY);
                } else {
                    path.lineTo(firstX + (heartRateBean.getMinute() - minM) * xMSpace, orginY - heartRateBean.getRate() * firstspaceY);
                }

            }
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawPath(path, mPaint);
        }

    }

    private void drawXYLine(Canvas canvas) {
        mPaint.reset();
        mPaint.setStrokeWidth(DensityUtil.dip2px(context, LINE_THICKNESS));
        mPaint.setAntiAlias(true);   //否则发虚
        mPaint.setStyle(Paint.Style.FILL);   //充满
        mPaint.setColor(Color.parseColor(XY_LINE_COLOR));
        canvas.drawLine(orginX, orginY, viewWidth, orginY, mPaint);
        // x axis bottom time
        mPaint.setColor(Color.parseColor(XY_WORD_COLOR));
        mPaint.setTextSize(DensityUtil.sp2px(context, XY_WORD_SIZE));
        for (int i = 0; i < xValue.length; i++) {
            // Labels are centred on evenly spaced x positions by subtracting half their measured
            // width, with the baseline halfway down the bottom area.
            canvas.drawText(xValue[i], firstX + firstspaceX * i - mPaint.measureText(xValue[i]) / 2, viewHight - bottomHeight / 2, mPaint);
        }
        //Y axis
        mPaint.setColor(Color.parseColor(XY_LINE_COLOR));
        canvas.drawLine(orginX, orginY, orginX, dialogSpaceHight, mPaint);
        mPaint.setColor(Color.parseColor(XY_WORD_COLOR));
        for (int i = 0; i < yValue.length; i++) {
            // The top label (maxValue) is skipped; the others are right-aligned 2dp left of the y
            // axis and nudged 3dp down to sit level with their height.
            if (i != yValue.length - 1) {
                canvas.drawText(yValue[i] + "", orginX - mPaint.measureText(yValue[i] + "") - DensityUtil.dip2px(context, 2), orginY - yValue[i] * firstspaceY + DensityUtil.dip2px(context, 3), mPaint);
            }
        }
        // no data picture
        drawNoDataIcon(canvas);
    }

    private void drawNoDataIcon(Canvas canvas) {

        if (heartRateList == null || heartRateList.size() == 0) {
            float bitmapRatioWH;
            float bitmapW;
            float bitmapH;
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.no_data_icon);
            // Width to height ratio of the image, used to fit it into the chart area without
            // distortion.
            bitmapRatioWH = bitmap.getWidth() / (bitmap.getHeight() * 1.0F);
            float viewW = viewWidth - orginX;
            bitmapW = viewW;
            float viewH = viewW / bitmapRatioWH;
            // The fitted size keeps the image's aspect ratio within width viewWidth - orginX and
            // height orginY, never larger than its natural size; the bitmap is drawn at that size,
            // centred.
            if (viewH <= orginY) {
                bitmapH = viewH;
                if (viewH > bitmap.getHeight()) {
                    bitmapW = bitmap.getWidth();
                    bitmapH = bitmap.getHeight();
                }
            } else {
                bitmapH = orginY;
                bitmapW = bitmapRatioWH * bitmapH;
                if (bitmapW > bitmap.getWidth()) {
                    bitmapW = bitmap.getWidth();
                    bitmapH = bitmap.getHeight();
                }
            }
            // Centre of the area right of the y axis and above the x axis.
            float ww = orginX + (viewW) / 2F;
            float hh = orginY / 2F;
            mPaint.setColor(Color.BLACK);
            canvas.drawBitmap(bitmap, null,
                    new RectF(ww - (bitmapW) / 2, hh - (bitmapH) / 2, ww + (bitmapW) / 2, hh + (bitmapH) / 2), mPaint);

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                selectX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                //Anti-jitter
                if (Math.abs(event.getX() - selectX) < touchMin) {
                    if (heartRateList == null || heartRateList.size() <= 0) {
                        break;
                    }
                    for (int i = 0; i < heartRateList.size(); i++) {
                        HeartRateBean heartRateBean = heartRateList.get(i);
                        // A point is hit when the press x lies within clickSpace of the point's
                        // plotted x; the first such point in list order wins.
                        if (firstX + (heartRateBean.getMinute() - minM) * xMSpace - clickSpace <= selectX && selectX <= (firstX + (heartRateBean.getMinute() - minM) * xMSpace + clickSpace)) {
                            // Tapping the point whose popup is showing hides it; tapping any other
                            // point shows the popup for that point.
                            if (isDialog) {
                                if (positionDialog == i) {
                                    isDialog = false;
                                } else {
                                    isDialog = true;
                                }
                            } else {
                                isDialog = true;
                            }
                            positionDialog = i;
                            invalidate();
                            break;
                        }
                    }
                }
                break;
        }

        // Returning true for every event, including ACTION_DOWN, keeps this view receiving the
        // matching ACTION_UP.
        return true;
    }


    public void setData(List<HeartRateBean> list, String timeDate) {

        // Null data, null time text or an empty list clears the chart back to the full-day scale
        // with no popup, and the no-data image is drawn.
        if (list == null || timeDate == null || list.size() == 0) {
            heartRateList = null;
            isDialog = false;
            initData();
            setSize();
            invalidate();
            return;
        }
        isDialog = false;

        heartRateList = list;
        positionDialog = 0;
        // One pass finds the highest rate, the earliest minute and the latest minute; with the
        // strict comparison the first point at the highest rate becomes the popup point.
        int maxRate = heartRateList.get(0).getRate();
        int maxMiute = heartRateList.get(0).getMinute();
        minM = heartRateList.get(0).getMinute();
        for (int i = 0; i < heartRateList.size(); i++) {
            if (maxRate < heartRateList.get(i).getRate()) {
                maxRate = heartRateList.get(i).getRate();
                positionDialog = i;
            }
            if (maxMiute < heartRateList.get(i).getMinute()) {
                maxMiute = heartRateList.get(i).getMinute();
            }
            if (minM > heartRateList.get(i).getMinute()) {
                minM = heartRateList.get(i).getMinute();
            }
        }
        miuteMax = maxMiute - minM;
        //minute need>=40
        if (miuteMax < 40) {
            if ((minM - 20) < 0) {
                maxMiute = maxMiute + 40;
            } else if ((maxMiute + 20) > 1439) {
                minM = minM - 40;
            } else {
                minM = minM - 20;
                maxMiute = maxMiute + 20;
            }
        }
        miuteMax = maxMiute - minM;

        xValue = new String[5];

        for (int i = 0; i < xValue.length; i++) {
            // Five labels at quarter steps of the span; with 580 to 640 they are 580, 595, 610,
            // 625 and 640, using integer division.
            int minUTE = minM + (miuteMax * i) / 4;
            xValue[i] = CalendarUtils.getTimeByMinute(minUTE);
        }


        // The popup is shown at once on the highest-rate point found above.
        isDialog = true;

        // Recomputes the x scale for the new minute span; before the first layout the widths are
        // zero, and onLayout calls setSize again once they are known.
        setSize();
        invalidate();

    }


}
