/*
 * Draws a round button with a progress ring and turns raw touches into tap, long-press, release
 * and ring-full events for one OnProgressTouchListener. On ACTION_DOWN, a long-press timer is
 * posted. If it fires before ACTION_UP, longClicked is set, and ACTION_UP or ACTION_CANCEL then
 * ends the long press instead of reporting a tap. The ring never fills by itself: a caller has to
 * invoke start(), which drives progress from 0 to 1 through a ValueAnimator while onDraw repaints
 * the arc. Releasing after a long press, or detaching the view, cancels that animator, so onFinish
 * is reported only for a ring that filled completely.
 */
package com.telvotor.app.sport.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * 长按圆形进度按钮（运动页面的“结束”“解锁”）：a round button with a ring around it. A tap reports
 * onClick; holding it reports onLongClick, and start() then fills the ring; a full ring reports
 * onFinish, and letting go after a long press reports onLongClickUp and empties the ring.
 * The word in the middle is the view's android:text.
 */
public class CustomCircleProgressButton extends View {

    /** Time the ring takes to fill once started, in ms (the page wants more than 2 s of holding). */
    private static final long PROGRESS_DURATION = 2500;

    /**
     * Fill of the inner disc; the other paints draw the ring's track, the ring's progress and the
     * label.
     */
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    /**
     * Stroke width of both ring paints, 4dp converted to pixels once in the constructor. onDraw
     * uses it to inset the ring and the disc.
     */
    private final float ringWidth;
    private CharSequence text;

    /** 0..1, the filled part of the ring. */
    private float progress;
    /**
     * The running fill animation, or null when there is none. Only start() sets it; stopProgress()
     * and onDetachedFromWindow() cancel and clear it.
     */
    private ValueAnimator animator;
    /**
     * Set by longPressRunnable when the timeout passes. ACTION_UP and ACTION_CANCEL read it to
     * tell a long press from a tap.
     */
    private boolean longClicked;
    private OnProgressTouchListener onProgressTouchListener;

    private final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            longClicked = true;
            if (onProgressTouchListener != null) {
                onProgressTouchListener.onLongClick(CustomCircleProgressButton.this);
            }
        }
    };

    public CustomCircleProgressButton(Context context) {
        this(context, null);
    }

    public CustomCircleProgressButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCircleProgressButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        text = a.getText(0);
        a.recycle();
        ringWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        circlePaint.setColor(0xFFCA2D35);
        ringBackPaint.setStyle(Paint.Style.STROKE);
        ringBackPaint.setStrokeWidth(ringWidth);
        ringBackPaint.setColor(0xFFE0E0E0);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(0xFFFF9800);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        setClickable(true);
    }

    public void setOnProgressTouchListener(OnProgressTouchListener listener) {
        this.onProgressTouchListener = listener;
    }

    public void setText(CharSequence text) {
        this.text = text;
        invalidate();
    }

    /**
     * 开始进度动画：fills the ring from empty; when it is full, onFinish() is reported.
     */
    public void start() {
        // Cancels any earlier fill and empties the ring, so each call starts again from zero.
        stopProgress();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(PROGRESS_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // One flag per animator. ValueAnimator.cancel() calls onAnimationCancel and then
            // onAnimationEnd, so without this flag a cancelled fill would also report onFinish.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && onProgressTouchListener != null) {
                    onProgressTouchListener.onFinish();
                }
            }
        });
        animator.start();
    }

    private void stopProgress() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Resets the ring to empty, whether or not an animator was running.
        progress = 0;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled button gets the plain View handling and reports nothing to the listener.
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Clears any flag left over from the previous gesture before the new one begins.
                longClicked = false;
                setPressed(true);
                // Uses the system long-press timeout, so the long press fires as soon as any
                // standard long press would.
                postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                // Returning true on DOWN is what makes the view receive the UP, CANCEL and move
                // events that follow.
                return true;
            case MotionEvent.ACTION_UP:
                // Removes the pending timer, so a release before the timeout never turns into a
                // long press.
                removeCallbacks(longPressRunnable);
                setPressed(false);
                if (longClicked) {
                    longClicked = false;
                    stopProgress();
                    if (onProgressTouchListener != null) {
                        onProgressTouchListener.onLongClickUp(this);
                    }
                } else {
                    if (onProgressTouchListener != null) {
                        onProgressTouchListener.onClick(this);
                    }
                    // Also fires any standard OnClickListener and the accessibility click event.
                    performClick();
                }
                return true;
            // A cancelled gesture ends a long press exactly like UP does, but it never counts as a
            // tap.
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPressRunnable);
                setPressed(false);
                if (longClicked) {
                    longClicked = false;
                    stopProgress();
                    if (onProgressTouchListener != null) {
                        onProgressTouchListener.onLongClickUp(this);
                    }
                }
                return true;
            // Moves and other actions are consumed with no effect, so the finger can wander off
            // the button without cancelling the long press.
            default:
                return true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending long press and a running fill, so neither reports to the listener after
        // the view has left the window.
        removeCallbacks(longPressRunnable);
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The ring's stroke is centred on radius, so its outer edge touches the smaller padded
        // side. For example, at 100px with no padding and an 8px ring, radius is 46, the ring
        // spans 42 to 50, and the disc below has radius 38.
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - ringWidth / 2f;
        if (radius <= 0) {
            return;
        }
        ringRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawCircle(cx, cy, radius - ringWidth, circlePaint);
        canvas.drawArc(ringRect, 0, 360, false, ringBackPaint);
        if (progress > 0) {
            // -90 starts the arc at the top; a positive sweep runs clockwise. Progress 0.5 draws
            // 180 degrees.
            canvas.drawArc(ringRect, -90, 360 * progress, false, ringPaint);
        }
        if (text != null) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // The ascent is negative, so subtracting the average of ascent and descent moves the
            // baseline down until the glyphs sit centred on cy.
            canvas.drawText(text.toString(), cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    public interface OnProgressTouchListener {
        /** A tap (released before a long press). */
        void onClick(CustomCircleProgressButton button);

        /** The button has been held for a long press. */
        void onLongClick(CustomCircleProgressButton button);

        /** Let go after a long press. */
        void onLongClickUp(CustomCircleProgressButton button);

        /** The ring is full. */
        void onFinish();
    }
}
