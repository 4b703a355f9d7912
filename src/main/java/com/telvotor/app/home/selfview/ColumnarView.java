/*
 * Draws a 24-bar daily step chart: a baseline with five hour labels, one bar per hour scaled
 * against the day's peak plus fixed headroom, a placeholder image when every hour is zero, and a
 * tooltip box for one selected bar. setData stores the counts, opens the tooltip on the peak hour
 * and requests a redraw. startAnim then replays the bars growing from zero by rebuilding yValue
 * each frame from yAValue. onLayout must run before drawing, because it derives every pixel size
 * that onDraw and tap hit-testing use.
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
import com.telvotor.baselibrary.utils.CalendarUtils;
import com.telvotor.baselibrary.utils.DensityUtil;

public class ColumnarView extends View {

    private static final String X_LINE_COLOR = "#1A000000";
    private static final String X_WORD_COLOR = "#40000000";

    private static final String SELECT_LINE_COLOR = "#80000000";
    private static final String DIALOG_BLACKGROUND_COLOR = "#1A000000";

    private static final float X_LINE_HIGHT = 0.5f;
    private static final float X_WORD_SIZE = 10f;
    private static final String COLUMNAR_COLOR = "#CA2D35";

    /**
     * Headroom added to the peak in setData so the tallest bar stays below the full bar area. It
     * also marks the no-data case, because an all-zero day leaves maxValue exactly equal to it.
     */
    private final static int MAX_VALUE_ADDED = 200;

    /**
     * One Paint is shared by every draw step. Each step sets only the colour, size, style or
     * typeface it needs, so anything it leaves alone carries over from the previous step.
     */
    private Paint mPaint;
    private Context context;
    private int[] yAValue;//原步数数组
    /**
     * After setData this is the same array as yAValue; on each animation frame it becomes a fresh
     * scaled copy. Drawing, the tooltip and hit-testing all read this array.
     */
    private int[] yValue;//当前显示的步数数组
    private String[] xValue;//横坐标时间数组
    private boolean[] xIsShow;//时间标签是否显示
    private int spaceTotal;//柱子总数
    private float itemSpace;//轴上面每一柱子的距离
    private float itemWidth;//画柱子宽度
    private int columnarWidth;//画整个柱子宽度
    private int columnarHight;//画整个柱子高度
    private int viewHight;//整个view高度
    private final static int BOTTOM_HIGHT = 30;//底部标签区高度

    private float selectX;//按下位置
    private float selectY;//按下位置
    private float liftUpX;//抬起位置
    private float liftUpY;//抬起位置
    private int positionDialog;//dialog显示的柱子位置

    private static final int DIALOG_W = 105;//dialog宽度
    private static final int DIALOG_H = 50;//dialog高度
    private int dialogSpaceHight;//每2/5为空间
    private static final int TEXT_SIZE = 10;   //字体大小
    private static final int TEXT_BOLD_SIZE = 15;   //字体大小
    private static final String TEXT_COLOR = "#D9000000";
    private Bitmap bitmap;//无数据时在中间显示位图

    private MyAnimation mAnimation;//自定义动画
    private String currdate;//当前日期
    private boolean isDialog = false;//是否显示dialog

    public ColumnarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mAnimation = new MyAnimation();
        mAnimation.setDuration(1000);
        initData();
    }


    private void initData() {
        // 25 boundary labels for 24 hourly bars, so bar i runs from label i to label i+1.
        xValue = new String[]{"00:00", "01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00", "08:00", "09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00", "23:59"}; //默认横坐标
        // A label is shown every six hours, plus the final 23:59.
        xIsShow = new boolean[]{true, false, false, false, false, false, true, false, false, false, false, false, true, false, false, false, false, false, true, false, false, false, false, false, true};
        yValue = new int[24]; //初始为0
        spaceTotal = xValue.length - 1; //总共节点之间间隔
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Sizes are recomputed only when the bounds change. The top two fifths are kept for the
        // tooltip, and the bars use the remaining three fifths minus the label strip. Example:
        // width 720 and height 500 give itemSpace 30, itemWidth 27, dialogSpaceHight 200 and
        // columnarHight 300.
        if (changed) {
            columnarWidth = getWidth();
            viewHight = getHeight();
            dialogSpaceHight = viewHight * 2 / 5;
            columnarHight = viewHight - dialogSpaceHight;
            bottomHeight = DensityUtil.dip2px(context, BOTTOM_HIGHT);
            itemSpace = columnarWidth * 1.0f / spaceTotal;
            itemWidth = itemSpace * 9 / 10;
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }


    /**
     * Stays 0 until setData runs; after that it is the peak count plus MAX_VALUE_ADDED.
     */
    private int maxValue;
    private int bottomHeight;
    private float itemColumnarH;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画底线
        drawXLine(canvas);

        //画柱子
        drawColumnar(canvas);

        //画dialog
        drawDialog(canvas);
    }

    /**
     * 画下面底线和标签
     */
    private void drawXLine(Canvas canvas) {
        // The baseline sits bottomHeight above the view bottom, and the labels are drawn halfway
        // down that strip. The first label is left-aligned at x 0 and the last is right-aligned to
        // the view edge, so neither is cut off. The others are centred on their boundary at i *
        // itemSpace.
        mPaint.setStrokeWidth(DensityUtil.dip2px(context, X_LINE_HIGHT));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor(X_LINE_COLOR));
        canvas.drawLine(0, viewHight - bottomHeight, columnarWidth, viewHight - bottomHeight, mPaint);
        mPaint.setColor(Color.parseColor(X_WORD_COLOR));
        mPaint.setTextSize(DensityUtil.sp2px(context, X_WORD_SIZE));
        for (int i = 0; i < xIsShow.length; i++) {
            if (xIsShow[i]) {
                if (i == 0) {
                    canvas.drawText(xValue[i], 0, viewHight - bottomHeight / 2, mPaint);
                    continue;
                }
                if (i == xIsShow.length - 1) {
                    canvas.drawText(xValue[i], columnarWidth - mPaint.measureText(xValue[i]), viewHight - bottomHeight / 2, mPaint);
                    continue;
                }
                canvas.drawText(xValue[i], i * itemSpace - mPaint.measureText(xValue[i]) / 2, viewHight - bottomHeight / 2, mPaint);
            }
        }
    }

    /**
     * 画柱子
     */
    private void drawColumnar(Canvas canvas) {
        // Pixels per step are the bar area height divided by maxValue. Example: columnarHight 300,
        // bottomHeight 90 and maxValue 3200 give about 0.066 px per step, so 3000 steps draw a bar
        // about 197 px tall. Each bar is centred in its slot, and zero bars are skipped.
        itemColumnarH = (columnarHight - bottomHeight) / (maxValue * 1.f);
        mPaint.setColor(Color.parseColor(COLUMNAR_COLOR));
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < yValue.length; i++) {
            if (yValue[i] > 0) {
                canvas.drawRect(itemSpace * i + itemSpace / 2 - itemWidth / 2, viewHight - bottomHeight - itemColumnarH * yValue[i], i * itemSpace + itemSpace / 2 + itemWidth / 2, viewHight - bottomHeight, mPaint);
            }
        }
        drawNoDataIcon(canvas);
    }

    private void drawNoDataIcon(Canvas canvas) {
        // Only an all-zero day leaves maxValue at exactly 200. Before setData it is 0, so no image
        // is drawn. The resource is decoded again on every such draw.
        if (maxValue == 200) {
            bitmap = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.no_data_icon);
        }else{
            return;
        }
        // Fits the image inside the view width and the height above the baseline, keeping its
        // aspect ratio and never enlarging it past its native size. Example: a 400x200 image in a
        // view 1080 wide with 510 px above the baseline. Fitting the width needs 540 px of height,
        // which is too tall, so it fits the height at 1020x510. That is wider than the native
        // image, so 400x200 is used.
        float ratio = bitmap.getWidth() / (bitmap.getHeight() * 1.f);//原图宽高比
        float desWidth;
        float desHight;

        float fitWidth = columnarWidth;//适宽时真实宽度
        float fitHight = fitWidth / ratio;//适宽时真实高度
        float fitHeight = viewHight - bottomHeight;//适高时真实高度
        if (fitHight <= fitHeight) {
            desWidth = fitWidth;
            desHight = fitHight;
            if (desHight > bitmap.getHeight()) {
                desHight = bitmap.getHeight();
                desWidth = bitmap.getWidth();
            }
        } else {
            desHight = fitHeight;
            desWidth = ratio * fitHeight;
            if (desWidth > bitmap.getWidth()) {
                desWidth = bitmap.getWidth();
                desHight = bitmap.getHeight();
            }
        }
        float desWmid = columnarWidth / 2.0f;
        canvas.drawBitmap(bitmap, null, new RectF(desWmid - desWidth / 2, fitHeight / 2 - desHight / 2, desWmid + desWidth / 2, fitHeight / 2 + desHight / 2), mPaint);
    }


    /**
     * 画dialog
     */
    private void drawDialog(Canvas canvas) {
        if (isDialog) {
            // The box is DIALOG_W dp wide and centred over the selected bar. Its bottom sits 20 dp
            // above the top reserved area (viewHight - columnarHight equals dialogSpaceHight), and
            // its top is DIALOG_H dp higher.
            float left = itemSpace * positionDialog + itemSpace / 2 - DensityUtil.dip2px(context, DIALOG_W) / 2.0f;
            float top = (viewHight - columnarHight - DensityUtil.dip2px(context, (DIALOG_H + 20)));
            float right = itemSpace * positionDialog + itemSpace / 2 + DensityUtil.dip2px(context, (DIALOG_W)) / 2.0f;
            float bottom = (viewHight - columnarHight - DensityUtil.dip2px(context, 20));
            // Near either edge the box is shifted, keeping its width, so it stays inside the view.
            if (left < 0) {
                left = 0;
                right = DensityUtil.dip2px(context, DIALOG_W);
            } else if (right > columnarWidth) {
                right = columnarWidth;
                left = columnarWidth - DensityUtil.dip2px(context, (DIALOG_W));
            }
            //画竖线
            mPaint.setColor(Color.parseColor(SELECT_LINE_COLOR));
            // Connector from the top of the selected bar to the box bottom. It reads yValue, so it
            // follows the bar while the animation runs.
            canvas.drawLine(itemSpace * positionDialog + itemSpace / 2, viewHight - bottomHeight - itemColumnarH * yValue[positionDialog], itemSpace * positionDialog + itemSpace / 2, viewHight - columnarHight - DensityUtil.dip2px(context, 20), mPaint);
            mPaint.setColor(Color.parseColor(DIALOG_BLACKGROUND_COLOR));
            canvas.drawRoundRect(left, top, right, bottom, 15, 15, mPaint);
            mPaint.setTextSize(DensityUtil.sp2px(context, TEXT_SIZE));
            mPaint.setColor(Color.parseColor(TEXT_COLOR));
            mPaint.setTypeface(Typeface.DEFAULT);
            // Text rows sit 13, 29 and 42 dp below the box top: the label, then the bold count
            // with the unit placed right after its measured width, then the date and hour range.
            canvas.drawText("总计", left + DensityUtil.dip2px(context, 5), top + DensityUtil.dip2px(context, 13), mPaint);
            mPaint.setTextSize(DensityUtil.sp2px(context, TEXT_BOLD_SIZE));
            mPaint.setTypeface(Typeface.DEFAULT_BOLD);
            canvas.drawText(yValue[positionDialog] + "", left + DensityUtil.dip2px(context, 5), top + DensityUtil.dip2px(context, 29), mPaint);
            float width = mPaint.measureText(yValue[positionDialog] + "");
            mPaint.setTextSize(DensityUtil.sp2px(context, TEXT_SIZE));
            // Restores the normal typeface, because drawXLine never sets one and would otherwise
            // draw its labels bold on the next frame.
            mPaint.setTypeface(Typeface.DEFAULT);
            canvas.drawText("步", left + DensityUtil.dip2px(context, 5) + width, top + DensityUtil.dip2px(context, 29), mPaint);
            // The range uses labels positionDialog and positionDialog + 1, which is why xValue has
            // one more entry than there are bars.
            canvas.drawText(CalendarUtils.getShowMonthDay(currdate) + CalendarUtils.getShowTime(xValue[positionDialog]) + "至" + CalendarUtils.getShowTime(xValue[positionDialog + 1]), left + DensityUtil.dip2px(context, 5), top + DensityUtil.dip2px(context, 42), mPaint);
        }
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
                liftUpY = event.getY();//误差3
                // A tap is an up event within 3 px of the down point on both axes. Only the down x
                // is tested against each bar's horizontal span, and bars with zero steps cannot be
                // selected.
                if (Math.abs(liftUpX - selectX) < 3 && Math.abs(liftUpY - selectY) < 3) {
                    for (int i = 0; i < yValue.length; i++) {
                        if (yValue[i] > 0) {
                            if (itemSpace * i + itemSpace / 2 - itemWidth / 2 <= selectX && selectX <= i * itemSpace + itemSpace / 2 + itemWidth / 2) {
                                // Tapping the bar already shown hides the box; tapping a different
                                // bar moves the box there and shows it.
                                if (isDialog) {//点击已显示在dialog中柱子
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
                }
                break;
        }
        // Returning true for every event, including the down, keeps the rest of the gesture, and
        // so its up event, coming to this view.
        return true;
    }

    /**
     * 设置数据
     */
    public void setData(int[] yValues, String date) {
        // Null or short input is replaced by 24 zeros, while longer arrays are kept as given. Any
        // new data hides the box first.
        if (yValues == null) {
            yValues = new int[24];
        } else if (yValues.length < 24) {
            yValues = new int[24];
        }
        currdate = date;
        isDialog = false;
        this.yAValue = yValues;
        this.yValue = yAValue;
        maxValue = yAValue[0];
        positionDialog = 0;
        // Finds the peak and its first index; the strict comparison keeps the earliest hour on
        // ties. Example: a peak of 3000 at index 9 gives maxValue 3200 and opens the box on bar 9.
        // An all-zero day gives maxValue 200 and leaves the box hidden.
        for (int i = 1; i < yAValue.length; i++) {
            if (maxValue < yAValue[i]) {
                maxValue = yAValue[i];
                positionDialog = i;
            }
        }
        maxValue = maxValue + MAX_VALUE_ADDED;
        if (maxValue > MAX_VALUE_ADDED) {
            isDialog = true;
        }
        invalidate();
    }

    /**
     * 启动动画
     */
    public void startAnim() {
        startAnimation(mAnimation);
    }

    /**
     * 自定义动画
     */
    public class MyAnimation extends Animation {

        private MyAnimation() {
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Each frame scales every yAValue entry by interpolatedTime and truncates the result.
            // maxValue is not scaled, so the bars rise toward their final heights and the box
            // count rises with them. Example: 3000 steps at time 0.5 show as 1500.
            if (yAValue != null) {
                yValue = new int[yAValue.length];
                for (int i = 0; i < yAValue.length; i++) {
                    yValue[i] = (int) (yAValue[i] * interpolatedTime);
                }
            }
            // A redraw is requested on every frame, even when no data has been set.
            invalidate();
        }
    }
}
