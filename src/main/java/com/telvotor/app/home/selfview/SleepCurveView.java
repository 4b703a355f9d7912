/*
 * Draws a horizontally scrollable sleep curve. onLayout splits the view height into a caption band
 * (two fifths of the height), a plotting band and a 30dp bottom strip for hour labels, and
 * setInitData derives the point spacing, the value scale and the scroll limits. onDraw paints the
 * baseline and its labels, then the smoothed curve with its gradient fill and marker, then the
 * centered caption. All of these share mPaint, so each step sets the color, size and style it
 * needs. Horizontal drags shift firstX within the limits and redraw, which moves the labels, curve
 * and marker together.
 */
package com.telvotor.app.home.selfview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;

import com.telvotor.baselibrary.utils.DensityUtil;

/**
 * 睡眠曲线自定义view
 *
 */
public class SleepCurveView extends View {
    private Paint mPaint;
    private Paint framPaint;
    private Context context;
    // 背景
    private static final String XY_LINE_COLOR = "#FFF0F0F0";
    private static final String XY_WORD_COLOR = "#400D0E10";
    private static final float XY_WORD_SIZE = 11;
    // 睡眠曲线
    private static final String SLEEP_CURVE_COLOR = "#FF410ADF";
    // 线填充
    private static final int lineColor = Color.argb(200, 65, 10, 223);
    private static final int lineColor150 = Color.argb(100, 65, 10, 223);
    private static final int lineColor10 = Color.argb(10, 65, 10, 223);
    // 圆
    private static final String OUTSIDE_CIRCLE_COLOR = "#FF6736E5";
    private static final float OUTSIDE_RADIUS = 5; //dp
    private static final String INNER_CIRCLE_COLOR = "#FFFFFFFF";
    private static final float INNER_RADIUS = 4; //dp
    // 文字
    private static final int ONE_TEXT_SIZE = 14;//sp
    private static final int TWO_MAX_TEXT_SIZE = 24;//sp
    private static final int TWO_MIN_TEXT_SIZE = 11;//sp
    private static final String ONE_LINE_TEXT_COLOR = "#FF6A4AE0";
    private static final String TWO_LINE_TEXT_COLOR = "#FF8158F0";
    // 线宽
    private static final float LINE_THICKNESS = 0.5f; // dp
    private static final int BOTTOM_MARGIN_HIGHT = 30; // dp
    private int viewWidth;
    private int viewHight;
    private int orginX, orginY; //坐标轴中心点
    private int[] yValue; //y轴数值
    private String[] xValue; //x轴数值
    private int[] dataValue; //曲线数据
    private float itemSpaceX;//每个点之间的间距
    private float yItemSpace;// y轴每个刻度间距
    private float moveX;//当前触摸点x坐标
    private float dialogSpaceHight; // 整个布局dialog高度
    private float graphicsHight; // 曲线高度
    private int bottomHeight; // 底部文字高度
    private int maxValue, touchMin;//曲线最大值
    private float oneTextH, twoTextH; // 各个文字的高度
    //触摸相关
    private float firstMax;// 曲线x坐标最大
    private float firstMin;// 曲线x坐标最小
    private float dis;
    private float firstX;
    private float moveOX;
    private float selectX;

    public SleepCurveView(Context context) {
        this(context, null);
    }

    public SleepCurveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 初始化数据
     */
    private void init(Context context) {
        this.context = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        framPaint = new Paint();
        framPaint.setAntiAlias(true);
        framPaint.setStyle(Paint.Style.FILL);
        initData();
    }

    private void initData() {
        xValue = new String[]{"0h", "1h", "2h", "3h", "4h", "5h", "6h", "7h", "8h", "9h", "10h", "11h", "12h"};
        yValue = new int[]{10, 20, 30, 40, 50};
        // dataValue needs as many entries as xValue, because point i is drawn at tick i and the
        // fill closes at the last tick. It also needs at least six entries for the marker at index
        // 5.
        dataValue = new int[]{10, 20, 30, 40, 10, 20, 30, 40, 10, 20, 30, 40, 30};
        touchMin = ViewConfiguration.get(context).getScaledTouchSlop();
        // maxValue maps to the top of the plotting band, so a value above it would draw into the
        // caption band.
        maxValue = 50;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Sizes are recomputed only when the bounds changed; setInitData also resets firstX to 0,
        // so a resize drops any scroll offset.
        if (changed) {
            viewWidth = getWidth();
            viewHight = getHeight();
            // Example: a 500px-high view gives a 200px caption band; with bottomHeight 90px (30dp
            // at 3x), graphicsHight is 210px and orginY is 410px.
            dialogSpaceHight = viewHight * 2 / 5.0f;
            // 底部文字高度
            bottomHeight = DensityUtil.dip2px(context, BOTTOM_MARGIN_HIGHT);
            // 原点
            graphicsHight = viewHight - dialogSpaceHight - bottomHeight;
            orginX = 0;
            orginY = viewHight - bottomHeight;
            setInitData();
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * 设置数据
     */
    private void setInitData() {
        // Nine gaps per screen width; with viewWidth 900 each gap is 100px.
        itemSpaceX = viewWidth / 9.0f;//一屏显示9个间距
        // Pixels per data unit, so maxValue fills graphicsHight exactly; with graphicsHight 210
        // and maxValue 50 this is 4.2px.
        yItemSpace = graphicsHight / (maxValue * 1.0f);
        firstMax = firstX = orginX;
        // Leftmost allowed firstX: with 13 labels and 100px gaps, 900 - 100 * 14 = -500, which
        // brings the last tick (1200px) in to 700px. If everything fits, the result is
        // non-negative and the range collapses to 0.
        firstMin = viewWidth - itemSpaceX * (xValue.length + 1);
        if (firstMin >= 0) {
            firstMin = orginX;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawXYLine(canvas);
        drawSleepCurveView(canvas);
        drawTextView(canvas);
    }

    /**
     * 画背景
     */
    private void drawXYLine(Canvas canvas) {
        //X轴
        mPaint.setStrokeWidth(DensityUtil.dip2px(context, LINE_THICKNESS));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor(XY_LINE_COLOR));
        canvas.drawLine(orginX, orginY, viewWidth, orginY, mPaint);
        //X轴坐标描述
        mPaint.setColor(Color.parseColor(XY_WORD_COLOR));
        mPaint.setTextSize(DensityUtil.sp2px(context, XY_WORD_SIZE));
        for (int i = 0; i < xValue.length; i++) {
            // The first label is left-aligned at its tick so it is not clipped at x=0 when
            // unscrolled; the others are centered on their ticks, with baselines halfway down the
            // bottom strip.
            if (i == 0) {
                canvas.drawText(xValue[i], firstX + i * itemSpaceX, orginY + bottomHeight / 2, mPaint);
            } else {
                canvas.drawText(xValue[i], firstX + i * itemSpaceX - mPaint.measureText(xValue[i]) / 2, orginY + bottomHeight / 2, mPaint);
            }
        }
    }

    /**
     * 绘制睡眠曲线
     */
    private void drawSleepCurveView(Canvas canvas) {
        Path path = new Path();
        mPaint.setColor(Color.parseColor(SLEEP_CURVE_COLOR));
        mPaint.setStrokeWidth(DensityUtil.dip2px(context, 1));//设置线宽
        PointF startPoint, endPoint, cPointStart, cPointEnd;
        // Both control points of each cubic segment share its midpoint x and take the y of their
        // own endpoint, which gives a flat tangent at every data point. Example: points (0,368)
        // and (100,326) get controls (50,368) and (50,326).
        for (int i = 0; i < dataValue.length - 1; i++) {//贝塞尔曲线的绘制
            startPoint = new PointF(firstX + i * itemSpaceX, orginY - dataValue[i] * yItemSpace);
            endPoint = new PointF(firstX + (i + 1) * itemSpaceX, orginY - dataValue[(i + 1)] * yItemSpace);
            float wt = (startPoint.x + endPoint.x) / 2;
            if (i == 0) {
                path.moveTo(startPoint.x, startPoint.y);
            }
            cPointStart = new PointF(wt, startPoint.y);
            cPointEnd = new PointF(wt, endPoint.y);
            path.cubicTo(cPointStart.x, cPointStart.y, cPointEnd.x, cPointEnd.y, endPoint.x, endPoint.y);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(path, mPaint);

        // The path runs down to the baseline under the last tick, back to the first tick and up to
        // the first point. This encloses the area under the curve, and because the outline was
        // already stroked, these edges are filled but not stroked.
        path.lineTo(firstX + itemSpaceX * (xValue.length - 1), orginY);
        path.lineTo(firstX, orginY);
        path.lineTo(firstX, orginY - dataValue[0] * yItemSpace);
        path.close();
// 渐变画笔
        LinearGradient gradient =
                new LinearGradient(0, 0, 0, orginY, new int[]{lineColor, lineColor150, lineColor10}, null,
                        Shader.TileMode.CLAMP);
        // The gradient spans from the view top to orginY and fades from alpha 200 to 10, so the
        // fill is strongest near the top.
        framPaint.setShader(gradient);
        canvas.drawPath(path, framPaint);

        // 圆
        mPaint.setColor(Color.parseColor(OUTSIDE_CIRCLE_COLOR));
        mPaint.setStyle(Paint.Style.FILL);
        // The marker is pinned to data point 5 and scrolls with the curve.
        canvas.drawCircle(firstX + 5 * itemSpaceX, orginY - dataValue[5] * yItemSpace,
                DensityUtil.dip2px(context, OUTSIDE_RADIUS), mPaint);

        mPaint.setColor(Color.parseColor(INNER_CIRCLE_COLOR));
        canvas.drawCircle(firstX + 5 * itemSpaceX, orginY - dataValue[5] * yItemSpace,
                DensityUtil.dip2px(context, INNER_RADIUS), mPaint);
    }

    /**
     * 绘制背景上方文字
     */
    private void drawTextView(Canvas canvas) {
        mPaint.setTextSize(DensityUtil.sp2px(context, ONE_TEXT_SIZE));
        float oneTextH = getTextH("对比同年龄段人群");
        mPaint.setTextSize(DensityUtil.sp2px(context, TWO_MAX_TEXT_SIZE));
        float twoTextH = getTextH("1.5%");
        float interval = DensityUtil.dip2px(context, 20);
        // The first baseline sits three quarters of the way down the space left after both line
        // heights and the 20dp gap. The second baseline is one first-line height plus the gap
        // below it.
        float space = (dialogSpaceHight - oneTextH - twoTextH - interval) * 3 / 4.0f;

        mPaint.setColor(Color.parseColor(ONE_LINE_TEXT_COLOR));
        mPaint.setTextSize(DensityUtil.sp2px(context, ONE_TEXT_SIZE));
        canvas.drawText("对比同年龄段人群", viewWidth / 2.0f - mPaint.measureText("对比同年龄段人群") / 2.0f, space, mPaint);

        mPaint.setColor(Color.parseColor(TWO_LINE_TEXT_COLOR));
        mPaint.setTextSize(DensityUtil.sp2px(context, TWO_MAX_TEXT_SIZE));
        float perLength = mPaint.measureText("1.5%");
        mPaint.setTextSize(DensityUtil.sp2px(context, TWO_MIN_TEXT_SIZE));
        float firstLength = mPaint.measureText("比");
        float lastLength = mPaint.measureText("的人睡得多");
        // The second line is three runs in two sizes centered as one block. Its left edge is half
        // the combined width left of center, and each run starts where the previous one ended, all
        // on one baseline.
        canvas.drawText("比", viewWidth / 2.0f - (firstLength + perLength + lastLength) / 2.0f, space + oneTextH + interval, mPaint);

        mPaint.setTextSize(DensityUtil.sp2px(context, TWO_MAX_TEXT_SIZE));
        canvas.drawText("1.5%", viewWidth / 2.0f - (firstLength + perLength + lastLength) / 2.0f + firstLength, space + oneTextH + interval, mPaint);

        mPaint.setTextSize(DensityUtil.sp2px(context, TWO_MIN_TEXT_SIZE));
        canvas.drawText("的人睡得多", viewWidth / 2.0f - (firstLength + perLength + lastLength) / 2.0f + firstLength + perLength, space + oneTextH + interval, mPaint);
    }

    /**
     * 获取文字高度
     */
    private float getTextH(String text) {
        Rect rect = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }

    /**
     * 滑动处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
        // coming here; actions other than down and move are ignored.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                selectX = event.getX();
                moveOX = Float.NaN;
                dis = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getX();
                // An unset reference marks the first move of a gesture, so it measures from the down
                // position.
                if (Float.isNaN(moveOX)) {
                    moveOX = selectX;
                }
                // Each move adds only the distance since the previous event, then clamps firstX
                // into [firstMin, firstMax]. Example with firstMin -500: firstX -480 plus a drag
                // of -40 becomes -500.
                dis = (moveX - moveOX);
                firstX += dis;
                if (firstX > firstMax) {
                    firstX = firstMax;
                } else if (firstX < firstMin) {
                    firstX = firstMin;
                }
                moveOX = moveX;
                invalidate();
                break;
        }
        return true;
    }
}
