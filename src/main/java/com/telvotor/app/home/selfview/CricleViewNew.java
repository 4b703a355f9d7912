/*
 * Draws a circular progress ring with a title, the current count and a line of target, distance
 * and calorie figures. onLayout derives the centre, radius and stroke from the view size and loads
 * the label strings, so drawing relies on layout having run. setProgress turns the target and
 * current value into the sweep setAngle and starts a 1500 ms animation whose frames write angle
 * through the static accessors. onDraw draws the faint track, the start dot, the arc up to angle,
 * a dot at its end and then the texts, all with one shared Paint.
 */
package com.telvotor.app.home.selfview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.annotation.Nullable;

import com.telvotor.app.R;
import com.telvotor.baselibrary.utils.DensityUtil;

/**
 * 新的自定义 view  实时的步数、卡路里等
 */

public class CricleViewNew extends View {

    private mAnimation mAnimation;

    private Paint paint;
    private Context context;
    /**
     * 控件宽
     */
    private int width;
    /**
     * 控件高
     */
    private int height;

    /**
     * view 宽和高 中的最小值
     */
    private int viewMinWH;

    /**
     * 坐标系原点的X
     */
    private int orginX;

    /**
     * 坐标系原点的Y
     */
    private int orginY;

    /**
     * 小圆的中心点x
     */
    private int minCricleOrginX;

    /**
     * 小圆的中心点y
     */
    private int minCricleOrginY;

    /**
     * 最大的半径
     */
    private int maxRadius;
    /**
     * 最小圆点的半径
     */
    private int minRadius;

    /**
     * 起始的角度
     */
    private float startA = -90;

    /**
     * 最大的弧上圆的柱宽
     */
    private int maxCriclePaintWidth;


    /**
     * setAngle is the final sweep in degrees set by setProgress, 0 to 360; angle is the sweep
     * drawn now, stepped by the animation.
     */
    private float setAngle;
    private float angle = 0.0f;


    /**
     * Bounds of the ring, set in onLayout and needed by drawArc.
     */
    private RectF oval;


    /**
     * 初始状态的 圆弧 颜色
     */
    private final static String INIT_STATE_CRICLE_COLOR = "#33ffffff";

    /**
     * 进度圆弧的  颜色
     */
    private final static String PROGRESS_CRICLE_COLOR = "#ffffff";
    /**
     * 文字的   颜色
     */
    private final static String WORD_COLOR = "#99ffffff";


    /**
     * 描述文字的大小
     */
    private final static int PAINT_CONTENT_WORD_SIZE = 12;

    /**
     * 标题文字的大小
     */
    private final static int PAINT_TITLE_WORD_SIZE = 10;

    /**
     * 进度文字的大小
     */
    private final static int PAINT_PROGRESS_WORD_SIZE = 28;
    /**
     * Paint 圆弧画笔的宽
     */
    private final static int PAINT_WIDTH = 16;


    /**
     * 标题
     */
    private String title;
    /**
     * 文本
     */
    private String progress = "0";

    /**
     * 目标值
     */
    private int target;


    private String targetText;

    /**
     * Empty until setProgress, where a null argument also becomes empty, so wordText can always
     * concatenate them.
     */
    private String kilometer = "";

    private String kilocalorie = "";

    private String kilometerText;

    private String kilocalorieText;

    private String stepText;

    private String heatQuantityText;

    private String distanceText;

    /**
     * Separator between the three groups; it is part of both the measured line and the drawn
     * pieces.
     */
    private String space = "  |  ";

    public CricleViewNew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    /**
     * 初始化
     */
    public void init(Context context) {
        this.context = context;
        paint = new Paint();
        //设置抗锯齿
        paint.setAntiAlias(true);
        mAnimation = new mAnimation();
        mAnimation.setDuration(1500);
    }


    /**
     * 图形绘制
     *
     * @param canvas 操作类
     */
    @Override
    public void onDraw(Canvas canvas) {
        // The track and start dot go under the arc, the end dot covers the arc's end, and the
        // texts go on top. drawProgressCircle keeps the stroke width set in drawInitState.
        super.onDraw(canvas);

        /** 1.绘制最大弧 */
        drawInitState(canvas);

        /** 2.绘制进度弧 */
        drawProgressCircle(canvas);

        /** 3.绘制  进度弧小圆 */
        drawProgressMinCircle(canvas);

        /** 4.绘制 标题 和 进度值 */
        writeText(canvas);

        /** 5.绘制 描述文本 */
        wordText(canvas);


    }


    /**
     * 1.绘制最大弧(初始的 半透明的圆)
     */
    private void drawInitState(Canvas canvas) {
        paint.setColor(Color.parseColor(INIT_STATE_CRICLE_COLOR));//初始状态 圆弧颜色
        paint.setStyle(Paint.Style.STROKE);//绘制空心圆
        paint.setStrokeWidth(maxCriclePaintWidth);
        // The stroke is centred on maxRadius, so the track reaches half a stroke inside and
        // outside that radius.
        canvas.drawCircle(orginX, orginY, maxRadius, paint);/** 圆弧*/

        /** -----------------小点---------------- */
        paint.setColor(Color.parseColor(PROGRESS_CRICLE_COLOR));
        paint.setStyle(Paint.Style.FILL);
        // Start dot at the top of the ring, where the arc begins at startA -90; its radius is half
        // the stroke, so it matches the ring's thickness.
        canvas.drawCircle(minCricleOrginX, minCricleOrginY, minRadius, paint); /** 圆点*/

    }

    /**
     * 2.绘制进度弧
     */
    private void drawProgressCircle(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE); //设置圆为空心
        paint.setColor(Color.parseColor(PROGRESS_CRICLE_COLOR));//进度划过的颜色
        // A zero sweep draws no arc. With useCenter false the result is an open ring segment
        // running clockwise from the top.
        if (angle > 0) {
            canvas.drawArc(oval, startA, angle, false, paint);//扇形
        }

    }

    /**
     * 绘制 进度弧上小圆
     */
    private void drawProgressMinCircle(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor(PROGRESS_CRICLE_COLOR));
        // Places the end dot by measuring angle clockwise from the top: x = centre + r·sin, y =
        // centre − r·cos. Example: angle 90 puts it at (orginX + maxRadius, orginY), the right
        // side, where the arc ends.
        canvas.drawCircle(orginX + getSin(angle), orginY - getCos(angle), minRadius, paint); /** 圆点*/
    }



    /**
     * 生成sin
     */
    private float getSin(double angle) {
        return (float) (maxRadius * Math.sin(Math.toRadians(angle)));
    }

    /**
     * 生成cos
     */
    private float getCos(double angle) {
        return (float) (maxRadius * Math.cos(Math.toRadians(angle)));
    }


    /**
     * 绘制 动画
     */
    private void startAnim() {
        startAnimation(mAnimation);
    }


    /**
     * 绘制 标题 和 进度
     */
    private void writeText(Canvas canvas) {

        paint.setStyle(Paint.Style.FILL);

        //绘制固定值 标题
        paint.setTextSize(DensityUtil.sp2px(context, PAINT_TITLE_WORD_SIZE));
        paint.setColor(Color.parseColor(WORD_COLOR));
        paint.setTypeface(Typeface.DEFAULT);
        // Centred on orginX, with its baseline 3.5 title sizes below the ring's top edge, inside
        // the ring.
        canvas.drawText(title, orginX - paint.measureText(title) / 2, orginY - maxRadius + DensityUtil.sp2px(context, PAINT_TITLE_WORD_SIZE) * 3.5f, paint);

        //绘制进度值
        paint.setTextSize(DensityUtil.sp2px(context, PAINT_PROGRESS_WORD_SIZE));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        // Centred, with its baseline 38 sp (the text size plus 10) above the ring's bottom edge.
        canvas.drawText(progress, orginX - paint.measureText(progress) / 2, orginY + maxRadius - DensityUtil.sp2px(context, PAINT_PROGRESS_WORD_SIZE + 10), paint);

    }

    /**
     * 绘制 描述文本
     */
    private void wordText(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(DensityUtil.sp2px(context, PAINT_CONTENT_WORD_SIZE));
        paint.setColor(Color.parseColor(WORD_COLOR));
        paint.setTypeface(Typeface.DEFAULT);


        // content is only measured, so that the whole line can be centred on orginX. Each piece is
        // drawn at the line start plus the width of everything before it, with labels in
        // WORD_COLOR and values in white. Before setProgress, kilometer and kilocalorie
        // are empty.
        String content = targetText + " " + target + stepText + space + distanceText + " "
                + kilometer + kilometerText
                + space + heatQuantityText + " " + kilocalorie
                + kilocalorieText;


        // The line's baseline sits 2.3 text sizes below the bottom of the ring.
        float marginTopY = orginY + maxRadius + DensityUtil.sp2px(context, PAINT_CONTENT_WORD_SIZE) * 2.3f;

        //目标
        canvas.drawText(targetText + " ",
                orginX - paint.measureText(content) / 2,
                marginTopY, paint);
        paint.setColor(Color.parseColor(PROGRESS_CRICLE_COLOR));
        canvas.drawText(target + stepText + space,
                orginX - paint.measureText(content) / 2 + paint.measureText(targetText + " "),
                marginTopY, paint);

        //里程
        paint.setColor(Color.parseColor(WORD_COLOR));
        canvas.drawText(distanceText + " ",
                orginX - paint.measureText(content) / 2 + paint.measureText(targetText + " " + target + stepText + space),
                marginTopY, paint);
        paint.setColor(Color.parseColor(PROGRESS_CRICLE_COLOR));
        canvas.drawText(kilometer + kilometerText + space,
                orginX - paint.measureText(content) / 2 + paint.measureText(targetText + " " + target + stepText + space + distanceText + " "),
                marginTopY, paint);

        //卡路里
        paint.setColor(Color.parseColor(WORD_COLOR));
        canvas.drawText(heatQuantityText + " ",
                orginX - paint.measureText(content) / 2 + paint.measureText(targetText + " " + target + stepText + space + distanceText + " "
                        + kilometer + kilometerText + space),
                marginTopY, paint);
        paint.setColor(Color.parseColor(PROGRESS_CRICLE_COLOR));
        canvas.drawText(kilocalorie + kilocalorieText,
                orginX - paint.measureText(content) / 2 + paint.measureText(targetText + " " + target + stepText + space + distanceText + " "
                        + kilometer + kilometerText + space + heatQuantityText + " "),
                marginTopY, paint);


    }


    /**
     * 布局设置
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {

        // Geometry and strings are set only when the bounds change.
        if (changed) {

            width = getWidth();
            height = getHeight();

            /** 圆心X轴*/
            orginX = width / 2;
            /** 圆心Y轴 */
            orginY = height / 2 - DensityUtil.dip2px(context, 8);
            /**
             * 宽高中的最小值
             */
            viewMinWH = Math.min(width, height);
            /**
             * 坐标系原点（左 ，顶）
             *     orginX - maxRadius,
             *     orginY - maxRadius,
             *  右 、 底（距离原点 maxRadius 的距离）
             *      orginX + maxRadius,
             *      orginY + maxRadius
             */
            // 弧的画笔的宽
            maxCriclePaintWidth = DensityUtil.dip2px(context, PAINT_WIDTH);
            //最大半径
            maxRadius = viewMinWH * 7 / 16 - maxCriclePaintWidth;
            /** 获取最小原点的中心 X、Y轴 */
            minCricleOrginX = orginX;
            // The start dot sits on the ring at the top. maxRadius is 7/16 of the shorter side
            // minus one stroke width; a 400 px shorter side and a 48 px stroke give 175 - 48 =
            // 127.
            minCricleOrginY = orginY - maxRadius;

            /**
             * 初始化 圆弧参数
             */

            oval = new RectF(
                    orginX - maxRadius,
                    orginY - maxRadius,
                    orginX + maxRadius,
                    orginY + maxRadius);

            /** 初始小圆半径 */
            minRadius = maxCriclePaintWidth / 2;

            // Label strings are loaded here along with the geometry, for use by writeText and
            // wordText.
            title = context.getResources().getString(R.string.todays_steps);
            targetText = context.getResources().getString(R.string.target);
            kilometerText = context.getResources().getString(R.string.kilometer);
            kilocalorieText = context.getResources().getString(R.string.kilocalorie);
            stepText = context.getResources().getString(R.string.step_number);
            heatQuantityText = context.getResources().getString(R.string.heat_quantity);
            distanceText = context.getResources().getString(R.string.distance);

        }

        super.onLayout(changed, left, top, right, bottom);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }


    /**
     * 设置 步数、公里数、卡路里等
     */
    public void setProgress(int target, int current, String kilometer, String kilocalorie) {

        // A negative target keeps the previous one for the text line.
        if (target >= 0) {
            this.target = target;
        }

        this.kilometer = kilometer != null ? kilometer : "";
        this.kilocalorie = kilocalorie != null ? kilocalorie : "";

        // When target > 0 and 0 <= current <= target, the proportional branch runs. A current
        // above target fills the ring, and target and current both 0 give an empty ring. Any other
        // combination keeps the previous setAngle and progress.
        if (target <= 0 || current < 0 || target < current) {

            if (target < current) {
                this.setAngle = 360.0F;
                this.progress = "" + current;
            } else {
                if (target == 0 && target == current) {
                    this.setAngle = 0.0F;
                    this.progress = "" + current;
                }
            }
        } else {
            // Example: target 8000 and current 2000 give 90 degrees, a quarter ring.
            this.setAngle = current * 360.0F / target;
            this.progress = "" + current;
        }
        // angle holds the final sweep first; each animation frame then overwrites it, rising from
        // 0 up to setAngle.
        this.angle = this.setAngle;
        startAnim();
    }

    /**
     * Each frame sets angle to interpolatedTime times setAngle, so the arc and end dot sweep from
     * the top; the progress text is not animated.
     */
    public class mAnimation extends Animation {
        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            if (getAngle(CricleViewNew.this) >= 0.0F) {
                setAngle(CricleViewNew.this, interpolatedTime * getSetAngle(CricleViewNew.this));
            }
            invalidate();
        }
    }

    /**
     * Static accessors through which the animation reads and writes the sweep fields.
     */
    public static float getAngle(CricleViewNew cricleViewNew) {
        return cricleViewNew.angle;
    }

    public static float getSetAngle(CricleViewNew cricleViewNew) {
        return cricleViewNew.setAngle;
    }

    public static void setAngle(CricleViewNew cricleViewNew, float animAngle) {
        cricleViewNew.angle = animAngle;
    }
}
