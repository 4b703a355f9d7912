/*
 * Builds a scrollable bar of tabs and keeps its selection in step with a ViewPager.
 * setupWithViewPager attaches three listeners: an adapter observer that rebuilds every tab when
 * the data changes, a page listener that selects the tab of the shown page, and an adapter-change
 * listener that moves the observer to a new adapter. selectTab is the single place that changes
 * the selection. It marks the tab views, scrolls the chosen one into view, notifies the listeners
 * and moves the pager. Tab and TabView point at each other: a tap on the view calls Tab.select,
 * which goes back into selectTab. dispatchDraw paints the indicator under the selected view after
 * the children.
 */
package com.telvotor.app.sport.ui.widget.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动页面的标签栏：a row of tabs over a ViewPager, one per page title, like the Material TabLayout
 * but with its tab view public, so a page can restyle the text of a tab
 * ((TabView) ((LinearLayout) getChildAt(0)).getChildAt(i)).getTextView().
 * The only child is the tab strip, a horizontal LinearLayout holding one TabView per tab.
 */
public class TabLayout extends HorizontalScrollView {

    /** Tabs keep their own width and the row scrolls. */
    public static final int MODE_SCROLLABLE = 0;
    /** Tabs share the width of the bar. */
    public static final int MODE_FIXED = 1;
    /** In MODE_FIXED, tabs fill the bar in equal parts. */
    public static final int GRAVITY_FILL = 0;
    /** Tabs are centred with their own width. */
    public static final int GRAVITY_CENTER = 1;

    private static final int COLOR_SELECTED = 0xFFCA2D35;
    private static final int COLOR_NORMAL = 0xFF666666;

    /**
     * The only child of the scroll view. Tab views are added to it in the same order as tabs, so a
     * tab's position is also its child index.
     */
    private final LinearLayout tabStrip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Sizes of the indicator bar in pixels: 2dp high and 16dp wide.
     */
    private final int indicatorHeight;
    private final int indicatorWidth;
    private Tab selectedTab;
    private int tabMode = MODE_SCROLLABLE;
    private int tabGravity = GRAVITY_FILL;

    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    /**
     * Any notifyDataSetChanged on the adapter throws away every tab and rebuilds them from the
     * titles.
     */
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPagerAdapter();
        }

        @Override
        public void onInvalidated() {
            populateFromPagerAdapter();
        }
    };
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Both checks stop a loop with selectTab, which itself moves the pager. They also skip
            // a page that has no tab yet.
            if (getSelectedTabPosition() != position && position < tabs.size()) {
                selectTab(tabs.get(position));
            }
        }
    };
    /**
     * When the pager gets a new adapter, the observer moves over to it and the tabs are rebuilt.
     */
    private final ViewPager.OnAdapterChangeListener adapterChangeListener = (pager, oldAdapter, newAdapter) -> setPagerAdapter(newAdapter);

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip grow to at least the bar's width, so fixed or centred tabs have room to
        // spread.
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(COLOR_SELECTED);
        indicatorHeight = dp(2);
        indicatorWidth = dp(16);
        // Turns drawing back on for this view, so that dispatchDraw can paint the indicator.
        setWillNotDraw(false);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    // ---------------------------------------------------------------- tabs

    @NonNull
    public Tab newTab() {
        Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TabView(getContext(), tab);
        return tab;
    }

    public void addTab(@NonNull Tab tab) {
        // Only the first tab added is selected automatically; later tabs are added unselected.
        addTab(tab, tabs.isEmpty());
    }

    public void addTab(@NonNull Tab tab, boolean setSelected) {
        // The position is the list size before adding, so positions run 0, 1, 2 in the order tabs
        // are added.
        tab.position = tabs.size();
        tabs.add(tab);
        tab.view.update();
        tabStrip.addView(tab.view, tabLayoutParams());
        if (setSelected) {
            selectTab(tab);
        }
    }

    /**
     * Clears the selection without calling onTabUnselected, so listeners hear nothing when the
     * tabs are rebuilt.
     */
    public void removeAllTabs() {
        tabs.clear();
        tabStrip.removeAllViews();
        selectedTab = null;
        invalidate();
    }

    public int getTabCount() {
        return tabs.size();
    }

    @Nullable
    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    public void addOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        // Adding the same listener twice has no effect, so each listener hears every event once.
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(@NonNull OnTabSelectedListener listener) {
        selectedListeners.remove(listener);
    }

    public void setTabMode(int mode) {
        tabMode = mode;
        applyTabLayoutParams();
    }

    public int getTabMode() {
        return tabMode;
    }

    public void setTabGravity(int gravity) {
        tabGravity = gravity;
        applyTabLayoutParams();
    }

    public int getTabGravity() {
        return tabGravity;
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        // Zero width with weight 1 splits the strip into equal shares. Every other mode and
        // gravity pair keeps each tab at its text width.
        if (tabMode == MODE_FIXED && tabGravity == GRAVITY_FILL) {
            return new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        }
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
    }

    /**
     * Replaces the layout params of the tabs that already exist. Tabs added later get the current
     * params from tabLayoutParams() in addTab.
     */
    private void applyTabLayoutParams() {
        tabStrip.setGravity(tabGravity == GRAVITY_CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setLayoutParams(tabLayoutParams());
        }
        requestLayout();
    }

    /**
     * Selects tab (null: none). The listeners hear onTabUnselected for the tab selected before and
     * onTabSelected for the new one, or onTabReselected when it was selected already; the pager,
     * if any, moves to the tab's page.
     */
    void selectTab(@Nullable Tab tab) {
        Tab current = selectedTab;
        if (current == tab) {
            if (current != null) {
                // Iterates over a copy, so a listener can add or remove listeners during the
                // callback.
                for (OnTabSelectedListener l : new ArrayList<>(selectedListeners)) {
                    l.onTabReselected(current);
                }
            }
            return;
        }
        selectedTab = tab;
        for (Tab t : tabs) {
            // ViewGroup.setSelected also marks the view's children, so the TextView's colour state
            // list switches to the selected colour.
            t.view.setSelected(t == tab);
        }
        if (tab != null) {
            scrollToTab(tab);
        }
        invalidate();
        if (current != null) {
            for (OnTabSelectedListener l : new ArrayList<>(selectedListeners)) {
                l.onTabUnselected(current);
            }
        }
        if (tab != null) {
            for (OnTabSelectedListener l : new ArrayList<>(selectedListeners)) {
                l.onTabSelected(tab);
            }
            // Skipped when the pager already shows the page. Together with the check in
            // pageChangeListener, this ends the pager-to-tab-to-pager round trip after one step.
            if (viewPager != null && viewPager.getCurrentItem() != tab.position) {
                viewPager.setCurrentItem(tab.position);
            }
        }
    }

    private void scrollToTab(final Tab tab) {
        // Posted so it runs after layout, when the tab view has real left and width values. The
        // parent check skips tabs removed in the meantime.
        post(() -> {
            if (tab.view.getParent() == tabStrip) {
                // Centres the tab in the bar. For example, with a 400px bar and a tab at left 500
                // and 100 wide, it scrolls to 500 - 150 = 350.
                smoothScrollTo(tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2, 0);
            }
        });
    }

    // ---------------------------------------------------------------- pager

    /**
     * Shows one tab per page of the pager's adapter, titled with getPageTitle, and keeps the
     * selected tab and the current page the same. The tabs follow later changes of the adapter's
     * data (notifyDataSetChanged) or of the adapter itself. null detaches the bar from its pager.
     */
    public void setupWithViewPager(@Nullable ViewPager pager) {
        // Unhooks the previous pager first, so the bar never follows two pagers at once.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageChangeListener);
            viewPager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageChangeListener);
            pager.addOnAdapterChangeListener(adapterChangeListener);
            setPagerAdapter(pager.getAdapter());
        } else {
            setPagerAdapter(null);
        }
    }

    private void setPagerAdapter(@Nullable PagerAdapter adapter) {
        if (pagerAdapter != null) {
            pagerAdapter.unregisterDataSetObserver(adapterObserver);
        }
        pagerAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(adapterObserver);
        }
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (pagerAdapter == null) {
            return;
        }
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            Tab tab = newTab();
            tab.text = pagerAdapter.getPageTitle(i);
            addTab(tab, false);
        }
        if (count > 0 && viewPager != null) {
            // Clamps a page index that no longer exists. For example, if the pager was on page 3
            // and the adapter now has 2 pages, tab 1 is chosen, and selectTab then moves the pager
            // to it. Since removeAllTabs cleared the selection, listeners get onTabSelected rather
            // than onTabReselected.
            int current = Math.min(viewPager.getCurrentItem(), count - 1);
            selectTab(tabs.get(Math.max(current, 0)));
        }
    }

    // ---------------------------------------------------------------- drawing

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the children, so the bar lies on top of them. The parent check skips a tab
        // whose view is no longer in the strip.
        if (selectedTab != null && selectedTab.view.getParent() == tabStrip) {
            View v = selectedTab.view;
            // Uses the midpoint of the tab in the strip's coordinates, so the bar moves with the
            // tabs as they scroll. For example, a tab from 100 to 200px at 2x density gives an
            // indicator from 134 to 166.
            float center = tabStrip.getLeft() + (v.getLeft() + v.getRight()) / 2f;
            float bottom = getHeight() - getPaddingBottom();
            canvas.drawRect(center - indicatorWidth / 2f, bottom - indicatorHeight, center + indicatorWidth / 2f, bottom, indicatorPaint);
        }
    }

    // ---------------------------------------------------------------- types

    /** One tab: its title and place in the bar. */
    public static class Tab {
        private CharSequence text;
        /**
         * Stays -1 until addTab places the tab in a bar.
         */
        private int position = -1;
        private TabLayout parent;
        private TabView view;

        @Nullable
        public CharSequence getText() {
            return text;
        }

        @NonNull
        public Tab setText(@Nullable CharSequence text) {
            this.text = text;
            if (view != null) {
                view.update();
            }
            return this;
        }

        public int getPosition() {
            return position;
        }

        public boolean isSelected() {
            // Asks the owning bar, so the answer is correct right after any selectTab call. A tab
            // with no parent is never selected.
            return parent != null && parent.selectedTab == this;
        }

        public void select() {
            if (parent != null) {
                parent.selectTab(this);
            }
        }

        public TabView getView() {
            return view;
        }
    }

    /** The view of one tab in the strip: the title in a TextView; a tap selects the tab. */
    public static class TabView extends LinearLayout {
        private final Tab tab;
        private final TextView textView;

        TabView(Context context, Tab tab) {
            super(context);
            this.tab = tab;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            int padH = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
            setPadding(padH, 0, padH, 0);
            setMinimumHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics())));
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{COLOR_SELECTED, COLOR_NORMAL}));
            addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setClickable(true);
            // A tap goes through Tab.select, so it takes the same path as a programmatic
            // selection, including pager sync and listeners.
            setOnClickListener(v -> tab.select());
        }

        void update() {
            // Also used as the content description, so accessibility services read the tab title.
            textView.setText(tab.text);
            setContentDescription(tab.text);
        }

        public Tab getTab() {
            return tab;
        }

        public TextView getTextView() {
            return textView;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
