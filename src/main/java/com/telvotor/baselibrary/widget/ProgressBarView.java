/*
 * Draws a horizontal bar with rounded ends inside the view's padded area: a light gray track, and
 * over it a colored bar whose length is a percentage of the track. setValue parses the color and
 * percent from strings and invalidates the view, and onDraw recomputes both rectangles on every
 * draw.
 */
package com.telvotor.baselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 圆头横条：灰色底条上按百分比画一段彩色条
 */
public class ProgressBarView extends View {

    private Paint trackPaint;
    private Paint barPaint;
    private RectF rect = new RectF();
    private float percent = 0;

    public ProgressBarView(Context context) {
        super(context);
        initPaint();
    }

    public ProgressBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ProgressBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Fixed track color; the bar color is set only through setValue.
        trackPaint.setColor(Color.parseColor("#EFF0F1"));
        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * color如"#FC6463"；value为百分比数字，如"38"，取0~100
     */
    public void setValue(String color, String value) {
        barPaint.setColor(Color.parseColor(color));
        // Float.parseFloat throws on text that is not a number, and Color.parseColor throws on an
        // unknown color; the percent is clamped, e.g. "120" becomes 100.
        percent = Math.max(0, Math.min(100, Float.parseFloat(value)));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // A corner radius of half the height makes both ends fully round.
        float radius = (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // The colored bar is never shorter than its height, so both round ends fit: with a 200px
        // track, 10px height and 3%, 6px is raised to 10px.
        if (percent > 0) {
            // 彩条至少一个圆头宽
            float end = Math.max(left + radius * 2, left + (right - left) * percent / 100f);
            rect.set(left, top, end, bottom);
            canvas.drawRoundRect(rect, radius, radius, barPaint);
        }
    }
}
