/*
 * Draws a sleep summary card: a white rounded background, a title, one horizontal bar split by
 * deep, light and awake minutes, and three duration labels (left, centre, right), each with a
 * coloured dot and a caption. setData turns the minute counts into hour and minute strings and a
 * pixels-per-minute scale, then calls invalidate. onLayout caches the view size and the total card
 * height. onDraw runs its steps in a fixed order because drawTitle sets titleY, drawBar reads it
 * and sets barBottomY, and the three text methods read barBottomY. All steps share one Paint, so
 * each step sets its own style, colour and text size before drawing.
 */
package com.telvotor.app.home.selfview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.telvotor.baselibrary.utils.CalendarUtils;
import com.telvotor.baselibrary.utils.DensityUtil;

/**
 * 自定义睡眠条形图
 */
public class SleepProgressView extends View {
    //颜色
    private static final String BACKGROUD_RECTANGLE_COLOR = "#FFFFFF";
    private static final String TITLE_TXT_COLOR = "#FF0A0B0E";
    private static final String DEEP_SLEEP__COLOR = "#FF8463D7";
    private static final String LIGHT_SLEEP_COLOR = "#FFBBA2EE";
    private static final String WIDE_AWAKE_COLOR = "#FFF6B247";
    /**
     * Grey bar colour, used only when all three minute counts are zero.
     */
    private static final String NO_DATE_BAR_COLOR = "#30000000";
    private static final String TIME_TEXT_COLOR = "#FF040506";
    private static final String FLAG_TEXT_COLOR = "#80000000";


    //尺寸
    private static final float TITLE_TEXT_SIZE = 16.0f;
    /**
     * Numbers are drawn at the larger size and the hour and minute unit characters at the smaller
     * one, giving labels such as "7时30分".
     */
    private static final float TIME_MAX_TEXT_SIZE = 18.0f;
    private static final float TIME_MIN_TEXT_SIZE = 13.0f;
    private static final float FLAG_TEXT_SIZE = 11.0f;
    /**
     * Dot radius in dp; initSize converts it to pixels as crircleR.
     */
    private static final float FLAG_CRICLE_RADIUS = 3.0f;
    private static final int BACKGROUD_ROUND_ANGLE = 5;
    private static final int TITLE_BAR_GAP_H = 16;
    private static final int BAR_H = 10;
    private static final int BAR_TIME_GAP_H = 10;
    private static final int TIME_FLAG_GAP_H = 3;
    /**
     * Applied on both the left and right sides: it insets the bar, left-aligns the deep label and
     * right-aligns the awake label.
     */
    private static final int LIFT_RIGHT_MARGIN = 16;
    private static final int TOP_BOTTOM_MARGIN = 12;
    private static final int CRIRCLE_FLAG_GAP_W = 3;

    /**
     * Kept so that draw methods can convert dp and sp values through DensityUtil on every frame.
     */
    private Context context;
    /**
     * The only Paint in the view; each draw step mutates it, so no step may rely on colour or size
     * left over from another.
     */
    private Paint mPaint;

    private int viewWidth;
    private int viewHight;
    /**
     * Full height of the drawn card: the sum of both vertical margins and every text height and
     * gap in the stack. The card is centred on centerY rather than placed at the view's top.
     */
    private float hight;
    private float titleTextHight;
    private float timeTextHight;
    private float flagTextHight;
    private float titleBarGapHight;
    private float barHeight;
    private float barRoundAngle;
    private float barTimeGapHight;
    private float timeFlagGapHight;
    private float liftRightMargin;
    private float topBottomBargin;
    private float crircleFlagGapW;
    private float crircleR;
    /**
     * Pixels per minute: barWidth divided by the total minutes, so every segment width is minutes
     * * itemSpaceX, and the segments of the stored counts add up to barWidth.
     */
    private float itemSpaceX;
    private float centerX;
    /**
     * Half the view height; the card is drawn centred on this line, so any extra view height ends
     * up as empty space above and below it.
     */
    private float centerY;

    /**
     * Bar length between the side margins; set in onLayout.
     */
    private float barWidth;

    private String title;
    /**
     * Hour unit label; its measured width time_w is also used as the gap unit when the draw
     * methods lay out labels.
     */
    private String time;

    private String minute;
    private String deepFlag;
    private String lightFlag;
    private String awakeFlag;

    /**
     * Baseline of the title text; drawTitle sets it and drawBar reads it, so drawTitle must run
     * first in each frame.
     */
    private float titleY;
    /**
     * Bottom edge of the bar; drawBar sets it and all three label methods place their text below
     * it.
     */
    private float barBottomY;

    /**
     * Raw minute counts used for proportions; setData sets all three to zero for invalid input.
     */
    private int deepSleepMinute;//深睡眠
    private int lightSleepMinute;//浅睡眠
    private int wideAwakeMinute;//清醒
    /**
     * Hour and minute parts as decimal strings without leading zeros; the label methods compare
     * them with "0" to choose the minutes-only, hours-only or combined format. The "0" defaults
     * make the view show "0分" before setData is called.
     */
    private String deepT = "0";
    private String deepM = "0";
    private String lightT = "0";
    private String lightM = "0";
    private String awakeT = "0";
    private String awakeM = "0";


    /**
     * Two-argument constructor used when the view is inflated from XML.
     */
    public SleepProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Builds the shared anti-aliased, dithered Paint before initSize, which needs it to measure
     * text.
     */
    private void init(Context context) {
        this.context = context;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        initSize();
    }

    /**
     * 相关数据初始化
     */
    private void initData() {
        if (deepSleepMinute + lightSleepMinute + wideAwakeMinute > 0) {
            // Example: viewWidth 1080 with a 48 px margin gives 984 px; for 480 total minutes
            // itemSpaceX is 2.05, so 120 deep minutes cover about 246 px. The guard skips division
            // by zero and leaves the old value in place.
            itemSpaceX = (viewWidth - liftRightMargin * 2) / (1.0f * (deepSleepMinute + lightSleepMinute + wideAwakeMinute));
        }
    }

    /**
     * 相关尺寸初始化
     */
    private void initSize() {
        // Fixed Chinese labels: the title, the hour unit, the minute unit and the three captions.
        title = "睡眠记录";
        time = "时";
        minute = "分";
        deepFlag = "深睡";
        lightFlag = "浅睡";
        awakeFlag = "清醒";
        //标题字体高度
        mPaint.setTextSize(DensityUtil.sp2px(context, TITLE_TEXT_SIZE));
        // Each height is the tight bounds height of the title string measured at the given text
        // size, so it depends on the title glyphs, not on font metrics.
        titleTextHight = getTextH(title, mPaint);
        //标题底部距离条形图高度
        titleBarGapHight = DensityUtil.dip2px(context, TITLE_BAR_GAP_H);
        //条形图高度
        barHeight = DensityUtil.dip2px(context, BAR_H);
        //条形图底部距离时间文本高度
        barTimeGapHight = DensityUtil.dip2px(context, BAR_TIME_GAP_H);
        //时间文本字体高度
        mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MAX_TEXT_SIZE));
        timeTextHight = getTextH(title, mPaint);
        //时间底部距离标识文本高度
        timeFlagGapHight = DensityUtil.dip2px(context, TIME_FLAG_GAP_H);
        //标识文本高度
        mPaint.setTextSize(DensityUtil.sp2px(context, FLAG_TEXT_SIZE));
        // Leaves mPaint at the caption size; draw methods reset sizes themselves, so that state is
        // not relied on.
        flagTextHight = getTextH(title, mPaint);

        //圆角半径
        barRoundAngle = barHeight / 2.0f;
        //两端边距
        liftRightMargin = DensityUtil.dip2px(context, LIFT_RIGHT_MARGIN);
        //整体上下边距
        topBottomBargin = DensityUtil.dip2px(context, TOP_BOTTOM_MARGIN);
        //圆点距离文字的间距
        crircleFlagGapW = DensityUtil.dip2px(context, CRIRCLE_FLAG_GAP_W);
        //圆点尺寸
        crircleR = DensityUtil.dip2px(context, FLAG_CRICLE_RADIUS);
    }

    /**
     * Returns the height of the tight pixel bounds of the text at the paint's current size; it
     * must be called after setTextSize.
     */
    private float getTextH(String text, Paint paint) {
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect.height();
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Geometry is recomputed only when the bounds change; the first layout does so, which also
        // corrects an itemSpaceX computed by setData before the width was known.
        if (changed) {
            //控件宽度
            viewWidth = getWidth();
            //控件高度
            viewHight = getHeight();
            // Must match the vertical chain used by drawTitle, drawBar and the label methods, or
            // the background would not enclose the content.
            hight = topBottomBargin * 2 + titleTextHight + titleBarGapHight + barHeight + barTimeGapHight + timeTextHight + timeFlagGapHight +
                    flagTextHight;
            //中心x坐标
            centerX = viewWidth / 2.0f;
            //中心y坐标
            centerY = viewHight / 2.0f;
            //条形图的宽度
            barWidth = viewWidth - liftRightMargin * 2.0f;
            // Recomputes pixels per minute from the new width for the current minute counts.
            initData();
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order is required: background first so it sits underneath, then the title (sets titleY),
        // then the bar (sets barBottomY), then the labels that read barBottomY.
        drawBackground(canvas);
        drawTitle(canvas);
        drawBar(canvas);
        drawDeepTimeText(canvas);
        drawLightTimeText(canvas);
        drawAwakeTimeText(canvas);
    }

    /**
     * 绘制背景矩形
     */
    private void drawBackground(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor(BACKGROUD_RECTANGLE_COLOR));
        // Full-width card of height hight, centred vertically on centerY.
        canvas.drawRoundRect(0, centerY - hight / 2.0f, viewWidth, centerY + hight / 2.0f, DensityUtil.dip2px(context, BACKGROUD_ROUND_ANGLE),
                DensityUtil.dip2px(context, BACKGROUD_ROUND_ANGLE), mPaint);
    }

    /**
     * 绘制标题
     */
    private void drawTitle(Canvas canvas) {
        mPaint.setColor(Color.parseColor(TITLE_TXT_COLOR));
        mPaint.setTextSize(DensityUtil.sp2px(context, TITLE_TEXT_SIZE));
        // Card top plus top margin plus title height gives the text baseline, because drawText
        // positions text by its baseline.
        titleY = centerY - hight / 2.0f + topBottomBargin + titleTextHight;
        canvas.drawText(title, liftRightMargin, titleY, mPaint);
    }

    /**
     * 绘制条形图
     */
    private void drawBar(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);

        // The bar spans from titleY plus the title gap down to this value.
        barBottomY = titleY + titleBarGapHight + barHeight;

        //全部无数据
        if (deepSleepMinute + lightSleepMinute + wideAwakeMinute == 0) {
            // Zero total: a full-length grey placeholder bar.
            mPaint.setColor(Color.parseColor(NO_DATE_BAR_COLOR));
            canvas.drawRoundRect(liftRightMargin, titleY + titleBarGapHight, viewWidth - liftRightMargin, barBottomY, barRoundAngle, barRoundAngle,
                    mPaint);
        }
        //只有深睡眠,浅睡眠,清醒
        else if (deepSleepMinute > 0 && lightSleepMinute == 0 && wideAwakeMinute == 0) {
            // With exactly one category above zero, the whole bar takes that category's colour
            // with no proportional split.
            mPaint.setColor(Color.parseColor(DEEP_SLEEP__COLOR));
            canvas.drawRoundRect(liftRightMargin, titleY + titleBarGapHight, viewWidth - liftRightMargin, barBottomY, barRoundAngle, barRoundAngle,
                    mPaint);
        } else if (deepSleepMinute == 0 && lightSleepMinute > 0 && wideAwakeMinute == 0) {
            mPaint.setColor(Color.parseColor(LIGHT_SLEEP_COLOR));
            canvas.drawRoundRect(liftRightMargin, titleY + titleBarGapHight, viewWidth - liftRightMargin, barBottomY, barRoundAngle, barRoundAngle,
                    mPaint);
        } else if (deepSleepMinute == 0 && lightSleepMinute == 0 && wideAwakeMinute > 0) {
            mPaint.setColor(Color.parseColor(WIDE_AWAKE_COLOR));
            canvas.drawRoundRect(liftRightMargin, titleY + titleBarGapHight, viewWidth - liftRightMargin, barBottomY, barRoundAngle, barRoundAngle,
                    mPaint);
        }
        //有两种数据
        else if (deepSleepMinute > 0 && lightSleepMinute > 0 && wideAwakeMinute == 0) {
            // Two categories: the widths add up to barWidth, so the first segment's width d also
            // tells how wide the second one is (barWidth - d). Widths under barRoundAngle or 2 *
            // barRoundAngle get special handling so that a narrow segment still shows its rounded
            // cap.
            if (deepSleepMinute * itemSpaceX < barRoundAngle) {//深睡眠数据宽度小于圆角半径时
                // twoState1 paints the first colour as a rounded piece of width w1 with squared
                // right corners, then the second colour from w1 to the end, plus a square patch
                // that starts at offset w2. With w1 = 2r and w2 = r, the patch covers the first
                // colour back to r, leaving only a half-circle cap r wide.
                twoState1(canvas, barRoundAngle * 2, barRoundAngle * 2 / 2.0f, DEEP_SLEEP__COLOR, LIGHT_SLEEP_COLOR);
            } else if (deepSleepMinute * itemSpaceX < barRoundAngle * 2) {//深睡眠数据宽度小于2*圆角半径时
                // Here w2 = d exactly (r + d - r), so the first colour stays visible from 0 to d,
                // while w1 = 2r keeps its rounded piece full size. Example: r = 15 px and d = 20
                // px give w1 = 30 and visible deep width 20.
                twoState1(canvas, barRoundAngle * 2, barRoundAngle * 2 / 2.0f + (deepSleepMinute * itemSpaceX - barRoundAngle), DEEP_SLEEP__COLOR,
                        LIGHT_SLEEP_COLOR);
            } else if (deepSleepMinute * itemSpaceX > barWidth - barRoundAngle) { //浅睡眠数据宽度小于圆角半径时
                // The second segment is narrower than r. twoState2 draws the right colour first
                // from barWidth - 2r to the end, then the left colour up to the absolute x passed
                // as right, here margin + barWidth - r, so only the right colour's rounded end r
                // wide remains.
                twoState2(canvas, barWidth - 2 * barRoundAngle, barWidth - 2 * barRoundAngle + liftRightMargin + barRoundAngle, LIGHT_SLEEP_COLOR,
                        DEEP_SLEEP__COLOR);
            } else if (deepSleepMinute * itemSpaceX > barWidth - barRoundAngle * 2) {//浅睡眠数据宽度小于2*圆角半径时
                // The right segment has width l between r and 2r. The left colour stops at margin
                // + barWidth - 2r + r - (l - r), which equals margin + barWidth - l, so exactly l
                // pixels of the right colour show.
                twoState2(canvas, barWidth - 2 * barRoundAngle,
                        barWidth - 2 * barRoundAngle + liftRightMargin + barRoundAngle - (lightSleepMinute * itemSpaceX - barRoundAngle),
                        LIGHT_SLEEP_COLOR, DEEP_SLEEP__COLOR);
            } else {
                // Normal case: both segments are at least 2r wide, and twoState1 splits the bar
                // exactly at d with w1 = w2 = d.
                twoState1(canvas, deepSleepMinute * itemSpaceX, deepSleepMinute * itemSpaceX, DEEP_SLEEP__COLOR, LIGHT_SLEEP_COLOR);
            }

        } else if (deepSleepMinute > 0 && lightSleepMinute == 0 && wideAwakeMinute > 0) {

            if (deepSleepMinute * itemSpaceX < barRoundAngle) {//深睡眠数据宽度小于圆角半径时
                twoState1(canvas, barRoundAngle * 2, barRoundAngle * 2 / 2.0f, DEEP_SLEEP__COLOR, WIDE_AWAKE_COLOR);
            } else if (deepSleepMinute * itemSpaceX < barRoundAngle * 2) {//深睡眠数据宽度小于2*圆角半径时
                twoState1(canvas, barRoundAngle * 2, barRoundAngle * 2 / 2.0f + (deepSleepMinute * itemSpaceX - barRoundAngle), DEEP_SLEEP__COLOR,
                        WIDE_AWAKE_COLOR);
            } else if (deepSleepMinute * itemSpaceX > barWidth - barRoundAngle) { //清醒数据宽度小于圆角半径时
                twoState2(canvas, barWidth - 2 * barRoundAngle, barWidth - 2 * barRoundAngle + liftRightMargin + barRoundAngle, WIDE_AWAKE_COLOR,
                        DEEP_SLEEP__COLOR);
            } else if (deepSleepMinute * itemSpaceX > barWidth - barRoundAngle * 2) {//清醒数据宽度小于2*圆角半径时
                twoState2(canvas, barWidth - 2 * barRoundAngle,
                        barWidth - 2 * barRoundAngle + liftRightMargin + barRoundAngle - (wideAwakeMinute * itemSpaceX - barRoundAngle), WIDE_AWAKE_COLOR,
                        DEEP_SLEEP__COLOR);
            } else {
                twoState1(canvas, deepSleepMinute * itemSpaceX, deepSleepMinute * itemSpaceX, DEEP_SLEEP__COLOR, WIDE_AWAKE_COLOR);
            }
        } else if (deepSleepMinute == 0 && lightSleepMinute > 0 && wideAwakeMinute > 0) {
            if (lightSleepMinute * itemSpaceX < barRoundAngle) {//浅睡眠数据宽度小于圆角半径时
                twoState1(canvas, barRoundAngle * 2, barRoundAngle * 2 / 2.0f, LIGHT_SLEEP_COLOR, WIDE_AWAKE_COLOR);
            } else if (lightSleepMinute * itemSpaceX < barRoundAngle * 2) {//浅睡眠数据宽度小于2*圆角半径时
                twoState1(canvas, barRoundAngle * 2, barRoundAngle * 2 / 2.0f + (lightSleepMinute * itemSpaceX - barRoundAngle), LIGHT_SLEEP_COLOR,
                        WIDE_AWAKE_COLOR);
            } else if (lightSleepMinute * itemSpaceX > barWidth - barRoundAngle) { //清醒数据宽度小于圆角半径时
                twoState2(canvas, barWidth - 2 * barRoundAngle, barWidth - 2 * barRoundAngle + liftRightMargin + barRoundAngle, WIDE_AWAKE_COLOR,
                        LIGHT_SLEEP_COLOR);
            } else if (lightSleepMinute * itemSpaceX > barWidth - barRoundAngle * 2) {//清醒数据宽度小于2*圆角半径时
                twoState2(canvas, barWidth - 2 * barRoundAngle,
                        barWidth - 2 * barRoundAngle + liftRightMargin + barRoundAngle - (wideAwakeMinute * itemSpaceX - barRoundAngle), WIDE_AWAKE_COLOR,
                        LIGHT_SLEEP_COLOR);
            } else {
                twoState1(canvas, lightSleepMinute * itemSpaceX, lightSleepMinute * itemSpaceX, LIGHT_SLEEP_COLOR, WIDE_AWAKE_COLOR);
            }

        }
        //三种数据
        else if (deepSleepMinute > 0 && lightSleepMinute > 0 && wideAwakeMinute > 0) {

            //左圆角矩形
            mPaint.setColor(Color.parseColor(DEEP_SLEEP__COLOR));
            // Three categories: deep always has a rounded left cap 2r wide, and the square
            // rectangle that follows squares off its inner side.
            canvas.drawRoundRect(liftRightMargin, titleY + titleBarGapHight, liftRightMargin + barRoundAngle * 2, barBottomY, barRoundAngle,
                    barRoundAngle, mPaint);
            canvas.drawRect(liftRightMargin + barRoundAngle, titleY + titleBarGapHight, liftRightMargin + barRoundAngle * 2, barBottomY, mPaint);
            //右圆角矩形
            mPaint.setColor(Color.parseColor(WIDE_AWAKE_COLOR));
            // Awake always has a rounded right cap, squared on its inner side; the middle
            // rectangles drawn later may paint over the square parts.
            canvas.drawRoundRect(liftRightMargin + barWidth - barRoundAngle * 2, titleY + titleBarGapHight, liftRightMargin + barWidth, barBottomY,
                    barRoundAngle, barRoundAngle, mPaint);
            canvas.drawRect(liftRightMargin + barWidth - 2 * barRoundAngle, titleY + titleBarGapHight, liftRightMargin + barWidth - barRoundAngle,
                    barBottomY, mPaint);

            // How far each outer segment extends past the r-wide cap region; a value of zero or
            // less means only the half-circle cap shows for that category.
            float widthL = deepSleepMinute * itemSpaceX - barRoundAngle;
            float widthR = wideAwakeMinute * itemSpaceX - barRoundAngle;
            float left = liftRightMargin + barRoundAngle;
            float right = liftRightMargin + barWidth - barRoundAngle;
            if (widthL > 0) {
                //深睡眠数据
                mPaint.setColor(Color.parseColor(DEEP_SLEEP__COLOR));
                // Deep's inner edge is capped at the awake region's start, so deep cannot run past
                // the right cap.
                left = left + widthL > right ? right : left + widthL;
                canvas.drawRect(liftRightMargin + barRoundAngle, titleY + titleBarGapHight, left, barBottomY, mPaint);
            }

            if (widthR > 0) {
                //清醒数据数据
                mPaint.setColor(Color.parseColor(WIDE_AWAKE_COLOR));
                // Awake's inner edge is clamped so it never crosses left of the deep cap, margin +
                // barRoundAngle.
                right = right - widthR < liftRightMargin + barRoundAngle ? liftRightMargin + barRoundAngle : right - widthR;
                canvas.drawRect(right, titleY + titleBarGapHight, liftRightMargin + barWidth - barRoundAngle, barBottomY, mPaint);
            }

            //浅睡眠数据
            mPaint.setColor(Color.parseColor(LIGHT_SLEEP_COLOR));
            // If the light gap between left and right is narrower than r, it is widened to r by
            // taking space from a neighbour that has more than r beyond its cap: first deep,
            // otherwise awake. If neither qualifies, it stays as it is.
            if (right - left < barRoundAngle) {
                if (left - (liftRightMargin + barRoundAngle) > barRoundAngle) {
                    left = right - barRoundAngle;
                } else if (liftRightMargin + barWidth - barRoundAngle - right > barRoundAngle) {
                    right = left + barRoundAngle;
                }
            }
            // Painted last so light overwrites any widened area and any square cap patch it
            // overlaps. When awake pushed right back to the deep cap, this width is negative, so
            // no light appears.
            canvas.drawRect(left, titleY + titleBarGapHight, right, barBottomY, mPaint);
        }
    }


    /**
     * 两种数据时，第一段数据从左侧绘制，第二段数据占据其余部分
     *
     * @param w1 前半部分宽度
     * @param w2 第二段直角矩形起始位置相对左边距的偏移
     * @param c1 第一段数据的颜色
     * @param c2 第二段数据的颜色
     */
    private void twoState1(Canvas canvas, float w1, float w2, String c1, String c2) {
        //第一段数据
        mPaint.setColor(Color.parseColor(c1));
        //圆角矩形
        canvas.drawRoundRect(liftRightMargin, titleY + titleBarGapHight, liftRightMargin + w1, barBottomY, barRoundAngle, barRoundAngle, mPaint);
        //右上右下两个直角矩形
        canvas.drawRect(liftRightMargin + w1 - barRoundAngle, titleY + titleBarGapHight, liftRightMargin + w1, barBottomY, mPaint);
        //第二段数据
        mPaint.setColor(Color.parseColor(c2));
        //圆角矩形
        canvas.drawRoundRect(liftRightMargin + w1, titleY + titleBarGapHight, liftRightMargin + barWidth, barBottomY, barRoundAngle, barRoundAngle,
                mPaint);
        //左上左下两个直角矩形
        canvas.drawRect(liftRightMargin + w2, titleY + titleBarGapHight, liftRightMargin + w1 + barRoundAngle, barBottomY, mPaint);
    }

    /**
     * 两种数据时，右侧数据较窄，先绘制右侧数据，再绘制左侧数据
     *
     * @param w1     前半部分宽度
     * @param right  最后一个直角矩形右上右下位置x坐标
     * @param c1     右侧数据的颜色
     * @param c2     左侧数据的颜色
     */
    private void twoState2(Canvas canvas, float w1, float right, String c1, String c2) {
        //第一段数据
        mPaint.setColor(Color.parseColor(c1));
        //圆角矩形
        canvas.drawRoundRect(liftRightMargin + w1, titleY + titleBarGapHight, liftRightMargin + barWidth, barBottomY, barRoundAngle, barRoundAngle,
                mPaint);
        //左上左下两个矩形
        canvas.drawRect(liftRightMargin + w1, titleY + titleBarGapHight, liftRightMargin + barWidth - barRoundAngle, barBottomY, mPaint);

        //第二段数据
        mPaint.setColor(Color.parseColor(c2));
        //圆角矩形
        canvas.drawRoundRect(liftRightMargin, titleY + titleBarGapHight, liftRightMargin + w1, barBottomY, barRoundAngle, barRoundAngle, mPaint);
        //右上右下两个矩形
        canvas.drawRect(liftRightMargin + w1 - barRoundAngle, titleY + titleBarGapHight, right, barBottomY, mPaint);
    }


    /**
     * 绘制深睡眠时间文本
     */
    private void drawDeepTimeText(Canvas canvas) {
        // The deep label is left-aligned at the side margin; number widths are measured at the
        // large size and the unit width at the small size before drawing.
        mPaint.setColor(Color.parseColor(TIME_TEXT_COLOR));
        mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MAX_TEXT_SIZE));
        float t_w = mPaint.measureText(deepT);
        float m_w = mPaint.measureText(deepM);
        mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MIN_TEXT_SIZE));
        float time_w = mPaint.measureText(time);
        // Label baseline: bar bottom plus gap plus the measured time-text height; the light and
        // awake labels use the same formula, so all three line up.
        float timeY = barBottomY + barTimeGapHight + timeTextHight;
        float flagxCenter;
        // The condition reduces to deepT being "0": minutes only, including "0分" when both parts
        // are zero.
        if ("0".equals(deepT) && "0".equals(deepM) || "0".equals(deepT) && !"0".equals(deepM)) {
            //绘制分钟位置
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MAX_TEXT_SIZE));
            canvas.drawText(deepM, liftRightMargin, timeY, mPaint);
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MIN_TEXT_SIZE));
            canvas.drawText(minute, liftRightMargin + m_w, timeY, mPaint);
            // Horizontal centre of the label, used to centre the dot and caption below it.
            flagxCenter = liftRightMargin + (m_w + time_w) / 2.0f;
        } else if (!"0".equals(deepT) && "0".equals(deepM)) {
            //绘制小时位置
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MAX_TEXT_SIZE));
            canvas.drawText(deepT, liftRightMargin, timeY, mPaint);
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MIN_TEXT_SIZE));
            canvas.drawText(time, liftRightMargin + t_w, timeY, mPaint);
            // Hours only, for example "8时" when the minutes are "0".
            flagxCenter = liftRightMargin + (t_w + time_w) / 2.0f;
        } else {
            //绘制小时数据
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MAX_TEXT_SIZE));
            canvas.drawText(deepT, liftRightMargin, timeY, mPaint);
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MIN_TEXT_SIZE));
            canvas.drawText(time, liftRightMargin + t_w, timeY, mPaint);
            //绘制分钟数据
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MAX_TEXT_SIZE));
            canvas.drawText(deepM, liftRightMargin + t_w + time_w, timeY, mPaint);
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MIN_TEXT_SIZE));
            canvas.drawText(minute, liftRightMargin + t_w + time_w + m_w, timeY, mPaint);
            // Combined label, for example deepT "1" and deepM "35" draw "1" "时" "35" "分" one after
            // another from the left margin.
            flagxCenter = liftRightMargin + (t_w + m_w + 2 * time_w) / 2.0f;
        }

        //绘制深睡眠标识
        float flagTextY = timeY + timeFlagGapHight + flagTextHight;
        // The dot sits two thirds of the way down the caption height so that it lines up with the
        // glyphs; flagTextY is the caption baseline.
        float flagCricleY = timeY + timeFlagGapHight + flagTextHight * 2.0f / 3.0f;
        mPaint.setColor(Color.parseColor(DEEP_SLEEP__COLOR));
        mPaint.setTextSize(DensityUtil.sp2px(context, FLAG_TEXT_SIZE));
        float flagTextW = mPaint.measureText(deepFlag);
        // Centres the dot-plus-caption group under the label, then clamps so the dot's left edge
        // does not extend past the margin.
        float flagx = flagxCenter - (crircleR + crircleFlagGapW + flagTextW) / 2.0f;
        if (flagx < liftRightMargin + crircleR) {
            flagx = liftRightMargin + crircleR;
        }
        // The circle is centred at flagx, and the caption text starts one radius plus a gap to its
        // right.
        canvas.drawCircle(flagx, flagCricleY, crircleR, mPaint);
        mPaint.setColor(Color.parseColor(FLAG_TEXT_COLOR));
        canvas.drawText(deepFlag, flagx + crircleR + timeFlagGapHight, flagTextY, mPaint);

    }


    /**
     * 绘制浅睡眠时间文本
     */
    private void drawLightTimeText(Canvas canvas) {

        mPaint.setColor(Color.parseColor(TIME_TEXT_COLOR));
        mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MAX_TEXT_SIZE));
        float t_w = mPaint.measureText(lightT);
        float m_w = mPaint.measureText(lightM);
        mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MIN_TEXT_SIZE));

        float time_w = mPaint.measureText(time);
        float timeY = barBottomY + barTimeGapHight + timeTextHight;
        // Same three formats as the deep label, but each is centred on centerX by subtracting half
        // its total width.
        if ("0".equals(lightT) && "0".equals(lightM) || "0".equals(lightT) && !"0".equals(lightM)) {
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MAX_TEXT_SIZE));
            canvas.drawText(lightM, (centerX - (time_w + m_w) / 2.0f), timeY, mPaint);
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MIN_TEXT_SIZE));
            canvas.drawText(minute, (centerX - (time_w + m_w) / 2.0f + m_w), timeY, mPaint);

        } else if (!"0".equals(lightT) && "0".equals(lightM)) {
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MAX_TEXT_SIZE));
            canvas.drawText(lightT, (centerX - (time_w + t_w) / 2.0f), timeY, mPaint);
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MIN_TEXT_SIZE));
            canvas.drawText(time, (centerX - (time_w + t_w) / 2.0f + t_w), timeY, mPaint);
        } else {
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MAX_TEXT_SIZE));
            // For the combined form the total width is t_w + m_w + 2 * time_w, using time_w for
            // both unit characters.
            canvas.drawText(lightT, (centerX - (t_w + m_w + 2 * time_w) / 2.0f), timeY, mPaint);
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MIN_TEXT_SIZE));
            canvas.drawText(time, (centerX - (t_w + m_w + 2 * time_w) / 2.0f + t_w), timeY, mPaint);
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MAX_TEXT_SIZE));
            canvas.drawText(lightM, (centerX - (t_w + m_w + 2 * time_w) / 2.0f + t_w + time_w), timeY, mPaint);
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MIN_TEXT_SIZE));
            canvas.drawText(minute, (centerX - (t_w + m_w + 2 * time_w) / 2.0f + t_w + time_w + m_w), timeY, mPaint);
        }

        float flagTextY = timeY + timeFlagGapHight + flagTextHight;
        float flagCricleY = timeY + timeFlagGapHight + flagTextHight * 2.0f / 3.0f;
        // The light dot group is centred on the view with no edge clamp, since the centre label
        // sits far from both margins.
        float flagxCenter = centerX;

        mPaint.setColor(Color.parseColor(LIGHT_SLEEP_COLOR));
        mPaint.setTextSize(DensityUtil.sp2px(context, FLAG_TEXT_SIZE));
        float flagTextW = mPaint.measureText(deepFlag);
        float flagx = flagxCenter - (crircleR + crircleFlagGapW + flagTextW) / 2.0f;
        canvas.drawCircle(flagx, flagCricleY, crircleR, mPaint);
        mPaint.setColor(Color.parseColor(FLAG_TEXT_COLOR));
        canvas.drawText(lightFlag, flagx + crircleR + timeFlagGapHight, flagTextY, mPaint);

    }

    /**
     * 绘制清醒时间文本
     */
    private void drawAwakeTimeText(Canvas canvas) {
        mPaint.setColor(Color.parseColor(TIME_TEXT_COLOR));
        mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MAX_TEXT_SIZE));
        float t_w = mPaint.measureText(awakeT);
        float m_w = mPaint.measureText(awakeM);
        mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MIN_TEXT_SIZE));
        float time_w = mPaint.measureText(time);
        float timeY = barBottomY + barTimeGapHight + timeTextHight;
        float flagxCenter;
        // Right-aligned mirror of the deep label: each piece is placed by subtracting the widths
        // to its right from viewWidth - liftRightMargin.
        if ("0".equals(awakeT) && "0".equals(awakeM) || "0".equals(awakeT) && !"0".equals(awakeM)) {
            //绘制分钟数据
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MAX_TEXT_SIZE));
            canvas.drawText(awakeM, (viewWidth - liftRightMargin - (time_w + m_w)), timeY, mPaint);
            //绘制分钟文字
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MIN_TEXT_SIZE));
            canvas.drawText(minute, (viewWidth - liftRightMargin - time_w), timeY, mPaint);
            flagxCenter = viewWidth - liftRightMargin - (m_w + time_w) / 2.0f;

        } else if (!"0".equals(awakeT) && "0".equals(awakeM)) {
            //绘制小时数据
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MAX_TEXT_SIZE));
            canvas.drawText(awakeT, viewWidth - liftRightMargin - (time_w + t_w), timeY, mPaint);
            //绘制小时文字
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MIN_TEXT_SIZE));
            canvas.drawText(time, viewWidth - liftRightMargin - time_w, timeY, mPaint);
            flagxCenter = viewWidth - liftRightMargin - (t_w + time_w) / 2.0f;
        } else {
            //绘制小时数据
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MAX_TEXT_SIZE));
            // Combined form: awakeT starts at the full group width from the right edge, followed
            // by the hour unit, the minutes and the minute unit.
            canvas.drawText(awakeT, viewWidth - liftRightMargin - (t_w + m_w + 2 * time_w), timeY, mPaint);
            //绘制小时文字
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MIN_TEXT_SIZE));
            canvas.drawText(time, viewWidth - liftRightMargin - (m_w + 2 * time_w), timeY, mPaint);
            //绘制分钟数据
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MAX_TEXT_SIZE));
            canvas.drawText(awakeM, viewWidth - liftRightMargin - (time_w + m_w), timeY, mPaint);
            //绘制分钟文字
            mPaint.setTextSize(DensityUtil.sp2px(context, TIME_MIN_TEXT_SIZE));
            canvas.drawText(minute, viewWidth - liftRightMargin - time_w, timeY, mPaint);
            flagxCenter = viewWidth - liftRightMargin - (t_w + m_w + 2 * time_w) / 2.0f;

        }

        float flagTextY = timeY + timeFlagGapHight + flagTextHight;
        float flagCricleY = timeY + timeFlagGapHight + flagTextHight * 2.0f / 3.0f;

        mPaint.setColor(Color.parseColor(WIDE_AWAKE_COLOR));
        mPaint.setTextSize(DensityUtil.sp2px(context, FLAG_TEXT_SIZE));
        float flagTextW = mPaint.measureText(deepFlag);
        float flagx = flagxCenter - (crircleR + crircleFlagGapW + flagTextW) / 2.0f;
        // Clamps the dot group so the caption's right end stays inside the right margin.
        if (flagx > viewWidth - liftRightMargin - (crircleR + crircleFlagGapW + flagTextW)) {
            flagx = viewWidth - liftRightMargin - (crircleR + crircleFlagGapW + flagTextW);
        }
        canvas.drawCircle(flagx, flagCricleY, crircleR, mPaint);
        mPaint.setColor(Color.parseColor(FLAG_TEXT_COLOR));
        canvas.drawText(awakeFlag, flagx + crircleR + timeFlagGapHight, flagTextY, mPaint);
    }


    /**
     * Public entry point: takes minutes per category, updates the display strings and scale, and
     * always requests a redraw.
     */
    public void setData(int deep, int light, int awake) {

        // A non-positive total or any negative value resets everything to zero, which makes
        // drawBar show the grey placeholder and every label read "0分".
        if (deep + light + awake <= 0 || deep < 0 || light < 0 || awake < 0) {
            this.deepSleepMinute = 0;
            this.lightSleepMinute = 0;
            this.wideAwakeMinute = 0;
            deepT = "0";
            deepM = "0";
            lightT = "0";
            lightM = "0";
            awakeT = "0";
            awakeM = "0";

        } else {
            // CalendarUtils.getTimeByMinute must return text with at least one ':' whose first two
            // parts parse as integers; otherwise split or parseInt throws here.
            String deepStr = CalendarUtils.getTimeByMinute(deep);//深睡眠
            String lightStr = CalendarUtils.getTimeByMinute(light);//浅睡眠
            String awakeStr = CalendarUtils.getTimeByMinute(awake);//清醒

            // Round-tripping through Integer.parseInt drops leading zeros, so "05" becomes "5" and
            // "00" becomes "0", which the "0".equals checks in the label methods depend on.
            deepT = "" + Integer.parseInt(deepStr.split(":")[0]);
            deepM = "" + Integer.parseInt(deepStr.split(":")[1]);
            lightT = "" + Integer.parseInt(lightStr.split(":")[0]);
            lightM = "" + Integer.parseInt(lightStr.split(":")[1]);
            awakeT = "" + Integer.parseInt(awakeStr.split(":")[0]);
            awakeM = "" + Integer.parseInt(awakeStr.split(":")[1]);

            // The counts are stored before initData because initData reads them to compute
            // itemSpaceX.
            deepSleepMinute = deep;
            lightSleepMinute = light;
            wideAwakeMinute = awake;
            initData();
        }
        // Schedules onDraw for both the reset and the valid paths; layout is not requested, so the
        // cached geometry stays the same.
        invalidate();
    }
}
