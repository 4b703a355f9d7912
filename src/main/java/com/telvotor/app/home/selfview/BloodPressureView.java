/*
 * Draws a draggable blood pressure chart on a canvas: light axes with time labels below and value
 * labels 30 to 150 on the left, and for each reading a hollow dot at the diastolic value, a filled
 * dot at the systolic value and a line joining them. onLayout fixes the pixel geometry, and
 * setInitData derives the point spacing and drag range from it, so setInitData depends on the
 * sizes that layout stores. setData loads readings and starts a one-second animation that rebuilds
 * the drawn list each frame, raising each systolic value up from the diastolic one. onTouchEvent
 * shares firstX with the drawing code to scroll by drag, and uses the down position to detect a
 * tap that opens or closes the detail box for a point.
 */
package com.telvotor.app.home.selfview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.Nullable;

import com.telvotor.app.R;
import com.telvotor.app.home.bean.BloodPressureBean;
import com.telvotor.baselibrary.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * All drawing goes through one shared Paint, so each draw step sets the colour, style, stroke or
 * text size it needs before using it.
 */
public class BloodPressureView extends View {
    private int viewWidth;
    private int viewHight;
    /**
     * Top 30% of the view height, kept free for the detail box; the y axis stops at this line.
     */
    private int dialogSpaceHight; //靠近底部当dialog显示的区域
    private static final float RADIUS = 3f;//高压低压点的半径
    private static final String SELECT_LINE_COLOR = "#80000000";//点击时间的线颜色
    private static final int TEXT_SIZE = 10; //设置字体的大小
    private static final int TEXT_BOLD_SIZE = 15; //设置dialog上字体的大小
    private Context context;

    private Paint mPaint;
    private static final float XY_WORD_SIZE = 10; //设置x，y轴的字体的大小
    private static final String BACKGROUND_COLOR = "#FFF7F9FA";
    private static final String BLOOD_COLOR = "#FF00ABC6"; //折线点和线的颜色
    private static final String TEXT_COLOR = "#D9000000"; //设置文字颜色
    private static final String XY_WORD_COLOR = "#40000000"; //设置x，y轴上字体的颜色
    private static final String XY_LINE_COLOR = "#1A000000"; //x，y轴线的颜色
    private static final String DIALOG_BLACKGROUND_COLOR = "#1A000000"; //设置dialog的背景颜色和x，y轴线的颜色
    private static final float LINE_THICKNESS = 0.5f;//XY坐标轴的线条粗细

    private static final int DIALOG_W = 100;
    private static final int DIALOG_H = 40;

    /**
     * Pixel position of the axis origin; orginY is the x axis line, bottomHeight above the view's
     * bottom edge.
     */
    private int orginX;
    private int orginY;
    /**
     * Screen x of the first point and first label; every point i is drawn at firstX + i *
     * itemSpaceX, and dragging moves firstX between firstMin and firstMax.
     */
    private float firstX;
    /**
     * Leftmost allowed firstX, where the last point sits at the right margin.
     */
    private float firstMin;
    /**
     * Rightmost allowed firstX, the resting position just right of the y axis.
     */
    private float firstMax;
    private float itemSpaceX; //x轴相邻两个点的间距
    /**
     * Pixels per unit value, recomputed on every draw as YHight / maxValue.
     */
    private float yItemSpace; //y轴相邻两个的点间距
    private static final int BOTTOM_HIGHT = 30;
    private int bottomHeight; //底部的高度，高压低压的高度，上面尺寸的高度
    private int YHight; //y轴的高度
    private static final int Y_MARGIN = 10;//y轴距顶部的距离
    private static final int LIFT_RIGHT_MARGIN = 20; //x轴左右便宜出的距离
    private static final int ITEM_SPACE = 8; //x轴两个点之间的间距
    /**
     * Half width, 10dp, of the horizontal band around a point that counts as a tap on it.
     */
    private float clickSpace;

    /**
     * Labels under the points: five default times when there is no data, otherwise each reading's
     * time, so its length also sets the number of positions used for firstMin.
     */
    private String[] xValue;
    /**
     * Fixed value-axis labels, placed by their value against maxValue.
     */
    private int[] yValue;


    private boolean isDialog; //显示隐藏dialog

    private float selectX; //点击的位置onDown
    private int positionDialog; //点击的位置是哪个点
    /**
     * moveOX holds the previous move's x and is NaN until the first move after a down.
     */
    private float moveX, moveOX, dis;//滑动时产生的位移


    private List<BloodPressureBean> bloodPressureBeans;
    /**
     * The list passed to setData; the animation reads from it and replaces bloodPressureBeans with
     * scaled copies each frame.
     */
    private List<BloodPressureBean> animBeans;

    private int touchMin;
    /**
     * Top of the value scale: the largest reading, at least 150.
     */
    private int maxValue;
    private MyAnimation mAnimation;
    private int spaceTotalX; //x轴点间距的总数

    public BloodPressureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);//抗锯齿
        mAnimation = new MyAnimation();
        // The growing animation lasts one second and is started from setData through startAnim.
        mAnimation.setDuration(1000);
        initData();
    }

    /**
     * Restores the empty-chart axis: five time labels, four gaps across the width and a scale top
     * of 150.
     */
    private void initData() {
        xValue = new String[]{"00:00", "06:00", "12:00", "18:00", "23:59"};
        yValue = new int[]{30, 60, 90, 120, 150};
        spaceTotalX = xValue.length - 1;
        maxValue = 150;
        touchMin = ViewConfiguration.get(context).getScaledTouchSlop();//处于相对滑动状态的最小距离,滑动距离大于这个的时候,才会应用滑动事件
    }

    /**
     * Reads viewWidth and orginX stored by onLayout. Example at density 3 on a 1080-px view:
     * firstX = 60 + 60 = 120, and with spaceTotalX 8, itemSpaceX = (1080 - 120 - 60) / 8 = 112.5.
     */
    private void setInitData() {
        firstX = orginX + DensityUtil.dip2px(context, LIFT_RIGHT_MARGIN);
        itemSpaceX = (viewWidth - firstX - DensityUtil.dip2px(context, LIFT_RIGHT_MARGIN)) / (spaceTotalX * 1.0f);
        firstMax = firstX;
        // This is the leftmost firstX that still keeps every point in view. With the numbers above
        // and 24 points it is 1020 - 23 * 112.5 = -1567.5. With 5 points it is 570.
        firstMin = viewWidth - DensityUtil.dip2px(context, LIFT_RIGHT_MARGIN) - (xValue.length - 1) * itemSpaceX;
        // A result at or right of firstMax means everything already fits, so the range collapses
        // and dragging is disabled.
        if (firstMin >= firstMax)
            firstMin = firstMax;
        // With data, the chart opens scrolled to its right end so the latest readings show first.
        if (bloodPressureBeans != null && bloodPressureBeans.size() > 0) {
            firstX = firstMin;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawXYLine(canvas);
        drawBloodView(canvas);
        drawDialog(canvas);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Geometry is only recomputed when the bounds change.
        if (changed) {
            viewWidth = getWidth();
            viewHight = getHeight();
            // Example for a 1000-px-tall view at density 3: dialogSpaceHight 300, bottomHeight 90,
            // YHight 1000 - 300 - 90 - 30 = 580, orginY 910.
            dialogSpaceHight = viewHight * 3 / 10;
            bottomHeight = DensityUtil.dip2px(context, BOTTOM_HIGHT);
            YHight = viewHight - dialogSpaceHight - bottomHeight - DensityUtil.dip2px(context, Y_MARGIN);
            orginX = DensityUtil.dip2px(context, LIFT_RIGHT_MARGIN);
            orginY = viewHight - bottomHeight;
            clickSpace = DensityUtil.dip2px(context, 10);
            setInitData();
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 画x，y轴及坐标文字
     */
    private void drawXYLine(Canvas canvas) {
        //画x，y轴
        mPaint.setStrokeWidth(DensityUtil.dip2px(context, LINE_THICKNESS));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor(XY_LINE_COLOR));
        //画x轴
        canvas.drawLine(orginX, orginY, viewWidth, orginY, mPaint);
        //画x坐标轴字
        mPaint.setColor(Color.parseColor(XY_WORD_COLOR));
        mPaint.setTextSize(DensityUtil.sp2px(context, XY_WORD_SIZE));
        for (int i = 0; i < xValue.length; i++) {
            // Each label is centred under its point by subtracting half its measured width, with
            // the baseline halfway down the bottom band.
            canvas.drawText(xValue[i], firstX - mPaint.measureText(xValue[i]) / 2.0f + itemSpaceX * i, viewHight - bottomHeight / 2, mPaint);
        }
        mPaint.setColor(Color.parseColor(XY_LINE_COLOR));
        //画y轴
        canvas.drawLine(orginX, orginY, orginX, dialogSpaceHight, mPaint);
        // With YHight 580 and maxValue 150 this is about 3.87 px per unit, so a value of 120 is
        // drawn at 910 - 464 = 446.
        yItemSpace = (YHight / (maxValue * 1.0f));
        //画y坐标轴字
        mPaint.setColor(Color.parseColor(XY_WORD_COLOR));
        for (int i = 0; i < yValue.length; i++) {
            // Labels are right-aligned 5dp left of the y axis and moved 3dp down so they sit
            // roughly centred on their value.
            canvas.drawText(yValue[i] + "", orginX - mPaint.measureText(yValue[i] + "") - DensityUtil.dip2px(context, 5), orginY - yValue[i] * yItemSpace + DensityUtil.dip2px(context, 3), mPaint);
        }
        drawNoDataIcon(canvas);
    }

    private Bitmap bitmap;

    /**
     * 无数据时显示的图标
     */
    private void drawNoDataIcon(Canvas canvas) {
        if (bloodPressureBeans == null || bloodPressureBeans.size() == 0) {
            // The icon is decoded again on every draw while there is no data.
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.no_data_icon);
            // Example: a 300 x 200 icon has ratio 1.5; with 1020 px of free width the width fit
            // gives a height of 680, which is within orginY 910 but above 200, so the icon keeps
            // its own 300 x 200 size, centred at (570, 455).
            float radio = (bitmap.getWidth()) / (bitmap.getHeight() * 1.0f);
            float conversionWidth = viewWidth - orginX;
            float targetWidth = 0;
            float targetHeight = 0;
            // The target size fits the icon into the free area without going above its own pixel
            // size; the bitmap is drawn at that size, centred in the free area.
            if ((conversionWidth / radio) <= orginY) {
                if ((conversionWidth / radio) > bitmap.getHeight()) {
                    targetHeight = bitmap.getHeight();
                    targetWidth = bitmap.getWidth();
                } else {
                    targetHeight = conversionWidth / radio;
                    targetWidth = conversionWidth;
                }
            } else {
                targetHeight = orginY;
                if (orginY * radio > bitmap.getWidth()) {
                    targetWidth = bitmap.getWidth();
                    targetHeight = bitmap.getHeight();
                } else {
                    targetWidth = orginY * radio;
                }
            }
            float x = conversionWidth / 2.0f + orginX;
            float y = orginY / 2.0f;
            mPaint.setColor(Color.BLACK);
            canvas.drawBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.no_data_icon), null,
                    new RectF(x - targetWidth / 2.0f, y - targetHeight / 2.0f, x + targetWidth / 2.0f, y + targetHeight / 2.0f), mPaint);
        }
    }


    /**
     * 画血压内容
     */
    private void drawBloodView(Canvas canvas) {
        if (bloodPressureBeans != null && bloodPressureBeans.size() > 0) {
            mPaint.setColor(Color.parseColor(BLOOD_COLOR));
            mPaint.setStrokeWidth(DensityUtil.dip2px(context, 1));

            for (int i = 0; i < bloodPressureBeans.size(); i++) {
                BloodPressureBean bean = bloodPressureBeans.get(i);
                mPaint.setStyle(Paint.Style.STROKE);
                // Hollow circle at the diastolic value, then a filled one at the systolic value.
                canvas.drawCircle(firstX + itemSpaceX * i, orginY - bean.getDiastolic() * yItemSpace, DensityUtil.dip2px(context, RADIUS), mPaint);
                mPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(firstX + itemSpaceX * i, orginY - bean.getSystolic() * yItemSpace, DensityUtil.dip2px(context, RADIUS), mPaint);
                // The joining line starts one radius above the diastolic centre, so it meets the
                // ring's edge rather than crossing the hollow circle.
                canvas.drawLine(firstX + itemSpaceX * i, orginY - bean.getDiastolic() * yItemSpace - DensityUtil.dip2px(context, RADIUS), firstX + itemSpaceX * i, orginY - bean.getSystolic() * yItemSpace, mPaint);
            }
            // Painted after the points so anything dragged left of the y axis is covered; it then
            // redraws the y axis and its labels on top.
            drawBackground(canvas);//遮住两边的数据
        }
    }


    /**
     * 点击某个点显示dialog数据内容
     */
    private void drawDialog(Canvas canvas) {
        if (isDialog) {
            mPaint.setStrokeWidth(DensityUtil.dip2px(context, LINE_THICKNESS));
            // isDialog is only set while bloodPressureBeans holds index positionDialog: setData
            // picks the last index of a non-empty list, taps pick an index inside the list, and an
            // empty setData clears the flag.
            BloodPressureBean bean = bloodPressureBeans.get(positionDialog);
            // The box is DIALOG_W dp wide, centred on the point's x, with its bottom 20dp above
            // the top of the chart area.
            float left = firstX + positionDialog * itemSpaceX - DensityUtil.dip2px(context, DIALOG_W) / 2.0f;
            float top = dialogSpaceHight - DensityUtil.dip2px(context, DIALOG_H + 20);
            float right = firstX + positionDialog * itemSpaceX + DensityUtil.dip2px(context, DIALOG_W) / 2.0f;
            float bottom = dialogSpaceHight - DensityUtil.dip2px(context, 20);
            // Example: a point at x 50 with a 300-px box gives left -100, so the box is moved to
            // start at orginX.
            if (left < 0) {  //左边距离不够
                left = orginX;
                right = orginX + DensityUtil.dip2px(context, DIALOG_W);
            } else if (right > viewWidth) {  //右边距离不够
                right = viewWidth;
                left = viewWidth - DensityUtil.dip2px(context, DIALOG_W);
            }
            mPaint.setColor(Color.parseColor(SELECT_LINE_COLOR));
            // Guide line from 5dp above the systolic dot up to the box's bottom edge.
            canvas.drawLine(firstX + positionDialog * itemSpaceX, orginY - bean.getSystolic() * yItemSpace - DensityUtil.dip2px(context, 5), firstX + positionDialog * itemSpaceX, dialogSpaceHight - DensityUtil.dip2px(context, 20), mPaint);
            mPaint.setColor(Color.parseColor(DIALOG_BLACKGROUND_COLOR));
            canvas.drawRoundRect(left, top, right, bottom, 15, 15, mPaint);
            mPaint.setColor(Color.parseColor(TEXT_COLOR));
            mPaint.setTextSize(DensityUtil.sp2px(context, TEXT_BOLD_SIZE));
            mPaint.setTypeface(Typeface.DEFAULT_BOLD);
            // The reading is shown as systolic/diastolic in bold, with mmHg placed 3dp past its
            // measured width and the time on a second line.
            canvas.drawText(bean.getSystolic() + "/" + bean.getDiastolic(), left + DensityUtil.dip2px(context, 5), top + DensityUtil.dip2px(context, 18), mPaint);
            float textSize = mPaint.measureText(bean.getSystolic() + "/" + bean.getDiastolic());
            mPaint.setTextSize(DensityUtil.sp2px(context, TEXT_SIZE));
            // The typeface is reset so later text drawn with the shared paint is not bold.
            mPaint.setTypeface(Typeface.DEFAULT);
            canvas.drawText("mmHg", left + DensityUtil.dip2px(context, 8) + textSize, top + DensityUtil.dip2px(context, 18), mPaint);
            canvas.drawText(bean.getTime(), left + DensityUtil.dip2px(context, 5), top + DensityUtil.dip2px(context, 33), mPaint);
        }
    }

    /**
     * 绘制背景色，x，y轴运动要遮盖的
     */
    private void drawBackground(Canvas canvas) {
        mPaint.setColor(Color.parseColor(BACKGROUND_COLOR));
        mPaint.setStyle(Paint.Style.FILL);
        // Two panels cover points left of the y axis and labels left of the first label position;
        // the 1 to 1.5dp gap around orginY keeps the x axis line visible.
        canvas.drawRect(0, 0, firstMax - DensityUtil.dip2px(context, 5), orginY - DensityUtil.dip2px(context, 1), mPaint);
        canvas.drawRect(0, orginY + DensityUtil.dip2px(context, 1.5f), firstMax - mPaint.measureText("00:00") / 2.0f, viewHight, mPaint);
        mPaint.setStrokeWidth(DensityUtil.dip2px(context, LINE_THICKNESS));
        mPaint.setColor(Color.parseColor(DIALOG_BLACKGROUND_COLOR));
        canvas.drawLine(orginX, orginY, orginX, dialogSpaceHight, mPaint);
        mPaint.setColor(Color.parseColor(XY_WORD_COLOR));
        for (int i = 0; i < yValue.length; i++) {
            canvas.drawText(yValue[i] + "", orginX - mPaint.measureText(yValue[i] + "") - DensityUtil.dip2px(context, 5), orginY - yValue[i] * yItemSpace + DensityUtil.dip2px(context, 3), mPaint);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every gesture is consumed by returning true, so the view keeps receiving move and up
        // events.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                selectX = event.getX();
                dis = 0;
                moveOX = Float.NaN;
                break;

            case MotionEvent.ACTION_MOVE:
                if (firstMax == firstMin) { //数据量少的时候，不能左右在动
                    return true;
                }
                moveX = event.getX();
                // NaN marks the first move after a down, so the first delta is measured from the
                // touch-down x.
                if (Float.isNaN(moveOX)) {
                    moveOX = selectX;
                }
                // Any drag hides the detail box.
                isDialog = false;
                // Only the change since the last move is added; clamping then keeps firstX within
                // [firstMin, firstMax].
                dis = moveX - moveOX;
                firstX += dis;
                if (firstX >= firstMax) {
                    firstX = firstMax;
                } else if (firstX < firstMin) {
                    firstX = firstMin;
                }
                moveOX = moveX;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                if (bloodPressureBeans == null || bloodPressureBeans.size() == 0) {
                    return true;
                }
                // It counts as a tap only when the finger lifts within the touch slop of the down
                // point; hit testing uses the down x, not the up x.
                if (Math.abs(event.getX() - selectX) < touchMin) {  //在某个范围内可以点击
                    for (int i = 0; i < bloodPressureBeans.size(); i++) {
                        // Readings with a diastolic value of 0 can't be selected.
                        if (bloodPressureBeans.get(i).getDiastolic() > 0) {
                            // Example: with firstX 120, itemSpaceX 112.5 and clickSpace 30, point
                            // 2 at 345 responds to taps from 315 to 375; the first matching point
                            // wins.
                            if ((firstX + i * itemSpaceX - clickSpace <= selectX && selectX <= firstX + i * itemSpaceX + clickSpace)) {
                                // Tapping the open point closes its box; tapping another point
                                // moves the box there.
                                if (isDialog) {
                                    if (positionDialog == i) { //关闭当前显示的点的dialog
                                        isDialog = false;
                                    } else {  //切换信息dialog
                                        isDialog = true;
                                    }
                                } else { //没有dialog显示
                                    isDialog = true;
                                }
                                positionDialog = i;
                                invalidate();
                                break;
                            }
                        }
                    }

                }
                break;
        }
        return true;
    }

    /**
     * 设置数据显示
     */
    public void setData(List<BloodPressureBean> bloodPressureBeans) {
        // Null or empty input restores the default axis and clears any open box.
        if (bloodPressureBeans == null || bloodPressureBeans.size() == 0) {
            this.bloodPressureBeans = null;
            animBeans = null;
            isDialog = false;
            initData();
            setInitData();
            invalidate();
        } else {
            this.bloodPressureBeans = bloodPressureBeans;
            isDialog = false;
            animBeans = bloodPressureBeans;
            // maxValue starts from the first diastolic value and rises to the largest diastolic or
            // systolic value; e.g. readings 120/80 and 162/95 give 162, while readings that all
            // stay under 150 give 150.
            maxValue = bloodPressureBeans.get(0).getDiastolic();
            xValue = new String[bloodPressureBeans.size()];
            for (int i = 0; i < animBeans.size(); i++) {
                BloodPressureBean bean = animBeans.get(i);
                if (maxValue < bean.getDiastolic()) { //取出最大值，确定是坐标轴最大数据
                    maxValue = bean.getDiastolic();
                }
                if (maxValue < bean.getSystolic()) { //取出最大值，确定是坐标轴最大数据
                    maxValue = bean.getSystolic();
                }
                xValue[i] = bean.getTime();
            }
            // The box opens on the latest reading only when some reading is positive; this check
            // runs before the 150 floor is applied.
            if (maxValue > 0)
                isDialog = true;
            if (maxValue < 150) {
                maxValue = 150;
            }
            positionDialog = animBeans.size() - 1;
            // Eight gaps per width, so nine points fit on screen and any further points are
            // reached by dragging.
            spaceTotalX = 8;
            setInitData();
            //加载动画
            startAnim();
        }


    }

    /**
     * 开始显示动画数据
     */
    public void startAnim() {
        // Starting the animation on the view runs MyAnimation again from the beginning.
        this.startAnimation(mAnimation);
    }

    /**
     * Each frame builds new beans from animBeans, passing the diastolic value, the diastolic value
     * plus the gap up to systolic times interpolatedTime, and the minute; e.g. 80/120 at time 0.5
     * gives 100, truncated to int.
     */
    public class MyAnimation extends Animation {
        private MyAnimation() {
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            //interpolatedTime 取值 0-1
            if (animBeans != null && animBeans.size() > 0) {
                bloodPressureBeans = new ArrayList<>();
                for (int i = 0; i < animBeans.size(); i++) {
                    BloodPressureBean bean = animBeans.get(i);
                    bloodPressureBeans.add(new BloodPressureBean(bean.getDiastolic(), (int) (bean.getDiastolic() + (bean.getSystolic() - bean.getDiastolic()) * interpolatedTime), bean.getMinute()));
                }
            }
            // Redraws on every frame so the dots move upward over the one-second run.
            invalidate();

        }
    }
}
