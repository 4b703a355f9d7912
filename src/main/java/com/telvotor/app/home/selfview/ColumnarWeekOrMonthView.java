/*
 * Draws a bar chart with one value per x label, a baseline, centred labels and a floating info box
 * over a selected bar. onLayout fixes the sizes. setData then derives the bar spacing and the
 * initially selected bar from the view width and the data, so it relies on layout having run
 * first. onDraw draws the axis and labels, then the bars, then the box, all with one shared Paint.
 * A tap on a bar toggles the box through onTouchEvent, and startAnim grows the bars from zero by
 * rebuilding yValue each frame while yAValue keeps the given values.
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
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.Nullable;

import com.telvotor.app.R;
import com.telvotor.baselibrary.utils.DensityUtil;

/**
 * 自定义view  日周月 柱状图
 */

public class ColumnarWeekOrMonthView extends View {
    /**
     * Shared by every drawing step. Colour, style, stroke width and text settings left by one step
     * carry into the next, so the dialog's selection line uses the stroke width set for the axis.
     */
    private Paint mPaint;
    private Context context;
    /**
     * 控件宽
     */
    private int columnarWidth;
    /**
     * 控件高
     */
    private int viewHight;
    /**
     * dialog高 5分之2
     */
    private int dialogSpaceHight;

    /**
     * 柱状图的最大高参数
     */
    private int columnarHight;

    /**
     * x描述文字高
     */
    private static final int BOTTOM_HIGHT = 30;

    /**
     * x轴描述文字的高
     */
    private int bottomHeight;

    /**
     * 最大y值
     */
    private int maxValue;

    /**
     * y最大值增量
     */
    private static final int MAX_VALUE_ADDED = 200;

    /**
     * 头尾空白区域宽
     */
    private static final int HEAD_AND_TAIL_SPACE = 30;

    /**
     * 点击时的x
     */
    private float selectX;
    /**
     * 点击时的y
     */
    private float selectY;

    /**
     * 抬起时的x
     */
    private float liftUpX;
    /**
     * 抬起时的y
     */
    private float liftUpY;


    /**
     * 坐标栏间的总空白数
     */
    private int spaceTotal;

    /**
     * 空白间距
     */
    private float itemSpace;

    /**
     * 柱状图宽
     */
    private float itemWidth;

    /**
     * dialog位置
     */
    private int positionDialog;

    /**
     * x坐标的文字描述
     */
    private String[] xValue;

    /**
     * 原y的真实值
     */
    private int[] yAValue;

    /**
     * y的递增值
     */
    private int[] yValue;

    /**
     * 单位值对应的柱高
     */
    private float itemColumnarH;

    /**
     * 是否执行dialog绘制
     */
    private boolean isDialog;

    /**
     * Runs only when startAnim is called; each frame rescales yValue from yAValue.
     */
    private MyAnimation mAnimation;

    /**
     * x轴原点
     */
    private float orginX;
    /**
     * y轴原点
     */
    private float orginY;
    /**
     * 无数据图
     */
    private Bitmap bitmap;


    /**
     * X轴的文字大小
     */
    private static final float X_WORD_SIZE = 10f;

    /**
     * 文字大小
     */
    private static final int TEXT_SIZE = 10;

    /**
     * 粗体文字大小
     */
    private static final int TEXT_BOLD_SIZE = 15;

    /**
     * X轴刻度的文字颜色
     */
    private static final String X_WORD_COLOR = "#40000000";


    /**
     * dialog文字颜色
     */
    private static final String TEXT_COLOR = "#D9000000";

    /**
     * X轴线宽
     */
    private static final float X_LINE_HIGHT = 0.5f;

    /**
     * 分隔线颜色
     */
    private static final String X_LINE_COLOR = "#1A000000";

    /**
     * 选择时的线颜色
     */
    private static final String SELECT_LINE_COLOR = "#80000000";

    /**
     * 对话框的背景颜色
     */
    private static final String DIALOG_BLACKGROUND_COLOR = "#1A000000";

    /**
     * dialog宽
     */
    private static final int DIALOG_W = 100;

    /**
     * dialog高
     */
    private static final int DIALOG_H = 50;

    /**
     * 柱状图颜色
     */
    private static final String COLUMNAR_COLOR = "#CA2D35";

    public ColumnarWeekOrMonthView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    /**
     * Only creates the Paint and the animation; every size field stays zero until onLayout runs.
     */
    private void init(Context context) {
        this.context = context;
        mPaint = new Paint();
        //设置抗锯齿
        mPaint.setAntiAlias(true);

        mAnimation = new MyAnimation();
        mAnimation.setDuration(1000);
    }


    /**
     * 图形绘制
     *
     * @param canvas 操作类
     */
    @Override
    public void onDraw(Canvas canvas) {


        // Axis and labels go first so the bars stand on the baseline, and the box goes last so it
        // sits over everything; until setData runs, drawColumnar returns early and drawDialog
        // draws nothing because isDialog is false.
        super.onDraw(canvas);
        /** 画x轴部分 包括文字 */
        drawXLine(canvas);
        /** 画柱体 */
        drawColumnar(canvas);
        /**画dialog*/
        drawDialog(canvas);
    }

    /**
     * 绘制dialog
     *
     * @param canvas 操作类
     */
    private void drawDialog(Canvas canvas) {
        if (isDialog) {

            // The box is 100 dp wide and centred on the selected bar's x, which is orginX plus
            // itemSpace per index. Vertically it spans from 70 dp to 20 dp above the top of the
            // bar area at viewHight - columnarHight, inside the reserved top two fifths.
            float dialogLeftX = (itemSpace) * positionDialog + orginX - DensityUtil.dip2px(context, DIALOG_W) / 2.0f;
            float dialogTopY = viewHight - columnarHight - DensityUtil.dip2px(context, DIALOG_H + 20);
            float dialogRightX = (itemSpace) * positionDialog + orginX + DensityUtil.dip2px(context, DIALOG_W) / 2.0f;
            float dialogBottomY = viewHight - columnarHight - DensityUtil.dip2px(context, 20);

            // Keeps the box inside the view while preserving its width. Example: if 100 dp comes
            // to 300 px, a bar at x 90 gives left -60, so the box becomes 0 to 300.
            if (dialogLeftX < 0) {
                dialogLeftX = 0;
                dialogRightX = DensityUtil.dip2px(context, DIALOG_W);
            } else if (dialogRightX > columnarWidth) {
                dialogRightX = columnarWidth;
                dialogLeftX = columnarWidth - DensityUtil.dip2px(context, DIALOG_W);
            }

            /** 绘制线 */
            mPaint.setColor(Color.parseColor(SELECT_LINE_COLOR));
            // Connector from the top of the selected bar, at its current and possibly animating
            // height, up to the bottom edge of the box.
            canvas.drawLine((itemSpace) * positionDialog + orginX, viewHight - bottomHeight - itemColumnarH * yValue[positionDialog],
                    (itemSpace) * positionDialog + orginX, viewHight - columnarHight - DensityUtil.dip2px(context, 20),
                    mPaint);

            /**绘制dialog背景*/
            mPaint.setColor(Color.parseColor(DIALOG_BLACKGROUND_COLOR));

            canvas.drawRoundRect(dialogLeftX, dialogTopY, dialogRightX, dialogBottomY, 15, 15, mPaint);

            /**步数总计text*/
            mPaint.setTextSize(DensityUtil.sp2px(context, 10));
            mPaint.setColor(Color.parseColor(TEXT_COLOR));
            mPaint.setTypeface(Typeface.DEFAULT);
            canvas.drawText("总计", dialogLeftX + DensityUtil.dip2px(context, 5), dialogTopY + DensityUtil.dip2px(context, 13), mPaint);


            /**步数*/
            mPaint.setTextSize(DensityUtil.sp2px(context, 15));
            mPaint.setTypeface(Typeface.DEFAULT_BOLD);
            // The box shows yValue, so during the animation the figure counts up with the bar; its
            // measured width places the unit text right after it.
            canvas.drawText("" + yValue[positionDialog], dialogLeftX + DensityUtil.dip2px(context, 5), dialogTopY + DensityUtil.dip2px(context, 29), mPaint);
            float textSteps = mPaint.measureText("" + yValue[positionDialog]);

            /**步数 计量单位*/
            mPaint.setTextSize(DensityUtil.sp2px(context, 10));
            mPaint.setTypeface(Typeface.DEFAULT);
            canvas.drawText("步", dialogLeftX + DensityUtil.dip2px(context, 5) + textSteps, dialogTopY + DensityUtil.dip2px(context, 29), mPaint);

            /** 日期 */
            canvas.drawText(xValue[positionDialog], dialogLeftX + DensityUtil.dip2px(context, 5), dialogTopY + DensityUtil.dip2px(context, 42), mPaint);


        }
    }


    /**
     * 画笔柱状图
     *
     * @param canvas 操作类
     */
    private void drawColumnar(Canvas canvas) {

        if (yValue == null) {
            return;
        }

        // Pixels per unit: the band from the baseline up to the reserved dialog area, divided by
        // the padded maximum. Example: a 500 px view with a 90 px label band gives columnarHight
        // 300 and a 210 px band; a largest value of 1000 makes maxValue 1200, so 0.175 px per unit
        // and the tallest bar is 175 px, leaving room under the box.
        itemColumnarH = (columnarHight - bottomHeight) / (1.0f * maxValue);

        mPaint.setColor(Color.parseColor(COLUMNAR_COLOR));
        mPaint.setStyle(Paint.Style.FILL);

        for (int i = 0; i < yValue.length; i++) {
            // Zero and negative values get no bar, and onTouchEvent applies the same test, so they
            // cannot be tapped either.
            if (yValue[i] > 0)
                /**
                 * drawRect(float left, float top, float right, float bottom, @NonNull Paint paint) 参数
                 *               （左*，     上*,   右*,   下*）
                 */

                canvas.drawRect(orginX + (itemSpace) * i - itemWidth / 2, viewHight - bottomHeight - itemColumnarH * yValue[i], orginX + (itemSpace) * i + itemWidth / 2, viewHight - bottomHeight, mPaint);
        }
    }


    /**
     * 画X轴线、描述文字
     *
     * @param canvas 操作类
     */
    private void drawXLine(Canvas canvas) {

        // Without labels the axis and text are skipped and only the no-data step runs.
        if (xValue == null) {
            drawNoDataIcon(canvas);
            return;
        }


        /**
         * 绘制X轴底部分割线
         */
        mPaint.setStrokeWidth(DensityUtil.dip2px(context, X_LINE_HIGHT));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor(X_LINE_COLOR));
        // The baseline spans the full width at viewHight - bottomHeight; bars stand on it and
        // labels sit in the band below.
        canvas.drawLine(0, viewHight - bottomHeight, columnarWidth, viewHight - bottomHeight, mPaint);

        /**
         * 描述文字
         */
        mPaint.setColor(Color.parseColor(X_WORD_COLOR));
        mPaint.setTextSize(DensityUtil.sp2px(context, TEXT_SIZE));
        for (int i = 0; i < xValue.length; i++) {
            // A label with a hyphen is split into two lines: the part before it is centred in the
            // label band and the part after goes one text size lower, while anything after a
            // second hyphen is not drawn. Example: "a-b" puts a above b under that bar.
            if (xValue[i].contains("-")) {
                String[] partvalue = xValue[i].split("-");
                canvas.drawText(partvalue[0], orginX + (itemSpace) * i - mPaint.measureText(partvalue[0]) / 2, viewHight - bottomHeight / 2, mPaint);
                canvas.drawText(partvalue[1], orginX + (itemSpace) * i - mPaint.measureText(partvalue[1]) / 2, viewHight - bottomHeight / 2 + DensityUtil.sp2px(context, TEXT_SIZE), mPaint);
            } else {
                canvas.drawText(xValue[i], orginX + (itemSpace) * i - mPaint.measureText(xValue[i]) / 2, viewHight - bottomHeight / 2, mPaint);
            }
        }
        // Also called when data exists, so a series whose largest value is 0 shows the icon over
        // the empty axis.
        drawNoDataIcon(canvas);
    }

    private void drawNoDataIcon(Canvas canvas) {
        // maxValue is the largest value plus 200, so 200 means the largest value is exactly 0;
        // before setData it is still 0 and nothing is drawn.
        if (maxValue == 200) {
            /**
             * 绘制 无数据热区
             */
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.no_data_icon);

            /** 宽长比 */
            float bitmapWiderRate = (bitmap.getWidth()) / (1.0f * bitmap.getHeight());
            /** 宽 和 高**/
            float bitmapWidth = 0;
            float bitmapHight = 0;

            /** 确定宽高的 */

            if (columnarWidth / bitmapWiderRate <= viewHight - bottomHeight) {

                if (columnarWidth / bitmapWiderRate > bitmap.getHeight()) {
                    bitmapWidth = bitmap.getWidth();
                    bitmapHight = bitmap.getHeight();
                } else {
                    bitmapWidth = columnarWidth;
                    bitmapHight = columnarWidth / bitmapWiderRate;
                }
            } else {
                if ((viewHight - bottomHeight) * bitmapWiderRate > bitmap.getWidth()) {
                    bitmapWidth = bitmap.getWidth();
                    bitmapHight = bitmap.getHeight();
                } else {
                    bitmapWidth = (viewHight - bottomHeight) * bitmapWiderRate;
                    bitmapHight = viewHight - bottomHeight;
                }
            }

            mPaint.setColor(Color.BLACK);
            // The bitmap is drawn scaled to bitmapWidth x bitmapHight, centred in the area above the x axis.
            float bitmapLeft = columnarWidth / 2.0f - bitmapWidth / 2;
            float bitmapTop = (viewHight - bottomHeight) / 2.0f - bitmapHight / 2;
            canvas.drawBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.no_data_icon), null, new RectF(bitmapLeft, bitmapTop, bitmapLeft + bitmapWidth, bitmapTop + bitmapHight), mPaint);
        }
    }


    /**
     * 测量实际宽、高
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * 位置布局
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

        // Sizes refresh only when the bounds change. itemSpace, itemWidth and orginX are computed
        // in setData and are not recomputed here.
        if (changed) {
            columnarWidth = getWidth();
            viewHight = getHeight();
            /** 5分之2 为dialog预留位置 */
            dialogSpaceHight = viewHight * 2 / 5;
            // Integer division: a 500 px view gives 200 px reserved and columnarHight 300, the
            // height from the bottom edge to the top of the bar area, label band included.
            columnarHight = viewHight - dialogSpaceHight;
            bottomHeight = DensityUtil.dip2px(context, BOTTOM_HIGHT);

        }
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * 点击事件 标效果point
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event, ACTION_DOWN included, keeps the view receiving the rest
        // of the gesture, so ACTION_UP arrives here.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:

                selectX = event.getX();
                selectY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                if (yValue == null) return true;

                liftUpX = event.getX();
                liftUpY = event.getY();

                /** 取消长按产生的上下抖动 取小 手指尽量不移动*/
                if (Math.abs(liftUpX - selectX) < 3 && Math.abs(liftUpY - selectY) < 3) {

                    // The first positive bar whose horizontal span contains the touch wins.
                    // Tapping the bar whose box is showing hides it, and any other bar shows the
                    // box or moves it there. Taps between bars change nothing.
                    for (int i = 0; i < yValue.length; i++) {
                        if (yValue[i] > 0 && (orginX + (itemSpace) * i - itemWidth / 2 <= selectX && selectX <= (orginX + (itemSpace) * i + itemWidth / 2))
                                ) {
                            if (isDialog) {
                                isDialog = positionDialog != i;
                            } else {
                                isDialog = true;
                            }

                            positionDialog = i;
                            invalidate();
                            return true;
                        }
                    }
                }

                break;

        }
        return true;
    }


    public void setData(String[] xValues, int[] yValues) {
        // Either array missing keeps the chart as it was. One label gives a single gap, so the
        // spacing never divides by zero. yValues needs at least one entry.
        if (xValues == null || yValues == null) {
            return;
        }
        this.xValue = xValues;
        isDialog = false;
        // n labels leave n - 1 gaps between the first and last bar centres, which sit 30 dp in
        // from each edge.
        spaceTotal = xValues.length - 1;
        // Example: 900 px across 7 gaps gives 128.57.
        itemSpace = (columnarWidth - DensityUtil.dip2px(context, HEAD_AND_TAIL_SPACE) * 2) / (Math.max(spaceTotal, 1) * 1.0f);

        /**
         柱宽为间距的 3/5
         */
        itemWidth = itemSpace * 3 / 5;
        // First bar centre; with two or more labels the last one lands at columnarWidth - 30 dp.
        orginX = DensityUtil.dip2px(context, HEAD_AND_TAIL_SPACE);
        orginY = viewHight - bottomHeight;

        // Both fields point at the caller's array. The animation later swaps yValue for new
        // arrays, so yAValue keeps the full values.
        yAValue = yValues;
        yValue = yValues;

        // Picks the first index holding the largest value, because later ties do not replace it;
        // that bar gets the box. Example: {3, 9, 9} gives a maximum of 9 at index 1.
        maxValue = yValue[0];
        positionDialog = 0;
        for (int i = 1; i < yValue.length; i++) {
            if (maxValue < yValue[i]) {
                maxValue = yValue[i];
                positionDialog = i;
            }
        }

        /** 最大值增量 当最大值为0时 无数据 */
        maxValue = maxValue + MAX_VALUE_ADDED;
        // The box opens on the largest bar only when some value is positive.
        if (maxValue > MAX_VALUE_ADDED) {
            isDialog = true;
        }


        invalidate();
    }


    /**
     * Each frame rebuilds yValue as the truncated fraction of every value, so at interpolatedTime
     * 0.5 a value of 1000 draws as 500. maxValue is left alone, so the scale stays fixed while the
     * bars grow.
     */
    public class MyAnimation extends Animation {

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            if (yAValue != null) {
                yValue = new int[yAValue.length];
                for (int i = 0; i < yAValue.length; i++) {
                    yValue[i] = (int) (interpolatedTime * yAValue[i]);
                }
            }

            invalidate();
        }
    }


    /**
     * Meant to follow setData; while yAValue is null the frames only invalidate.
     */
    public void startAnim() {
        startAnimation(mAnimation);
    }
}
