/*
 * Draws the seven weekday names, Sunday through Saturday, in one row across the view, with the
 * first flush left and the last flush right. The labels are fixed in initData; onLayout measures
 * one label's width and spreads the remaining width evenly over the six gaps, and onDraw places
 * each label from those values.
 */
package com.telvotor.app.home.selfview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.telvotor.baselibrary.utils.DensityUtil;

/**
 * 周标题
 */
public class WeekTitleView extends View {
    private final static int TEXT_SIZE = 15;
    private final static String TEXT_COLOR = "#D9000000";
    /** x轴上的标题 */
    private String[] xValue;
    private Paint mPaint;
    /** 标题之间间隔的个数 */
    private int spaceTotalX;
    /** 界面宽度,高度 */
    private int viewWidth, viewHight;
    /** x轴标题的间隔像素 */
    private float itemSpaceX;
    /** 文字基线的y坐标 */
    private float TextH;
    /** 文字的宽度 */
    private float itemTitleW;

    private Context context;

    public WeekTitleView(Context context) {
        this(context, null);
    }

    public WeekTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** 画标题 */
    private void drawText(Canvas canvas) {
        // Label i starts at i times (label width + gap): at width 1080 with 90 px labels the gap
        // is (1080 - 630) / 6 = 75, so the last label starts at 990 and ends at 1080.
        for (int i = 0; i < xValue.length; i++)
            canvas.drawText(xValue[i], (itemTitleW + itemSpaceX) * i,
                    TextH, mPaint);
    }

    /** 初始化数据 */
    private void init(Context context) {
        this.context = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor(TEXT_COLOR));
        mPaint.setTextSize(DensityUtil.sp2px(context, TEXT_SIZE));

        initData();
    }

    private void initData() {
        xValue = new String[] { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
        spaceTotalX = xValue.length - 1;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawText(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            viewWidth = getWidth();
            viewHight = getHeight();

            // Every label is placed using the width of this one sample.
            itemTitleW = mPaint.measureText("周日");
            itemSpaceX = (viewWidth - xValue.length * itemTitleW)
                    / (spaceTotalX * 1.0f);

            // The baseline is a fixed 15 dp from the top, whatever the view height.
            TextH =  DensityUtil.dip2px(context, 15);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement is left to View's default.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
