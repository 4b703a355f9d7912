/*
 * Lays a heart-rate chart out with a plain covering view on top of it, then slides that cover to
 * the right by its own width over 1.5 seconds and hides it, so the chart appears from left to
 * right. The cover's left and bottom margins match the chart's y-axis margin and bottom label
 * height, so the axis labels stay visible throughout. Data passes straight through to the chart
 * via setData.
 */
package com.telvotor.app.home.selfview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.telvotor.app.home.bean.HeartRateBean;
import com.telvotor.baselibrary.utils.DensityUtil;

import java.util.List;

public class HeartRateAnimView extends RelativeLayout {

    private HeartRateView heartRateView;
    private static final int VIEW_MARGIN_LEFT = 20;
    private static final int VIEW_MARGIN_BOTTOM = 30;
    private static final String BACKGROUND_COLOR = "#FFF7F9FA";


    private Animation animation;
    private View animView;

    public HeartRateAnimView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The chart is added first and the cover second, so the cover is drawn above it.
        heartRateView = new HeartRateView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        heartRateView.setLayoutParams(layoutParams);
        addView(heartRateView);

        animView = new View(context);
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // These 20dp and 30dp margins equal HeartRateView's LIFT_RIGHT_MARGIN and BOTTOM_HIGHT,
        // leaving the y-axis labels and x-axis labels uncovered.
        layoutParams1.setMargins(DensityUtil.dip2px(context, VIEW_MARGIN_LEFT), 0, 0, DensityUtil.dip2px(context, VIEW_MARGIN_BOTTOM));
        animView.setLayoutParams(layoutParams1);
        animView.setBackgroundColor(Color.parseColor(BACKGROUND_COLOR));
        addView(animView);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The cover's width is only known after layout, so the animation is built here, and only
        // when the size changes.
        if (changed) {
            // Moves the cover from its own position to one full width to the right, so at the end
            // it lies entirely past the chart area.
            animation = new TranslateAnimation(0, animView.getWidth(), 0, 0);
            animation.setDuration(1500);
            animView.setAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Without GONE the cover would snap back over the chart when the animation
                    // ends.
                    animView.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            animation.start();
        }

    }

    public void setData(List<HeartRateBean> heartRateBeans, String timeData) {
        heartRateView.setData(heartRateBeans, timeData);
    }
}
