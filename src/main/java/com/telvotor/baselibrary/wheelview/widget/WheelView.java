/*
 * A ListView that acts as a picker wheel. It sizes itself to wheelSize rows of the adapter's
 * height, snaps to a row boundary when scrolling stops, styles the row under the vertical center
 * as selected, and reports that row's data index to the listener. Every setter that changes data,
 * size, loop or adapter goes through applySelectionLater, which posts one shared Runnable; that
 * Runnable clamps mSelection, scrolls that item to the center and fires the listener.
 * Scroll-driven changes go through refreshCurrentPosition instead, which reports only when the
 * centered index differs from mCurrentPosition.
 */
package com.telvotor.baselibrary.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.telvotor.baselibrary.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：显示wheelSize行，停止滚动时对齐到离中间最近的一行，中间一行为选中项。
 * 选中项停稳后、以及setSelection/setWheelData生效后(下一轮消息)回调OnWheelItemSelectedListener。
 * setSelection可在setWheelData之前调用，选中下标先保存，数据到位后再生效。
 */
public class WheelView<T> extends ListView {

    private static final int DEFAULT_TEXT_COLOR = 0xFF999999;
    private static final int DEFAULT_SELECTED_TEXT_COLOR = 0xFF000000;
    private static final int DEFAULT_TEXT_SIZE = 16; //sp
    private static final int LINE_COLOR = 0xFFDCDCDC;
    private static final int SNAP_DURATION = 150;

    private int mWheelSize = 3;
    private boolean mLoop = false;
    private List<T> mList = new ArrayList<>();
    /**
     * Data index asked for via setSelection, or last reached by scrolling; it is clamped only when
     * applied.
     */
    private int mSelection = 0;
    /**
     * Data index last reported to the listener; -1 means nothing has been reported yet for the
     * current data.
     */
    private int mCurrentPosition = -1;
    private ArrayWheelAdapter<T> mWheelAdapter;
    private Skin mSkin = Skin.None;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private OnWheelItemSelectedListener<T> mOnWheelItemSelectedListener;

    private String mExtraText;
    private int mExtraMargin;
    private final Paint mExtraPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 把保存的选中下标滚到中间并回调
     */
    private final Runnable mApplySelection = new Runnable() {
        // Returns without calling back while there is no adapter or no data, so a selection set
        // early stays stored until both exist.
        @Override
        public void run() {
            if (mWheelAdapter == null || mList.isEmpty()) {
                return;
            }
            // Clamps into the data range, e.g. 9 with 5 items becomes 4, and -2 becomes 0.
            mSelection = Math.max(0, Math.min(mSelection, mList.size() - 1));
            // Calls ListView's own setSelection, because this class's override only stores the
            // index and posts this Runnable again.
            WheelView.super.setSelection(getFirstPosition(mSelection));
            mCurrentPosition = mSelection;
            if (mOnWheelItemSelectedListener != null) {
                mOnWheelItemSelectedListener.onItemSelected(mSelection, mList.get(mSelection));
            }
        }
    };

    /**
     * Snaps the wheel to a row when scrolling goes idle, and restyles rows on every scroll step.
     */
    private final OnScrollListener mOnScrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState != SCROLL_STATE_IDLE) {
                return;
            }
            View first = getChildAt(0);
            int itemH = getItemH();
            if (first == null || itemH <= 0) {
                return;
            }
            // 对齐：第一行露出不到一半时滚走它，否则滚回它的顶部
            int distance = Math.abs(first.getTop()) > itemH / 2 ? first.getBottom() : first.getTop();
            // With a 100px row whose top is at -60, more than half is hidden, so distance is its
            // bottom, 40, and the list scrolls on by 40; with top at -30 it scrolls by -30 back.
            // When that scroll settles, the next idle pass finds distance 0 and reports the
            // centered item. If the list cannot scroll in that direction, for example at either
            // end, it reports right away.
            if (distance == 0 || !canScrollList(distance > 0 ? 1 : -1)) {
                refreshCurrentPosition();
            } else {
                smoothScrollBy(distance, SNAP_DURATION);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Keeps the selected style on whichever row currently crosses the vertical center.
            refreshVisibleItems();
        }
    };

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Removes the divider, scrollbar, overscroll glow and selector highlight so that only the rows
     * and this class's own lines are drawn.
     */
    private void init() {
        setDivider(null);
        setDividerHeight(0);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setCacheColorHint(Color.TRANSPARENT);
        mLinePaint.setColor(LINE_COLOR);
        // The separator lines are 1dp thick, converted to pixels.
        mLinePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        mExtraPaint.setTextAlign(Paint.Align.LEFT);
        setOnScrollListener(mOnScrollListener);
    }

    /**
     * Pushes the wheel's current data, size and loop settings into the adapter before attaching
     * it, so the adapter's padding and wrapping match this view.
     */
    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        mWheelAdapter = adapter;
        adapter.setData(mList);
        adapter.setWheelSize(mWheelSize);
        adapter.setLoop(mLoop);
        super.setAdapter(adapter);
        // The measured height depends on the adapter's row height, which only exists once an
        // adapter is set.
        requestLayout();
        applySelectionLater();
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    public void setWheelData(List<T> list) {
        mList = list != null ? list : new ArrayList<T>();
        // Forces the next centered item to be reported, even if it has the same index as before.
        mCurrentPosition = -1;
        if (mWheelAdapter != null) {
            mWheelAdapter.setData(mList);
        }
        applySelectionLater();
    }

    /**
     * 显示的行数，取奇数
     */
    public void setWheelSize(int wheelSize) {
        // Callers should pass an odd number, so that one row sits exactly in the middle. The
        // view's height changes, hence the new layout.
        mWheelSize = wheelSize;
        if (mWheelAdapter != null) {
            mWheelAdapter.setWheelSize(wheelSize);
        }
        requestLayout();
        applySelectionLater();
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
        if (mWheelAdapter != null) {
            mWheelAdapter.setLoop(loop);
        }
        applySelectionLater();
    }

    public void setStyle(WheelViewStyle style) {
        // Null means all defaults; a backgroundColor of -1 leaves the current background alone.
        mStyle = style != null ? style : new WheelViewStyle();
        if (mStyle.backgroundColor != -1) {
            setBackgroundColor(mStyle.backgroundColor);
        }
        refreshVisibleItems();
        invalidate();
    }

    /**
     * 选中行旁的附加文字（如单位），textSize和margin单位为px，margin从控件水平中线算起
     */
    public void setExtraText(String text, int textColor, int textSize, int margin, boolean bold) {
        mExtraText = text;
        mExtraMargin = margin;
        mExtraPaint.setColor(textColor);
        mExtraPaint.setTextSize(textSize);
        mExtraPaint.setFakeBoldText(bold);
        invalidate();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mOnWheelItemSelectedListener = listener;
    }

    /**
     * 选中第selection项（数据下标），生效后回调监听
     */
    @Override
    public void setSelection(int selection) {
        // Only stores the index; it is clamped and scrolled to on the next message, so it may be
        // called before data or an adapter is set.
        mSelection = selection;
        applySelectionLater();
    }

    /**
     * Removing the pending Runnable first merges several setter calls made in one pass into a
     * single apply and callback, and posting runs it after the pending layout.
     */
    private void applySelectionLater() {
        removeCallbacks(mApplySelection);
        post(mApplySelection);
    }

    /**
     * 让第index项停在中间时，列表第一行的位置
     */
    private int getFirstPosition(int index) {
        if (mLoop) {
            int size = mList.size();
            // With looping the wheel starts near the middle of Integer.MAX_VALUE rows, so it can
            // scroll far both ways. Rounding down to a multiple of size keeps position % size
            // equal to the data index. For 5 items, wheelSize 3 and index 2: 1073741823 / 5 * 5 =
            // 1073741820, plus 2 minus 1 gives 1073741821, so the center row is 1073741822, which
            // is 2 mod 5. Reached only with a non-empty list.
            return Integer.MAX_VALUE / 2 / size * size + index - mWheelSize / 2;
        }
        // Without looping the adapter's wheelSize/2 padding rows put data index i at the center
        // when row i is at the top.
        return index;
    }

    private int getItemH() {
        return mWheelAdapter != null ? mWheelAdapter.getItemHeightPx() : 0;
    }

    /**
     * 中线所在行的列表位置，没有则-1
     */
    private int getCenterPosition() {
        // Finds the row whose span holds the vertical midpoint, top inclusive and bottom
        // exclusive, so a boundary exactly at the middle belongs to the lower row.
        int center = getHeight() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTop() <= center && child.getBottom() > center) {
                return getFirstVisiblePosition() + i;
            }
        }
        return -1;
    }

    private void refreshCurrentPosition() {
        int position = getCenterPosition();
        if (position < 0 || mWheelAdapter == null) {
            return;
        }
        // Padding rows map to -1 and are ignored, so a blank row at the center never reaches the
        // listener.
        int index = mWheelAdapter.getDataIndex(position);
        // Skips a repeat report of the same index, e.g. when an idle state follows a snap that did
        // not change rows.
        if (index < 0 || index == mCurrentPosition) {
            return;
        }
        mCurrentPosition = index;
        mSelection = index;
        if (mOnWheelItemSelectedListener != null) {
            mOnWheelItemSelectedListener.onItemSelected(index, mList.get(index));
        }
    }

    /**
     * 中间一行用选中样式，其余行用普通样式
     */
    private void refreshVisibleItems() {
        // Converts the center row to a child index; when no row crosses the center the value is
        // negative and every row gets the normal style.
        int center = getCenterPosition() - getFirstVisiblePosition();
        int textSize = mStyle.textSize != -1 ? mStyle.textSize : DEFAULT_TEXT_SIZE;
        // The selected text size falls back to the normal size, not to a fixed default.
        int selectedTextSize = mStyle.selectedTextSize != -1 ? mStyle.selectedTextSize : textSize;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof TextView)) {
                continue;
            }
            TextView textView = (TextView) child;
            if (i == center) {
                textView.setTextColor(mStyle.selectedTextColor != -1 ? mStyle.selectedTextColor : DEFAULT_SELECTED_TEXT_COLOR);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);
                textView.setTypeface(mStyle.selectedTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            } else {
                textView.setTextColor(mStyle.textColor != -1 ? mStyle.textColor : DEFAULT_TEXT_COLOR);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                textView.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int itemH = getItemH();
        if (itemH > 0) {
            // Forces the height to exactly wheelSize rows, e.g. 3 rows of 90px gives 270px; before
            // an adapter is set, the normal measurement applies.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemH * mWheelSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void layoutChildren() {
        // Rows built or rebound during layout get their normal or selected style here, before they
        // are drawn.
        super.layoutChildren();
        refreshVisibleItems();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int itemH = getItemH();
        if (itemH <= 0) {
            return;
        }
        // Top edge of the center row; with a height of 3 rows of 90px it is (270 - 90) / 2 = 90.
        int top = (getHeight() - itemH) / 2;
        if (mSkin == Skin.Common) {
            canvas.drawLine(0, top, getWidth(), top, mLinePaint);
            canvas.drawLine(0, top + itemH, getWidth(), top + itemH, mLinePaint);
        }
        if (!TextUtils.isEmpty(mExtraText)) {
            Paint.FontMetrics fm = mExtraPaint.getFontMetrics();
            // Ascent is negative, so subtracting the mean of ascent and descent puts the text's
            // vertical middle on the view's middle.
            float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
            // The extra text starts mExtraMargin px to the right of the horizontal center, because
            // the paint is left-aligned.
            canvas.drawText(mExtraText, getWidth() / 2f + mExtraMargin, baseline, mExtraPaint);
        }
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    /**
     * Common：选中行上下各画一条分隔线；None：不画
     */
    public enum Skin {
        Common, None
    }

    /**
     * 样式，值为-1的项用默认值。文字大小单位sp
     */
    public static class WheelViewStyle {
        public int backgroundColor = -1;
        public int textColor = -1;
        public int selectedTextColor = -1;
        public int textSize = -1;
        public int selectedTextSize = -1;
        public boolean selectedTextBold;
    }
}
