/*
 * Draws a ring-shaped progress indicator inside the view's padded area. setProgress clamps the
 * value and invalidates the view, and onDraw sizes the stroke and radius from the smaller of the
 * padded width and height on each draw, so the ring follows any size change without extra state.
 */
package com.telvotor.baselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.telvotor.baselibrary.R;

/**
 * 圆环进度：灰色底环，从12点方向顺时针画出进度弧。进度0~100。中间的文字由布局叠在上面。
 */
public class CircleProgressView extends View {

    private Paint trackPaint;
    private Paint arcPaint;
    private RectF arcRect = new RectF();
    private int progress = 0;

    public CircleProgressView(Context context) {
        super(context);
        initPaint();
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setStyle(Paint.Style.STROKE);
        // The track and arc colors come from the library's color resources.
        trackPaint.setColor(ContextCompat.getColor(getContext(), R.color.progressbag));
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    /**
     * 0~100，超出范围的取边界值
     */
    public void setProgress(int progress) {
        // Values outside 0 to 100 are clamped, e.g. 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float diameter = Math.min(width, height);
        // Nothing is drawn until the padded area has a positive size.
        if (diameter <= 0) {
            return;
        }
        // The stroke scales with the ring, e.g. a 140px diameter gives a 10px stroke.
        float stroke = diameter / 14f;
        trackPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeWidth(stroke);
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        // Half the stroke is taken off on each side so the stroke stays inside the box: diameter
        // 140 and stroke 10 give radius 65, and the outer edge is 70 from the center.
        float radius = (diameter - stroke) / 2f;
        arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius, trackPaint);
        // At 0 only the track is drawn.
        if (progress > 0) {
            // The sweep starts at -90 degrees, which is 12 o'clock, and runs clockwise by progress
            // * 3.6 degrees, e.g. 25 gives 90 degrees.
            canvas.drawArc(arcRect, -90, progress * 360f / 100, false, arcPaint);
        }
    }
}
