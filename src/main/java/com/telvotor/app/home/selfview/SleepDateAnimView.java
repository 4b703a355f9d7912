/*
 * Stacks a 30dp header row of three text views above a weighted area that holds a SleepDateView
 * covered by a background-colored overlay. When the layout bounds change, the overlay slides right
 * by its own width over 1500ms and is then set GONE, uncovering the chart. The chart's listener
 * fills the header with the selected item's title, start and end times, colored by sleep type, and
 * slides the row in from above. When the listener reports nothing to show, it clears the texts.
 * setData forwards the list to the chart.
 */
package com.telvotor.app.home.selfview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvotor.app.home.bean.SleepDateBean;
import com.telvotor.app.home.enumbean.SleepType;
import com.telvotor.baselibrary.utils.DensityUtil;

import java.util.List;

/**
 * 睡眠状态View
 *
 */
public class SleepDateAnimView extends LinearLayout {
    private Animation animation;
    private View animView;
    private static final int VIEW_MARGIN_BOTTOM = 30; // dp
    private SleepDateView sleepDateView;
    private LinearLayout linearLayout;
    private TextView startView, endView, titleView;

    // 颜色
    private static final String BACKGROUND_COLOR = "#FFF7F9FA";
    private static final String DEEP_SLEEP_COLOR = "#FF8463D7"; // 深度睡眠
    private static final String LIGHT_SLEEP_COLOR = "#FFBBA2EE"; // 浅睡
    private static final String WIDE_AWAKE_COLOR = "#FFF6B247"; // 醒着
    private Animation showAnim, hideAnim;

    public SleepDateAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        //规定整体布局为垂直方向
        setOrientation(VERTICAL);
        linearLayout = new LinearLayout(context);
        // Fixed 30dp height for the header row; its children are centered both ways.
        LayoutParams linearLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, VIEW_MARGIN_BOTTOM));
        linearLayout.setOrientation(HORIZONTAL);
        linearLayout.setLayoutParams(linearLayoutParam);
        linearLayout.setGravity(Gravity.CENTER);
        addView(linearLayout);
        //标题
        titleView = new TextView(context);
        LayoutParams titleParam = new LayoutParams(LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleView.setTextSize(15);
        titleView.setLayoutParams(titleParam);
        linearLayout.addView(titleView);

        startView = new TextView(context);
        LayoutParams typeParam = new LayoutParams(LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 50dp horizontal margins on the middle text keep the three header texts apart.
        typeParam.setMargins(DensityUtil.dip2px(context, 50), 0, DensityUtil.dip2px(context, 50), 0);
        startView.setTextSize(15);
        startView.setLayoutParams(typeParam);
        linearLayout.addView(startView);
        //结束时间
        endView = new TextView(context);
        LayoutParams endViewParam = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        endView.setTextSize(15);
        endView.setGravity(Gravity.RIGHT);
        endView.setLayoutParams(endViewParam);
        linearLayout.addView(endView);
        RelativeLayout relativeLayout = new RelativeLayout(context);
        // Zero height with weight 1 lets this area take all the height left below the header.
        LayoutParams relativeLayoutParam = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 0));
        relativeLayoutParam.weight = 1.0f; // 占满剩余高度
        relativeLayout.setLayoutParams(relativeLayoutParam);
        addView(relativeLayout);
        //睡眠数据图
        sleepDateView = new SleepDateView(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        sleepDateView.setLayoutParams(lp);
        relativeLayout.addView(sleepDateView);
        // 列表刚加载动画遮挡View
        animView = new View(context);
        LayoutParams lp2 = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The 30dp bottom margin leaves the bottom strip of the chart uncovered while the overlay
        // is showing.
        lp2.setMargins(0, 0, 0, DensityUtil.dip2px(context, 30));
        animView.setLayoutParams(lp2);
        animView.setBackgroundColor(Color.parseColor(BACKGROUND_COLOR));
        // Added after the chart, so it draws on top of it.
        relativeLayout.addView(animView);

        // 动画显示
        showAnim = new TranslateAnimation(0, 0, -DensityUtil.dip2px(context, 30), 0);
        showAnim.setDuration(300);
        // 获取数据回调
        sleepDateView.setOnClickGetSleepStateListener(new SleepDateView.OnClickGetSleepStateListener() {
            @Override
            public void sleepState(SleepDateBean sleepDateBean, boolean isShow) {
                if (isShow) {
                    // A type other than these three keeps the colors of the previous selection.
                    if (sleepDateBean.getType() == SleepType.DEEP_SLEEP.getType()) {
                        titleView.setTextColor(Color.parseColor(DEEP_SLEEP_COLOR));
                        startView.setTextColor(Color.parseColor(DEEP_SLEEP_COLOR));
                        endView.setTextColor(Color.parseColor(DEEP_SLEEP_COLOR));
                    } else if (sleepDateBean.getType() == SleepType.LIGHT_SLEEP.getType()) {
                        titleView.setTextColor(Color.parseColor(LIGHT_SLEEP_COLOR));
                        startView.setTextColor(Color.parseColor(LIGHT_SLEEP_COLOR));
                        endView.setTextColor(Color.parseColor(LIGHT_SLEEP_COLOR));
                    } else if (sleepDateBean.getType() == SleepType.WIDE_AWAKE.getType()) {
                        titleView.setTextColor(Color.parseColor(WIDE_AWAKE_COLOR));
                        startView.setTextColor(Color.parseColor(WIDE_AWAKE_COLOR));
                        endView.setTextColor(Color.parseColor(WIDE_AWAKE_COLOR));
                    }
                    titleView.setText(sleepDateBean.getTitle());
                    startView.setText(sleepDateBean.getStratTime() + " 开始");
                    endView.setText(sleepDateBean.getEndTime() + " 结束");
                    // Calling start again restarts the slide on each new selection.
                    linearLayout.setAnimation(showAnim);
                    showAnim.start();
                } else {
                    // The row has a fixed height, so clearing the texts keeps its space.
                    titleView.setText("");
                    startView.setText("");
                    endView.setText("");
                }
            }
        });
    }

    /* 刚加载View列表时的动画
     * */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs only when the bounds changed, once the overlay has its width, so the slide distance
        // equals its full width.
        if (changed) {
            // 动画隐藏
            animation = new TranslateAnimation(0, animView.getWidth(), 0, 0);
            animation.setDuration(1500);
            animView.setAnimation(animation);
            //为动画设置监听
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    //动画结束后隐藏遮挡View
                    goneAnimView();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            animation.start();
        }
    }

    public void goneAnimView() {
        animView.setVisibility(GONE);
    }

    /**
     * 设置数据
     */
    public void setData(List<SleepDateBean> data) {
        // The header stays empty until the chart reports a selection through the listener.
        sleepDateView.setData(data);
    }
}
