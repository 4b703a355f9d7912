/*
 * Draws a bar chart of per-day sleep minutes for a week or month, with x-axis labels, a tooltip
 * for one selected bar, and a placeholder icon when the largest value is zero. onLayout captures
 * the view size, and setData then derives bar spacing, bar width and the scale maximum from it.
 * onDraw paints the axis, the bars and the tooltip in that order, so the tooltip sits on top. Taps
 * on a bar toggle the tooltip, and startAnim grows the bars from zero by rewriting the drawn
 * values from the kept originals on each animation frame.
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
 * 柱状图 睡眠当周或当月
 */
public class ColumnarSleepWeekOrMonthView extends View {

    private static final String TEXT_COLOR="#D9000000";
    private static final int TEXT_BOLD_SIZE=15;
    /**
     * Added to the largest value in setData, so the scale is never zero; a maximum equal to
     * exactly this constant means the largest value was 0.
     */
    private static final int MAX_VALUE_ADDED=200;//防止出现空数据
    private static final String DIALOG_BLACKGROUND_COLOR="#1A000000";
    private static final int TEXT_SIZE=10;
    private static final int DIALOG_W=100;
    private static final int DIALOG_H=50;
    private static final float X_WORD_SIZE=10;
    private static final String COLUMNAR_COLOR = "#FF8A50F5";
    private static final String X_LINE_COLOR="#1A000000";
    private static final float X_LINE_HIGHT=0.5f;
    private static final String X_WORD_COLOR="#40000000";
    private static final String SELECT_LINE_COLOR="#80000000";
    private static final int BOTTOM_HIGHT=30;//底部的高 包括线字
    private static final int HEAD_AND_TAIL_SPACE=30;//头尾空出的宽度

    private Paint mPaint;
    private MyAnimation mAnimation;
    private Context context;
    private float selectX, selectY;//屏幕按下时坐标
    private float liftUpX, liftUpY;//屏幕抬起时坐标
    private Bitmap bitmap;

    private float itemSpace;//条形间的间隔
    private float itemWidth;//条形宽度
    /**
     * Values actually drawn; the animation replaces this with a new array of scaled-down copies of
     * yAValue on every frame.
     */
    private int[] yValue;//条形的数值
    /**
     * Full values as passed to setData, kept so each animation frame can scale from them.
     */
    private int[] yAValue;//条形的真实数值
    private String[] xValue;//标注的值
    private int viewHight;
    private int columnarHight;//画柱状图的总高
    private int columnarWidth;//画柱状图的总宽

    private int spaceTotal;//间隔数=条形数-1
    private float orginX;//画线图点的原点
    private float orginY;//画线图点的原点
    private float itemColumnarH;//条形每份的高
    /**
     * Largest value plus MAX_VALUE_ADDED, used as the divisor for bar heights.
     */
    private int maxValue;//条形的max值
    private boolean isDialog;//是否显示提示框
    /**
     * Index into yValue and xValue of the bar whose tooltip is shown; setData resets it to the
     * first index holding the largest value.
     */
    private int positionDialog;//窗口提示的位置，即第几个柱形所点中的
    /**
     * Top two fifths of the view, reserved above the bars for the tooltip.
     */
    private int dialogSpaceHight;//提示框区域的高
    private int bottomHeight;//距底部的高

    public ColumnarSleepWeekOrMonthView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(Context context) {
        this.context = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mAnimation = new MyAnimation();
        mAnimation.setDuration(1000);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawXLine(canvas);
        drawColumnar(canvas);
        drawDialog(canvas);
    }

    /**
     * 画X轴线和字
     *
     * @param canvas
     */
    private void drawXLine(Canvas canvas) {
        if (xValue == null) return;
        //画线
        mPaint.setStrokeWidth(DensityUtil.dip2px(context, X_LINE_HIGHT));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor(X_LINE_COLOR));
        // The baseline sits bottomHeight above the view bottom, and the bars rise from the same y.
        canvas.drawLine(0, viewHight - bottomHeight, columnarWidth, viewHight - bottomHeight, mPaint);
        //画字
        mPaint.setColor(Color.parseColor(X_WORD_COLOR));
        mPaint.setTextSize(DensityUtil.sp2px(context, X_WORD_SIZE));
        for (int i = 0; i < xValue.length ;i++) {
            // A label containing "-" is split and its first two parts are drawn on two lines, the
            // second 10sp lower; each line is centred on its bar's x position.
            if(xValue[i].contains("-")) {
                String[] strings=xValue[i].split("-");
                canvas.drawText(strings[0], orginX + itemSpace * i - mPaint.measureText(strings[0]) / 2, viewHight-bottomHeight/2, mPaint);
                canvas.drawText(strings[1], orginX + itemSpace * i - mPaint.measureText(strings[1]) / 2, viewHight-bottomHeight/2+DensityUtil.sp2px(context,10), mPaint);
            }else {
                canvas.drawText(xValue[i], orginX + itemSpace * i - mPaint.measureText(xValue[i]) / 2, viewHight-bottomHeight/2, mPaint);
            }
        }

        //显示无数据图标
        drawNoDataIcon(canvas);
    }

    private void drawNoDataIcon(Canvas canvas) {
        // True only when the largest value passed to setData was 0, because setData adds exactly
        // MAX_VALUE_ADDED to it.
        if (maxValue == MAX_VALUE_ADDED) {
            //就加了200 没有数据 画icon
            Bitmap iconBitmap = bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.no_data_icon);
            float iconW, iconH;
            // The icon is fitted inside the width and the area above the baseline, keeping its
            // aspect ratio and never upscaling. Example: a 200x100 bitmap (ratio 2) in a 1080 px
            // wide area with 510 px above the baseline gives wSPV 540 > 510, so it fits by height
            // to 1020x510; that exceeds the source, so 200x100 is used.
            float bitmapWH = iconBitmap.getWidth() / (iconBitmap.getHeight() * 1f);//均等比缩放icon
            float hSPV = (viewHight - bottomHeight);
            float wSPV = columnarWidth / bitmapWH;
            if (wSPV <= hSPV) {
                iconW = columnarWidth;
                iconH = wSPV;
                if (iconH > iconBitmap.getHeight()) {
                    //放大后超过原图尺寸 则使用原图尺寸
                    iconH = iconBitmap.getHeight();
                    iconW = iconBitmap.getWidth();
                }
            } else {
                iconW = hSPV * bitmapWH;
                iconH = hSPV;
                if (iconW > iconBitmap.getWidth()) {
                    //放大后超过原图尺寸 则使用原图尺寸
                    iconH = iconBitmap.getHeight();
                    iconW = iconBitmap.getWidth();
                }
            }
            // Centres the icon horizontally and within the area above the baseline.
            float iconPX = (columnarWidth / 2f) - (iconW / 2f);
            float iconPY = (hSPV / 2f) - (iconH / 2f);
            mPaint.setColor(Color.BLACK);
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.no_data_icon);
            canvas.drawBitmap(bitmap, null, new RectF(iconPX, iconPY, iconPX + iconW, iconPY + iconH), mPaint);
        }
    }

    /**
     * 画条形图
     * 单个范围比例 总高范围/maxValue值
     *
     * @param canvas
     */
    private void drawColumnar(Canvas canvas) {
        if (yValue == null) return;
        // Example: a view height of 600 px at density 3 gives columnarHight 360 and bottomHeight
        // 90, so a maxValue of 680 (480 + 200) yields 270/680 ≈ 0.40 px per minute, and a
        // 480-minute bar is about 190 px tall; the added 200 keeps the tallest bar below the
        // available height.
        itemColumnarH = (columnarHight - bottomHeight) / (maxValue * 1f);//单个范围比例 总高范围/maxValue值
        mPaint.setColor(Color.parseColor(COLUMNAR_COLOR));
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < yValue.length; i++) {
            // Zero or negative values draw no bar, and onTouchEvent also skips them, so they can
            // never be selected.
            if (yValue[i] > 0) {
                canvas.drawRect(itemSpace * i + orginX - itemWidth / 2, viewHight - bottomHeight-itemColumnarH * yValue[i]
                        , itemSpace * i + orginX + itemWidth / 2, viewHight -bottomHeight, mPaint);
            }
        }
    }

    /**
     * 画选中中提示窗口
     *
     * @param canvas
     */
    private void drawDialog(Canvas canvas) {
        if (isDialog) {
            // The box is DIALOG_W dp wide, centred on the selected bar, and spans from 70dp to
            // 20dp above the top of the bar area; if it would leave the view on one side, it is
            // shifted to touch that edge while keeping its width.
            float startX = orginX + itemSpace * positionDialog - DensityUtil.dip2px(context, DIALOG_W) / 2f;
            float startY = viewHight - columnarHight - DensityUtil.dip2px(context, 70);
            float endX = orginX + itemSpace * positionDialog + DensityUtil.dip2px(context, DIALOG_W) / 2f;
            float endY = viewHight - columnarHight - DensityUtil.dip2px(context, 20);
            if (startX < 0) {
                //超出区域左边缘 则移动到左边缘。
                startX = 0;
                endX = DensityUtil.dip2px(context, DIALOG_W);
            }else if (endX>columnarWidth){
                //超出区域右边缘 则移动到右边缘。
                endX=columnarWidth;
                startX=columnarWidth-DensityUtil.dip2px(context, DIALOG_W);
            }
            //画选中线
            mPaint.setColor(Color.parseColor(SELECT_LINE_COLOR));
            // A vertical line runs from the top of the selected bar up to the box bottom; it reads
            // yValue, so during the animation it follows the growing bar.
            canvas.drawLine(orginX + itemSpace * positionDialog, viewHight - bottomHeight - itemColumnarH * yValue[positionDialog],
                    orginX + itemSpace * positionDialog, viewHight - columnarHight - DensityUtil.dip2px(context, 20), mPaint);
            //画提示框背景
            mPaint.setColor(Color.parseColor(DIALOG_BLACKGROUND_COLOR));
            canvas.drawRoundRect(startX, startY, endX, endY, 15, 15, mPaint);
            //设置总计字体大小和颜色
            mPaint.setTextSize(DensityUtil.sp2px(context,TEXT_SIZE));
            mPaint.setColor(Color.parseColor(TEXT_COLOR));
            mPaint.setTypeface(Typeface.DEFAULT);
            //画选中数字
            canvas.drawText("总计", startX + DensityUtil.dip2px(context, 5), startY + DensityUtil.dip2px(context, 13), mPaint);
            mPaint.setTextSize(DensityUtil.sp2px(context,TEXT_BOLD_SIZE));
            mPaint.setTypeface(Typeface.DEFAULT_BOLD);
            canvas.drawText(getShowTimeByMinutes(yValue[positionDialog]), startX + DensityUtil.dip2px(context, 5), startY + DensityUtil.dip2px(context, 29), mPaint);
            //画选中时间
            mPaint.setTextSize(DensityUtil.sp2px(context,TEXT_SIZE));
            mPaint.setTypeface(Typeface.DEFAULT);
            canvas.drawText(xValue[positionDialog], startX + DensityUtil.dip2px(context, 5), startY + DensityUtil.dip2px(context, 42), mPaint);

        }
    }

    /**
     * 分钟数转为"x时x分"的显示文字
     */
    private String getShowTimeByMinutes(int minutes) {
        // Example: 125 gives "2时5分", 120 gives "2时", 45 gives "45分", and 0 gives "0分".
        int hours = minutes / 60;
        int mins = minutes % 60;
        if (hours > 0 && mins > 0) {
            return hours + "时" + mins + "分";
        }
        if (hours > 0 && mins == 0) {
            return hours + "时";
        }
        if (hours == 0 && mins > 0) {
            return mins + "分";
        }
        return "0分";
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Sizes are refreshed only when the layout changed; setData reads them, so it must run
        // after the first layout or its spacing is computed from a zero width.
        if (changed) {
            //控件的宽高
            columnarWidth = getWidth();
            viewHight = getHeight();
            // Example: a 600 px height gives 240 px for the tooltip area and 360 px for the bars.
            dialogSpaceHight = viewHight * 2 / 5;
            columnarHight = viewHight - dialogSpaceHight;
            bottomHeight=DensityUtil.dip2px(context,BOTTOM_HIGHT);
        }

        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down position is kept so ACTION_UP can tell a tap from a drag.
                selectX = event.getX();
                selectY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (yValue == null) return true;
                liftUpX = event.getX();
                liftUpY = event.getY();
                // A tap means less than 3 px of movement on both axes; the hit test then checks
                // only the x coordinate against each bar's horizontal extent.
                if (Math.abs(liftUpX - selectX) < 3 && Math.abs(liftUpY - selectY) < 3) {
                    for (int i = 0; i < yValue.length; i++) {
                        if(yValue[i]>0) {
                            if ((orginX + itemSpace * i - itemWidth / 2) <= selectX
                                    && selectX <= (orginX + itemSpace * i + itemWidth / 2)
                            ) {
                                // Tapping the bar whose tooltip is open hides it; tapping any
                                // other bar, or any bar while the tooltip is closed, shows the
                                // tooltip there.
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
                                return true;
                            }
                        }
                    }
                }
                break;
        }
        // Returning true for every event keeps the view receiving the rest of the gesture,
        // including ACTION_UP.
        return true;
    }

    public void setData(String[] xValue, int[] yValue) {
        if (xValue != null && yValue != null) {
            this.xValue = xValue;
            isDialog = false;
            spaceTotal = xValue.length - 1;
            // Bars are spread between two HEAD_AND_TAIL_SPACE margins, with one gap per pair of
            // labels; Math.max keeps a single label from dividing by zero. Example: a width of
            // 1080 px at density 3 gives margins of 90, and 7 labels give (1080-180)/6 = 150 px
            // between centres, with bars 90 px wide centred at 90 + 150i.
            itemSpace = (columnarWidth-DensityUtil.dip2px(context,HEAD_AND_TAIL_SPACE)*2)/ (Math.max(spaceTotal, 1)*1.0f);//减去两头的宽度
            itemWidth = itemSpace*3/5f;
            orginX = DensityUtil.dip2px(context,HEAD_AND_TAIL_SPACE);
            orginY = viewHight-bottomHeight;
            // Both fields refer to the caller's array until the animation replaces yValue with its
            // own copy.
            this.yAValue = yValue;
            this.yValue=yValue;
            // The loop reads yValue[0] first, so yValue needs at least one element; positionDialog
            // ends on the first index holding the maximum.
            maxValue =yValue[0];
            positionDialog=0;
            for (int i = 1; i < this.yValue.length; i++) {
                if (maxValue < this.yValue[i]) {
                    maxValue = this.yValue[i];
                    positionDialog=i;
                }
            }
            maxValue+=MAX_VALUE_ADDED;//max+200 数据全为0时据此判断无数据
            // Any positive maximum opens the tooltip on the largest bar by default.
            if(maxValue>MAX_VALUE_ADDED){
                isDialog=true;//有数据时默认显示提示框
            }
            invalidate();
        }
    }

    public void startAnim() {
        // Frames are rendered through MyAnimation.applyTransformation, which scales yAValue at
        // each step over the one-second duration set in init.
        this.startAnimation(mAnimation);
    }

    public class MyAnimation extends Animation {

        private MyAnimation() {
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            if (yAValue != null) {
                yValue = new int[yAValue.length];
                for (int i = 0; i < yAValue.length; i++) {
                    // interpolatedTime runs from 0 to 1, so at 0.5 a 480-minute bar is drawn as
                    // 240; the cast truncates each value to whole minutes.
                    yValue[i] = (int) (yAValue[i] * interpolatedTime);
                }
            }
            // Redraws on every frame so the bars and the tooltip line reflect the scaled values.
            invalidate();
        }
    }
}
