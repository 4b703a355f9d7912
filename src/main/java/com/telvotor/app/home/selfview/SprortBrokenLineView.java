/*
 * Draws a line chart of one series, styled as heart rate, speed or altitude by the type attribute,
 * with an icon and title row on top, a five-tick minute axis below and three value labels at left.
 * setData and onLayout both feed initData, which derives the x ticks and point spacing and then
 * calls calculateData for the y scale, the dashed reference height and the header numbers. onDraw
 * paints the title, the x axis and then the line with its gradient fill, all through one shared
 * Paint whose style, color and path effect each step sets again. The scale depends on the origin
 * and sizes set in onLayout, so each layout change recomputes it from the stored data.
 */
package com.telvotor.app.home.selfview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.telvotor.app.R;
import com.telvotor.baselibrary.utils.CalendarUtils;
import com.telvotor.baselibrary.utils.DensityUtil;

/**
 * 运动详情折线图
 */
public class SprortBrokenLineView extends View {
    /**
     * Sizes in dp, converted through DensityUtil where used; tick labels and the unit sit in the
     * BOTTOM_HIGHT band under the axis, and LIFT_WIDTH is the column holding the y labels.
     */
    private final static int X_SPACE = 40;
    private final static int BOTTOM_HIGHT = 15;
    private final static int LIFT_WIDTH = 30;
    private static final int TITLE_GRAPHICS_GAP = 20;
    private static final int TITLE_MAX_SIZE = 15;
    private static final int TITLE_MIN_SIZE = 12;
    private static final int XY_TEXT_SIZE = 10;
    private static final float XY_LINE_SIZE = 0.5f;
    private static final float VALUE_LINE_SIZE = 1.0f;
    /**
     * ARGB hex strings, parsed with Color.parseColor each time they are drawn.
     */
    private static final String TITLE_TEXT_COLOE = "#D9000000";
    private static final String HEART_RATE_COLOE = "#FFFD5965";
    private static final String SPEED_COLOE = "#FF02B0D0";
    private static final String ALTITUDE_COLOE = "#FF6DD400";
    private static final String XY_TEXT_COLOR = "#80000000";
    private static final String XY_LINE_COLOR = "#1A000000";
    private static final String HEART_RATE_UNIT = "bpm";
    private static final String SPEED_RATE_UNIT = "km/h";
    private static final String ALTITUDE_UNIT = "米";
    /**
     * Top, middle and bottom stops of each series' vertical fill gradient; alpha falls from 150 to
     * 75, then to 0 for heart rate and to 10 for speed and altitude.
     */
    private static final int HEART_LINE_COLOR150 = Color.argb(150, 235, 89, 101);
    private static final int HEART_LINE_COLOR75 = Color.argb(75, 235, 89, 101);
    private static final int HEART_LINE_COLOR10 = Color.argb(0, 235, 89, 101);
    private static final int SPEED_LINE_COLOR150 = Color.argb(150, 2, 176, 208);
    private static final int SPEED_LINE_COLOR75 = Color.argb(75, 2, 176, 208);
    private static final int SPEED_LINE_COLOR10 = Color.argb(10, 2, 176, 208);
    private static final int ALTITUDE_LINE_COLOR150 = Color.argb(150, 109, 212, 0);
    private static final int ALTITUDE_LINE_COLOR75 = Color.argb(75, 109, 212, 0);
    private static final int ALTITUDE_LINE_COLOR10 = Color.argb(10, 109, 212, 0);
    /** x轴的单位 */
    private String xUnit = "(分钟)";
    /** 标题与数值之间的分隔符 */
    private String split = ": ";
    /** 坐标轴的原点 */
    private float orginX, orginY;
    /** 操作Canvas画笔 */
    private Paint mPaint, framPaint;
    /** 上下文对象 */
    private Context context;
    private float moveX, distance;
    /** 第一个点的x坐标 */
    private float firstX, firstMax, firstMin, moveOX;
    /** x,y轴的刻度值 */
    private float[] xValue, yValue;
    /** 心率,速度,海拔值 */
    private float[] heartValue;
    /** x轴每个点之间的间隔,y轴每单位的高度 */
    private float xItemSpace, yItemSpace;
    /** 标题中显示的两个值,虚线的值,y轴的最大值,图形高度*/
    private float threeValue,twoValue,yDottedLineValue, yMaxValue, graphicsHight;
    /** x轴刻度之间的间隔 */
    private int xSpace;
    /** 显示的图标,控件高度,控件宽度 */
    private int iconResource, viewHight, viewWidth;
    /** 标题文字 */
    private String mainTitle, twoTitle,threeTitle;
    /** 标题高度 */
    private float titleHight;
    /** 显示类型(1-2-3)代表心率,速率,海拔 */
    private int type;
    /** 标题图标 */
    private Bitmap bitmap;
    /** setData给的时长,布局时按新尺寸重新计算 */
    private String time;

    /**
     * Reads styleable attributes by index: 0 the icon (default home_selected), 4 the type (default
     * 1), and 1, 3 and 2 the main, second and third titles, which stay null when absent; the
     * TypedArray is recycled before the paints are created.
     */
    public SprortBrokenLineView(Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.SprortBrokenLineView);
        iconResource=ta.getResourceId(0, R.mipmap.home_selected);
        type = ta.getInteger(4,1);
        mainTitle = ta.getString(1);
        twoTitle = ta.getString(3);
        threeTitle = ta.getString(2);
        ta.recycle();
        init(context);
    }

    /** 计算x,y轴的间隔及y轴的刻度值 */
    private void calculateData(float threeCount,float  twoCount) {

        // With n > 1 points the n - 1 gaps share the whole tick span: 5 ticks, xSpace 210 and 13
        // points give xItemSpace = 4 * 210 / 12 = 70, so the last point lands on the last tick;
        // one point or no data falls back to one tick gap.
        if (heartValue != null && heartValue.length > 0) {
            if (heartValue.length > 1)
                xItemSpace = (xValue.length - 1) * xSpace
                        / ((heartValue.length - 1) * 1.0f);
            else
                xItemSpace = xSpace;
        } else
            xItemSpace = xSpace;

        // The y range runs from 0 to threeCount + 10, keeping the top value below the upper edge;
        // threeCount 99 gives yMaxValue 109 and labels 36.33, 72.67 and 109.
        yMaxValue = threeCount + 10.0f;

        yValue = getYValue(yMaxValue);


        // Pixels per unit, so a value v plots at orginY - v * yItemSpace and yMaxValue reaches the
        // bottom of the title band.
        yItemSpace = graphicsHight / (yMaxValue * 1.0f);
        // twoCount serves both as the second header number and as the height of the dashed line.
        twoValue = twoCount;
        threeValue = threeCount;
        yDottedLineValue = twoCount;
    }

    /** 绘制折线图 */
    private void drawBrokenLine(Canvas canvas) {
        // With no data this step draws nothing: no line, no y labels and no dashed line.
        if (heartValue != null && heartValue.length > 0) {
            // A type outside 1 to 3 draws no line but still gets the masks, labels and dashed
            // line.
            if (type == 1) {
                drawValue(canvas, heartValue, HEART_RATE_COLOE,
                        HEART_LINE_COLOR150, HEART_LINE_COLOR75,
                        HEART_LINE_COLOR10);
            }else if (type == 2) {
                drawValue(canvas, heartValue, SPEED_COLOE,
                        SPEED_LINE_COLOR150, SPEED_LINE_COLOR75,
                        SPEED_LINE_COLOR10);
            }else if (type == 3) {
                drawValue(canvas, heartValue, ALTITUDE_COLOE,
                        ALTITUDE_LINE_COLOR150, ALTITUDE_LINE_COLOR75,
                        ALTITUDE_LINE_COLOR10);
            }

            /*
             * 用白色遮住y轴左侧及x轴下方的区域
             */
            mPaint.setColor(Color.WHITE);
            // Fill style is needed because drawValue left the shared paint in stroke style.
            mPaint.setStyle(Paint.Style.FILL);
            // Whitens the label column from the title band down to half a dp above the axis, so
            // the y labels sit on white and the axis line stays visible.
            canvas.drawRect(0, titleHight, orginX,
                    orginY - DensityUtil.dip2px(context,.5f), mPaint);
            // Whitens the area below the axis from the left edge to 4 dp before orginX, the corner
            // under the y labels.
            canvas.drawRect(0,
                    orginY + DensityUtil.dip2px(context,.5f), orginX - DensityUtil.dip2px(context, 4),
                    viewHight, mPaint);

            mPaint.setColor(Color.parseColor(XY_TEXT_COLOR));
            mPaint.setTextSize(DensityUtil.sp2px(context,XY_TEXT_SIZE));
            String text;

            // Each y label is centered in the LIFT_WIDTH column, its baseline 4 dp below its
            // value's height so the text sits about level with it.
            for (int i = 0; i< yValue.length; i++) {
                text = CalendarUtils.getFloatShowInt(yValue[i]);
                canvas.drawText(
                        text,
                        DensityUtil.dip2px(context,LIFT_WIDTH) / 2f - mPaint.measureText(text) / 2,
                        orginY - yValue[i] * yItemSpace
                                + DensityUtil.dip2px(context,4), mPaint);
            }

            mPaint.setColor(Color.parseColor(XY_LINE_COLOR));
            // The dash effect stays on mPaint after this frame; drawTitle clears it at the start
            // of the next onDraw, so the axis and ticks are drawn solid.
            mPaint.setPathEffect(new DashPathEffect(new float[]{10,10},0));//设置虚线线段的长度
            // The dashed line runs from the y axis to the right edge at the height of twoValue.
            canvas.drawLine(orginX,orginY-yDottedLineValue * yItemSpace,viewWidth,orginY-yDottedLineValue * yItemSpace, mPaint);
        }
    }

    /** 绘制标题 */
    private void drawTitle(Canvas canvas) {
        // Runs first in onDraw, so it resets the path effect and style left on the shared paint by
        // the previous frame.
        mPaint.setColor(Color.BLACK);
        mPaint.setPathEffect(null);
        mPaint.setStyle(Paint.Style.FILL);
        // The icon is drawn at its own size at the top-left; its height sets the title band and
        // every header baseline.
        canvas.drawBitmap(bitmap, 0, 0, mPaint);

        mPaint.setColor(Color.parseColor(TITLE_TEXT_COLOE));
        mPaint.setTextSize(DensityUtil.sp2px(context,TITLE_MAX_SIZE));
        // The baseline sits at half the icon height plus a third of the text height, which places
        // the text roughly centered on the icon.
        float h = getTextH(mainTitle, mPaint);
        canvas.drawText(mainTitle, bitmap.getWidth() + DensityUtil.dip2px(context,5), bitmap.getHeight() / 2f + h / 3f, mPaint);

        mPaint.setTextSize(DensityUtil.sp2px(context,TITLE_MIN_SIZE));
        // All small header texts use the height of this sample at the smaller size, so they share
        // one baseline.
        h = getTextH("平均", mPaint);
        // The unit is right-aligned to the view edge by subtracting its measured width.
        if (type == 1) {
            canvas.drawText(HEART_RATE_UNIT,viewWidth - mPaint.measureText(HEART_RATE_UNIT), bitmap.getHeight() / 2f + h / 3f, mPaint);
        }
        else if (type == 2) {
            canvas.drawText(SPEED_RATE_UNIT,viewWidth- mPaint.measureText(SPEED_RATE_UNIT), bitmap.getHeight() / 2f + h / 3f, mPaint);
        }
        else if(type==3){
            canvas.drawText(ALTITUDE_UNIT,viewWidth- mPaint.measureText(ALTITUDE_UNIT), bitmap.getHeight() / 2f + h / 3f, mPaint);
        }
        // The second title ends 6 dp left of center and the third starts 6 dp right of it; a null
        // or blank title is skipped.
        float splitViewCenterX =viewWidth/2f;
        if(twoTitle!=null&&!twoTitle.trim().equals("")) {
            String twoTitleStr = twoTitle + split + CalendarUtils.getFloatShowInt(twoValue);
            canvas.drawText(twoTitleStr,splitViewCenterX-DensityUtil.dip2px(context,6)-mPaint.measureText(twoTitleStr), bitmap.getHeight() / 2f + h / 3f, mPaint);
        }
        if(threeTitle!=null&&!threeTitle.trim().equals("")){
            String threeTitleStr=threeTitle+split+CalendarUtils.getFloatShowInt(threeValue);
            canvas.drawText(threeTitleStr,splitViewCenterX+ DensityUtil.dip2px(context,6), bitmap.getHeight() / 2f + h / 3f, mPaint);
        }
    }

    /** 绘制值的线条及渐变填充,参数：画布,y轴上的值,线条颜色,渐变的三个颜色 */
    private void drawValue(Canvas canvas, float[] value, String lineColor,
                           int maxColor, int minColor, int noColor) {
        // Point i sits at firstX + i * xItemSpace, raised above the axis by its value times
        // yItemSpace.
        Path framPath = new Path();
        for (int i = 0; i < value.length; i++) {
            if (i == 0) {
                framPath.moveTo(firstX,
                        orginY - value[i] * yItemSpace);
            } else {
                framPath.lineTo(firstX + i *
                                xItemSpace,
                        orginY - value[i] * yItemSpace);
            }
        }

        // The line is stroked before the path is extended, so the closing edges added below are
        // filled but never outlined.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(DensityUtil.dip2px(context,VALUE_LINE_SIZE));
        mPaint.setColor(Color.parseColor(lineColor));
        canvas.drawPath(framPath, mPaint);

        // With one point the path holds only a moveTo, so no visible line and no fill result.
        if (value.length > 1) {
            // For n > 1 the last tick x equals the last point x (firstX + 4 * xSpace = firstX + (n
            // - 1) * xItemSpace), so this drops straight to the axis, runs back to firstX and
            // rises to the first point.
            framPath.lineTo(firstX + (xValue.length - 1) * xSpace,
                    orginY);
            framPath.lineTo(firstX, orginY);
            framPath.lineTo(firstX,
                    orginY - value[0] * yItemSpace);
            framPath.close();

            // The gradient spans y from 0 to the axis with the three colors evenly spaced because
            // positions are null, fading the fill toward the axis; CLAMP holds the end colors
            // beyond that range.
            Shader mShader = new LinearGradient(0, 0, 0, orginY, new int[]{
                    maxColor, minColor, noColor}, null,
                    Shader.TileMode.CLAMP);
            framPaint.setShader(mShader);
            canvas.drawPath(framPath, framPaint);
        }
    }

    /** 绘制x轴时间轴及底部空白区域 */
    private void drawXLine(Canvas canvas) {
        // Stroke width is set here before any stroked drawing in the frame; the axis runs the full
        // view width.
        mPaint.setColor(Color.parseColor(XY_LINE_COLOR));
        mPaint.setStrokeWidth(DensityUtil.dip2px(context,XY_LINE_SIZE));
        canvas.drawLine(0, orginY, viewWidth, orginY, mPaint);

        // Ticks rise 4 dp from the axis at firstX + i * xSpace, the same positions the fill's
        // right edge uses.
        float tliftX = DensityUtil.dip2px(context,4);
        for (int i = 0; i < xValue.length; i++) {
            mPaint.setColor(Color.parseColor(XY_LINE_COLOR));
            canvas.drawLine(firstX+i*xSpace, orginY - tliftX, firstX + i
                    * xSpace, orginY, mPaint);

            mPaint.setColor(Color.parseColor(XY_TEXT_COLOR));
            mPaint.setTextSize(DensityUtil.sp2px(context,XY_TEXT_SIZE));
            // Labels print the float as Java formats it, such as 22.6, centered on the tick with
            // the baseline at four fifths of the bottom band.
            canvas.drawText(xValue[i] + "", firstX + i * xSpace
                            - mPaint.measureText(xValue[i] + "") / 2,
                    orginY + DensityUtil.dip2px(context,BOTTOM_HIGHT) * 4f / 5f, mPaint);
        }

        // A white box behind the unit text at the right end hides any tick label it overlaps; its
        // top starts just under the axis so the axis line stays visible.
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(
                viewWidth - mPaint.measureText(xUnit)
                        - DensityUtil.dip2px(context,3), orginY
                        + DensityUtil.sp2px(context,XY_LINE_SIZE),viewWidth, viewHight, mPaint);

        mPaint.setColor(Color.parseColor(TITLE_TEXT_COLOE));
        canvas.drawText(xUnit,viewWidth - mPaint.measureText(xUnit),
                orginY + DensityUtil.dip2px(context,BOTTOM_HIGHT) * 4f / 5f,mPaint);
    }

    /**
     * Height of the text's tight bounds at the paint's current size, used to align baselines with
     * the icon center.
     */
    private float getTextH(String str, Paint mPaint) {
        float h = 0f;
        Rect rect = new Rect();
        mPaint.getTextBounds(str, 0, str.length(), rect);
        h = rect.height();
        return h;
    }

    /**
     * 根据"时:分:秒"格式的时长返回x轴的5个坐标值(分钟),没有时长时返回固定值
     */
    private float[] getXValue(String time) {
        // Without a time containing ':' the axis shows the fixed ticks 0 to 4.
        float[] data = new float[] { 0, 1, 2, 3, 4 };
        if (time != null
                && time.contains(":")) {
            // Needs at least three integer parts: fewer parts throw ArrayIndexOutOfBoundsException
            // and non-integer parts throw NumberFormatException.
            String[] timeArr = time.split(":");
            // Converts to minutes: "1:30:30" gives 60 + 30 + 0.5 = 90.5.
            float timeValue = Integer.parseInt(timeArr[0]) * 60
                    + Integer.parseInt(timeArr[1])
                    + Integer.parseInt(timeArr[2]) / 60f;

            for (int i = 0; i < data.length; i++) {
                // Five evenly spaced ticks over the duration, each passed through
                // CalendarUtils.getFloatShow1 and parsed back; for 90.5 minutes the raw values are
                // 0, 22.625, 45.25, 67.875 and 90.5.
                data[i] = Float.parseFloat(CalendarUtils
                        .getFloatShow1(i * timeValue / (4 * 1.0f)));
            }
        }
        return data;
    }

    /** 返回y轴的3个坐标值 */
    private float[] getYValue(float maxValue) {
        // Labels at one, two and three thirds of the maximum; zero gets no label.
        float[] data = new float[3];
        for (int i = 0; i < data.length; i++) {
            data[i] = maxValue * (i + 1) / 3f;
        }
        return data;
    }

    private void init(Context context) {
        this.context = context;
        // mPaint is reused by every drawing step; framPaint only fills the gradient area under the
        // line.
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        framPaint = new Paint();
        framPaint.setAntiAlias(true);
        framPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Depends on orginX and viewWidth from onLayout; before the first layout it works with zeros,
     * and onLayout then recomputes from the stored values.
     */
    private void initData(float threeCount,float twoCount,String time, float[] value) {
        xValue = getXValue(time);
        this.heartValue = value;
        // The first tick sits 10 dp right of the y axis.
        firstX = firstMax =orginX
                + DensityUtil.dip2px(context,10);
        // Four equal tick gaps fill the width left after firstX and a 40 dp right margin,
        // truncated to whole pixels: width 1080, firstX 120 and margin 120 give (1080 - 240) / 4 =
        // 210.
        xSpace = (int) ((viewWidth - firstX
                - DensityUtil.dip2px(context,X_SPACE)) / (xValue.length - 1));
        firstMin = viewWidth - firstX - xValue.length * xSpace;
        if (firstMin >= 0)
            firstMin = firstMax;
        calculateData(threeCount,twoCount);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The title resets the shared paint, then the axis is drawn, then the line, fill and masks
        // are painted over it.
        super.onDraw(canvas);
        drawTitle(canvas);
        drawXLine(canvas);
        drawBrokenLine(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Geometry is refreshed only when the bounds change; the icon is decoded again on each
        // such change.
        if (changed) {
            viewWidth = getWidth();
            viewHight = getHeight();

            orginX = DensityUtil.dip2px(context,LIFT_WIDTH);
            // The axis sits BOTTOM_HIGHT dp above the bottom edge, leaving room for the tick
            // labels.
            orginY = viewHight - DensityUtil.dip2px(context,BOTTOM_HIGHT);
            bitmap = BitmapFactory.decodeResource(context.getResources(), iconResource);
            // The title band is the icon height plus a 20 dp gap; the plot height is whatever lies
            // between it and the axis.
            titleHight = bitmap.getHeight()+DensityUtil.dip2px(context,TITLE_GRAPHICS_GAP);
            graphicsHight =orginY-titleHight;

            // Fixed values plot until setData is called; data given by setData is laid out anew.
            if (xValue == null)
            initData(99,84,  null, new float[] {80, 81, 90, 91, 99, 98, 89, 84,
                    80, 78, 78, 78,78 });
            else
                initData(threeValue, twoValue, time, heartValue);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * @param threeCount（第三个标题显示的值,y轴最大值由它计算）
     * @param twoCount（虚线所在的位置）
     * @param time（"时:分:秒"格式的时长）
     * @param value（折线上的值）
     * */
    public void setData(float threeCount,float twoCount, String time, float[] value) {
        // Null or empty data clears the time, so the x axis falls back to ticks 0 to 4; the values
        // are still stored, and drawBrokenLine then skips its step.
        if (value == null || value.length == 0)
            time = null;
        // Kept so a later layout change can recompute the scale for the new size.
        this.time = time;
        initData(threeCount,twoCount,time, value);
        // Only redraws; it does not by itself call onLayout.
        invalidate();
    }
}
