/*
 * Draws a horizontal bar as tall as the view, split into three coloured segments: deep sleep,
 * light sleep and the rest. The first onDraw measures the view, places the bar ends half a height
 * in from each side so the round caps fit, and draws a grey track. setValue starts a thread that
 * waits for that measurement, then posts to the UI thread to build the segment paints and split
 * points and request a redraw. Later onDraw calls draw the three segments once paintHaveInit is
 * set.
 */
package com.telvotor.baselibrary.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class SleepProgressBarView extends View {
    public SleepProgressBarView(Context context) {
        super(context);
        iniPain();
    }

    public SleepProgressBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        iniPain();
    }

    public SleepProgressBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        iniPain();
    }

    public SleepProgressBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        iniPain();
    }

    /**
     * Written on the UI thread in the first onDraw and read by the waiting thread in setValue;
     * volatile so that loop sees the change.
     */
    private volatile boolean haveInit = false;
    /**
     * Set only after the segment paints and split points exist, so onDraw never draws with them
     * unset.
     */
    private boolean paintHaveInit = false;
    private Paint paint1;
    private Paint paint2;
    private Paint paint3;
    private Paint paint4;
    private Point startPoint;
    private Point endPoint;
    private Point endPoint1;
    private Point endPoint2;
    private int mHeight, mWidth;
    /**
     * Distance between the two cap centres, the length that the percentages in setValue are scaled
     * against.
     */
    private int lindLength;

    /**
     * Stroke width is left unset here because the height is not known until the first onDraw.
     */
    private void iniPain() {
        paint1 = new Paint();
        paint1.setColor(Color.parseColor("#EFF0F1"));
        paint1.setDither(true);
        paint1.setStrokeCap(Paint.Cap.ROUND);
        paint1.setAntiAlias(true);
        paint1.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: a 200x20 view gives startPoint (10,10), endPoint (190,10) and lindLength 180;
        // round caps of radius 10 stretch the drawn bar to the full 200 width.
        if (!haveInit) {
            mHeight = getHeight();
            mWidth = getWidth();
            paint1.setStrokeWidth(mHeight);
            startPoint = new Point(mHeight / 2, mHeight / 2);
            endPoint = new Point(mWidth - mHeight / 2, mHeight / 2);
            lindLength = endPoint.x - startPoint.x;
            canvas.drawLine(startPoint.x, startPoint.y, endPoint.x, endPoint.y, paint1);
            haveInit = true;
        } else {
            // Until setValue's posted work finishes, later frames draw nothing, and the grey track
            // is not drawn again.
            if (paintHaveInit){
                canvas.drawLine(startPoint.x, startPoint.y, endPoint1.x, endPoint1.y, paint2);
                canvas.drawLine(endPoint2.x, endPoint2.y, endPoint.x, endPoint.y, paint4);
                // The middle segment goes last and has no round cap, so its flat ends cover the
                // round caps of the outer segments where they meet.
                canvas.drawLine(endPoint1.x, endPoint1.y, endPoint2.x, endPoint2.y, paint3);
            }

        }
    }

    /**
     * Percentages are fractions of lindLength. With 0.3 and 0.5 on 180, the split points land at x
     * 64 and 154, so deep sleep spans 10 to 64, light sleep 64 to 154 and the rest 154 to 190.
     */
    public void setValue(float deepSleepPercent, float lightSleepPercent) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // waits, checking every 16 ms, until the first onDraw has measured the bar
                while (!haveInit) {
                    SystemClock.sleep(16);
                }
                // Posting moves the paint and point setup onto the UI thread, the same thread that
                // runs onDraw.
                SleepProgressBarView.this.post(new Runnable() {
                    @Override
                    public void run() {
                        paint2 = new Paint();
                        paint2.setColor(Color.parseColor("#8463D7"));
                        paint2.setDither(true);
                        paint2.setStrokeCap(Paint.Cap.ROUND);
                        paint2.setAntiAlias(true);
                        paint2.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint2.setStrokeWidth(mHeight);

                        paint3 = new Paint();
                        paint3.setColor(Color.parseColor("#BBA2EE"));
                        paint3.setDither(true);
                        paint3.setAntiAlias(true);
                        paint3.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint3.setStrokeWidth(mHeight);

                        paint4 = new Paint();
                        paint4.setColor(Color.parseColor("#F6B247"));
                        paint4.setDither(true);
                        paint4.setStrokeCap(Paint.Cap.ROUND);
                        paint4.setAntiAlias(true);
                        paint4.setStyle(Paint.Style.FILL_AND_STROKE);
                        paint4.setStrokeWidth(mHeight);
                        // The cast truncates, so 180 * 0.33 = 59.4 becomes 59.
                        int position1 = (int) (lindLength * deepSleepPercent);
                        int position2 = (int) (lindLength * lightSleepPercent);
                        endPoint1 = new Point(startPoint.x + position1, startPoint.y);
                        endPoint2 = new Point(startPoint.x + position1 + position2, startPoint.y);

                        invalidate();
                        // invalidate only schedules a redraw that runs after this runnable
                        // returns, so the flag is already true when onDraw next runs.
                        paintHaveInit = true;
                    }
                });

            }
        }).start();


    }
}
