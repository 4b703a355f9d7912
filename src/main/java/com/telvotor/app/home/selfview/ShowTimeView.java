/*
 * Draws a duration string such as 7时7分 as one centred or right-aligned line, with the numbers
 * large and the hour and minute unit characters smaller and lighter. setData splits the string
 * with getShowsByTimeChina into an array that alternates number and unit. onDraw first measures
 * the whole array to find the starting x, then draws the pieces side by side. Blank input, or
 * input without a unit, falls back to 0分.
 */
package com.telvotor.app.home.selfview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.telvotor.app.R;
import com.telvotor.baselibrary.utils.DensityUtil;

/**
 * 显示时间控件
 */
public class ShowTimeView extends View {

    private static final float TEXT_NUMBER_SIZE = 26f;//数字的大小
    private static final float TEXT_CHINA_SIZE = 11f;//汉字小时分钟的大小
    private static final String TEXT_NUMBER_COLOR = "#D9000000";//数字字体的颜色
    private static final String TEXT_CHINA_COLOR = "#80000000";//汉字字体的颜色

    /**
     * Pixel sizes taken from layout attributes, falling back to the sp defaults above.
     */
    private float textNumberSize;
    private float textChinaSize;

    private float viewWidth;
    private float viewHeight;

    /**
     * Even indexes hold numbers and odd indexes hold units; onDraw picks size and colour by index
     * parity.
     */
    private String[] showTexts;//文字数据：数字和单位交替

    private Paint mPaint;

    /**
     * Height of the digits 24 at the number size, fixed in initData; used only to place the shared
     * baseline.
     */
    private float textH;

    //文字的位置：1 居中，2 靠右
    private int textPosition;

    /**
     * Sizes and textPosition are read before init, because initData measures textH with
     * textNumberSize; recycle is called once the values are copied out.
     */
    public ShowTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ShowTimeView);
        textNumberSize = ta.getDimensionPixelSize(R.styleable.ShowTimeView_textSizeNumber, DensityUtil.sp2px(context, TEXT_NUMBER_SIZE));
        textChinaSize = ta.getDimensionPixelSize(R.styleable.ShowTimeView_textSizeChina, DensityUtil.sp2px(context, TEXT_CHINA_SIZE));
        textPosition = ta.getInteger(R.styleable.ShowTimeView_textPosition,1);
        ta.recycle();
        init(context);
    }

    /**
     * 将时间文字拆分为数字和单位（时、分）
     *
     * @param sleepTime 时间文字
     * @return 数字和单位交替的数组
     */
    private String[] getShowsByTimeChina(String sleepTime) {
        String[] datas = null;
        try {
            if (sleepTime != null) {
                //小时和分钟
                if (sleepTime.contains("分") && sleepTime.contains("时")) {
                    datas = new String[4];
                    // Drops everything from 分 on, then splits on 时: 7时30分 becomes 7时30, then [7,
                    // 30], giving [7, 时, 30, 分].
                    sleepTime = sleepTime.trim().split("分")[0];
                    String[] smallData = sleepTime.split("时");
                    datas[0] = smallData[0];
                    datas[1] = "时";
                    datas[2] = smallData[1];
                    datas[3] = "分";
                }
                //小时
                else if (sleepTime.contains("时") && !sleepTime.contains("分")) {
                    datas = new String[2];
                    // Only the text before 时 is kept, so 8时 gives [8, 时].
                    sleepTime = sleepTime.trim().split("时")[0];
                    datas[0] = sleepTime;
                    datas[1] = "时";
                }
                //分钟
                else if (!sleepTime.contains("时") && sleepTime.contains("分")) {
                    datas = new String[2];
                    sleepTime = sleepTime.trim().split("分")[0];
                    datas[0] = sleepTime;
                    datas[1] = "分";
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
        // Stays null when the input is null or contains neither unit.
        return datas;
    }

    /**
     * 获取文字的高度
     *
     * @return 文字的高度
     */
    private float getTextH(String text, Paint mPaint) {
        Rect rect = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();  //返回字符串的高度
    }

    /**
     * 初始化操作
     */
    private void init(Context context) {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        initData();
    }

    private void initData() {
        showTexts = new String[]{"0", "分"};
        mPaint.setTextSize(textNumberSize);
        // The text size is left at the number size after this measurement.
        textH = getTextH("24", mPaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float indexX = 0;
        float lengths = 0;
        // The first pass sums each piece's width at its own size, so the whole line can be
        // positioned before drawing.
        for (int i = 0; i < showTexts.length; i++) {
            if (i % 2 == 0) {
                mPaint.setTextSize(textNumberSize);
            } else {
                mPaint.setTextSize(textChinaSize);
            }
            float textLength = mPaint.measureText(showTexts[i]);
            lengths += textLength;
        }

        for (int i = 0; i < showTexts.length; i++) {
            if (i % 2 == 0) {
                mPaint.setColor(Color.parseColor(TEXT_NUMBER_COLOR));
                mPaint.setTextSize(textNumberSize);
            } else {
                mPaint.setColor(Color.parseColor(TEXT_CHINA_COLOR));
                mPaint.setTextSize(textChinaSize);
            }
            if(textPosition == 1){
                // Centred: drawing starts at half the view width minus half the total width, so a
                // 400 px view with 120 px of text starts at 140; the baseline sits textH/3 below
                // the middle.
                canvas.drawText(showTexts[i], (viewWidth / 2) - lengths / 2 + indexX, (viewHeight / 2) + textH / 3, mPaint);
            }else if(textPosition == 2){
                // Right-aligned: the line ends at the view's right edge; any textPosition other
                // than 1 or 2 draws nothing.
                canvas.drawText(showTexts[i], viewWidth - lengths + indexX, (viewHeight / 2) + textH / 3, mPaint);
            }
            // Advances by the width at the size just used, matching the first pass so the pieces
            // sit edge to edge.
            indexX += mPaint.measureText(showTexts[i]);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            viewWidth = getWidth();
            viewHeight = getHeight();
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * 设置数据
     * <p>
     * Args: showTime 显示的时间，例如 7时7分
     */
    public void setData(String showTime) {
        // Accepts only non-blank text containing 时 or 分, so getShowsByTimeChina returns a non-null
        // array here; anything else restores the 0分 default.
        if (showTime != null && !showTime.trim().equals("") && (showTime.contains("时") || showTime.contains("分"))) {
            showTexts = getShowsByTimeChina(showTime);
            invalidate();
        } else {
            initData();
            invalidate();
        }
    }
}
