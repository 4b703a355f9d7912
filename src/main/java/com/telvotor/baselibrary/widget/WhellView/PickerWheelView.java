/*
 * Draws a vertical list of items around a centre line and moves it by dragging, flinging and
 * tapping, with mScroll as the one position that drawing, index lookup and callbacks all read. A
 * drag changes mScroll directly through moveTo. A fling or snap runs on an OverScroller that
 * mScrollRunnable advances once per animation frame; a finished fling snaps to the nearest row and
 * a finished snap calls picked. moveTo fires onWheeled whenever the rounded row changes, and
 * picked fires onPicked. Setters that change the row height re-apply the current index so the same
 * item stays centred.
 */
package com.telvotor.baselibrary.widget.WhellView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.Collections;
import java.util.List;

/**
 * SinglePicker的滚轮：拖动、惯性滑动，停下后对齐到离中线最近的一项；点中上下某行则滚到该行。
 * 行高为文字高度与maxTextHeight中较大者的1.5倍。
 */
class PickerWheelView extends View {

    /**
     * Both methods receive an index already reduced to 0..size-1, and neither is called while the
     * list is empty.
     */
    interface Callback {
        /** 中间一项变了（滚动中） */
        void onWheeled(int index);

        /** 停稳在某一项 */
        void onPicked(int index);
    }

    private static final float LINE_SPACING = 1.5f;
    private static final int LINE_COLOR = 0xFFDCDCDC;
    /**
     * Duration in milliseconds of the startScroll animation that aligns a row.
     */
    private static final int SNAP_DURATION = 200;

    /**
     * mScrollRunnable keeps running only in FLING or SNAP; switching to any other state stops it
     * on its next frame.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAG = 1;
    private static final int STATE_FLING = 2;
    private static final int STATE_SNAP = 3;

    /**
     * Starts empty so size(), isEmpty() and iteration work before setItems; after that it holds
     * the caller's list itself.
     */
    private List<?> mItems = Collections.emptyList();
    private boolean mLoop;
    private int mItemsVisible = 7;
    private boolean mLineVisible = true;
    private int mSelectedTextColor = Color.BLACK;
    private int mUnSelectedTextColor = Color.GRAY;
    /**
     * Zero means the row height comes from the font alone.
     */
    private int mMaxTextHeight;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    /**
     * Obtained on the first touch event and recycled on UP or CANCEL.
     */
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    // 中线距第0项中心的滚动距离(px)
    private int mScroll;
    private int mState = STATE_IDLE;
    private float mDownY;
    /**
     * Advances only by the whole pixels already applied, so sub-pixel movement carries over to the
     * next MOVE.
     */
    private float mLastY;
    /**
     * Last index reported or resynced, so onWheeled fires once per change; -1 means no item.
     */
    private int mLastWheeled = -1;
    private Callback mCallback;

    PickerWheelView(Context context) {
        super(context);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(LINE_COLOR);
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * items为SinglePicker持有的列表，内容变了要调itemsChanged
     */
    void setItems(List<?> items) {
        mItems = items;
        itemsChanged();
    }

    /**
     * Stops any animation and clamps mScroll into the new bounds: with a row height of 60,
     * shrinking to 3 items moves scroll 540 to 120 (row 2). mLastWheeled is resynced without
     * firing onWheeled, and requestLayout is needed because the width depends on the widest item.
     */
    void itemsChanged() {
        mScroller.forceFinished(true);
        mState = STATE_IDLE;
        mScroll = clamp(mScroll);
        mLastWheeled = getCurrentIndex();
        requestLayout();
        invalidate();
    }

    void setSelectedIndex(int index) {
        mScroller.forceFinished(true);
        mState = STATE_IDLE;
        // In loop mode the scroll is not clamped, so an index past the end stays as given; no
        // callback fires.
        mScroll = clamp(index * getItemHeight());
        mLastWheeled = getCurrentIndex();
        invalidate();
    }

    void setLoop(boolean loop) {
        // The index is read before mLoop changes because getCurrentIndex depends on it; -1 for an
        // empty list becomes 0.
        int index = getCurrentIndex();
        mLoop = loop;
        setSelectedIndex(Math.max(index, 0));
    }

    void setItemsVisible(int itemsVisible) {
        mItemsVisible = itemsVisible;
        requestLayout();
    }

    void setLineVisible(boolean lineVisible) {
        mLineVisible = lineVisible;
        invalidate();
    }

    void setTextColors(int selectedTextColor, int unSelectedTextColor) {
        mSelectedTextColor = selectedTextColor;
        mUnSelectedTextColor = unSelectedTextColor;
        invalidate();
    }

    void setTextSize(float textSizePx) {
        // The index is read under the old row height, then mScroll is rebuilt with the new one.
        int index = getCurrentIndex();
        mTextPaint.setTextSize(textSizePx);
        setSelectedIndex(Math.max(index, 0));
        requestLayout();
    }

    void setMaxTextHeight(int maxTextHeight) {
        int index = getCurrentIndex();
        mMaxTextHeight = maxTextHeight;
        setSelectedIndex(Math.max(index, 0));
        requestLayout();
    }

    private int getItemHeight() {
        Paint.FontMetricsInt fm = mTextPaint.getFontMetricsInt();
        // Example: ascent -15 and descent 4 give 19, which beats a max height of 0, so 19 * 1.5 =
        // 28.5 truncates to 28. The minimum of 1 keeps every division by the row height defined.
        return Math.max(1, (int) (Math.max(fm.descent - fm.ascent, mMaxTextHeight) * LINE_SPACING));
    }

    /**
     * 中线所在项的下标，无数据时-1
     */
    private int getCurrentIndex() {
        int size = mItems.size();
        if (size == 0) {
            return -1;
        }
        // Rounds to the nearest row: with a row height of 28, scroll 43 gives 1.54, so row 2, and
        // scroll 41 gives row 1.
        int row = Math.round((float) mScroll / getItemHeight());
        if (mLoop) {
            // Maps negative rows too: row -1 with 5 items gives (-1 % 5 + 5) % 5 = 4.
            return (row % size + size) % size;
        }
        return Math.max(0, Math.min(row, size - 1));
    }

    private int clamp(int scroll) {
        if (mLoop) {
            return scroll;
        }
        // Without looping the scroll stays between row 0 and row size-1; an empty list pins it to
        // 0.
        return Math.max(0, Math.min(scroll, Math.max(0, mItems.size() - 1) * getItemHeight()));
    }

    private void moveTo(int scroll) {
        mScroll = clamp(scroll);
        int index = getCurrentIndex();
        if (index != mLastWheeled) {
            mLastWheeled = index;
            if (index >= 0 && mCallback != null) {
                mCallback.onWheeled(index);
            }
        }
        invalidate();
    }

    private void scrollToRow(int row) {
        int target = clamp(row * getItemHeight());
        // Already aligned, so there is no animation, but onPicked still fires.
        if (target == mScroll) {
            picked();
            return;
        }
        mScroller.startScroll(0, mScroll, 0, target - mScroll, SNAP_DURATION);
        mState = STATE_SNAP;
        // Removing first keeps a single runnable posted; two would advance the scroller twice per
        // frame.
        removeCallbacks(mScrollRunnable);
        postOnAnimation(mScrollRunnable);
    }

    private void snap() {
        scrollToRow(Math.round((float) mScroll / getItemHeight()));
    }

    private void picked() {
        mState = STATE_IDLE;
        int index = getCurrentIndex();
        if (index < 0) {
            return;
        }
        // 循环时把滚动距离归回第一圈，免得越滚越大
        mScroll = index * getItemHeight();
        if (mCallback != null) {
            mCallback.onPicked(index);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the touch goes to the default View handling, so there is no drag or tap.
        if (mItems.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = y;
                mLastY = y;
                // A touch during a fling or snap catches the wheel; the DRAG state makes the
                // pending runnable return.
                if (!mScroller.isFinished()) {
                    // 滚动中按下即停住并开始拖动
                    mScroller.forceFinished(true);
                    mState = STATE_DRAG;
                    // Stops a scrolling parent from taking over the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mState != STATE_DRAG && Math.abs(y - mDownY) > mTouchSlop) {
                    mState = STATE_DRAG;
                    // Restarting from the current y keeps the content from jumping by the slop
                    // distance.
                    mLastY = y;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mState == STATE_DRAG) {
                    int dy = (int) (y - mLastY);
                    if (dy != 0) {
                        mLastY += dy;
                        // Finger movement down lowers mScroll, which brings earlier rows toward
                        // the centre.
                        moveTo(mScroll - dy);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mState == STATE_DRAG) {
                    // Pixels per second, capped at the system maximum fling speed.
                    mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                    int velocity = (int) mVelocityTracker.getYVelocity();
                    if (Math.abs(velocity) > mMinFlingVelocity) {
                        // In loop mode the bounds are half the int range, which leaves room to add
                        // without overflow; otherwise the bounds are 0 to the last row's scroll.
                        int min = mLoop ? Integer.MIN_VALUE / 2 : 0;
                        int max = mLoop ? Integer.MAX_VALUE / 2 : clamp(Integer.MAX_VALUE / 2);
                        mScroller.fling(0, mScroll, 0, -velocity, 0, 0, min, max);
                        mState = STATE_FLING;
                        removeCallbacks(mScrollRunnable);
                        postOnAnimation(mScrollRunnable);
                    } else {
                        snap();
                    }
                } else {
                    // 点击：滚到点中的那一行
                    performClick();
                    // Rows from the centre to the tap: a height of 196 and row height 28 put a tap
                    // at y 150 at (150 - 98) / 28 = 1.86, so 2 rows below; a tap on the centre row
                    // scrolls to the same row and fires onPicked.
                    int rows = Math.round((y - getHeight() / 2f) / getItemHeight());
                    scrollToRow(Math.round((float) mScroll / getItemHeight()) + rows);
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag still snaps; a cancelled tap does nothing.
                if (mState == STATE_DRAG) {
                    snap();
                }
                recycleVelocityTracker();
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * 惯性滑动和对齐的动画，每帧推进一次
     */
    private final Runnable mScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // itemsChanged, setSelectedIndex and a new touch set another state, which ends the
            // animation here.
            if (mState != STATE_FLING && mState != STATE_SNAP) {
                return;
            }
            if (mScroller.computeScrollOffset()) {
                moveTo(mScroller.getCurrY());
            }
            if (mScroller.isFinished()) {
                // A fling stops anywhere and so is followed by a snap; a finished snap is where
                // the item is picked.
                if (mState == STATE_FLING) {
                    snap();
                } else {
                    picked();
                }
            } else {
                postOnAnimation(this);
            }
        }
    };

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        // Width comes from the widest String.valueOf of every item, so the whole list is measured
        // each time.
        for (Object item : mItems) {
            maxWidth = Math.max(maxWidth, mTextPaint.measureText(String.valueOf(item)));
        }
        int width = (int) maxWidth + getPaddingLeft() + getPaddingRight();
        // Height is the visible row count times the row height, plus padding.
        int height = getItemHeight() * mItemsVisible + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = mItems.size();
        int itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        if (size > 0) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            int centerRow = Math.round((float) mScroll / itemHeight);
            // Half the rows that fit plus 2 on each side: a height of 196 with rows of 28 draws
            // centreRow - 5 through centreRow + 5.
            int rows = getHeight() / itemHeight / 2 + 2;
            for (int row = centerRow - rows; row <= centerRow + rows; row++) {
                int index = row;
                if (mLoop) {
                    index = (row % size + size) % size;
                } else if (row < 0 || row >= size) {
                    continue;
                }
                // Row 0 sits on the centre line when mScroll is 0.
                float y = centerY + (float) row * itemHeight - mScroll;
                // Selected while within half a row of the centre line.
                boolean selected = Math.abs(y - centerY) < itemHeight / 2f;
                int color = selected ? mSelectedTextColor : mUnSelectedTextColor;
                // 离中线越远越淡
                float fade = Math.max(0.2f, 1f - Math.abs(y - centerY) / (centerY + itemHeight));
                mTextPaint.setColor(color);
                // Applied after setColor, because setColor also replaces the alpha.
                mTextPaint.setAlpha((int) (Color.alpha(color) * fade));
                // Subtracting half of ascent + descent centres the glyphs vertically on y.
                canvas.drawText(String.valueOf(mItems.get(index)), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2f, mTextPaint);
            }
        }
        if (mLineVisible) {
            // The two lines mark the top and bottom of the centre row.
            canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, mLinePaint);
            canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, mLinePaint);
        }
    }
}
