/*
 * Wraps the blood oxygen chart in a layout and plays a reveal wipe over it. A plain panel in the
 * chart's background colour covers the plot, slides right by its own width over 1.5 seconds after
 * a size change, and is then hidden. The panel's 20 dp left and 30 dp bottom margins match the
 * chart's y-axis offset and time strip, so axis labels stay visible during the wipe.
 */
package com.telvotor.app.home.selfview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.telvotor.app.home.bean.BloodOxygenBean;
import com.telvotor.baselibrary.utils.DensityUtil;

import java.util.List;

public class BloodOxygenAnimView extends RelativeLayout {

    private BloodOxygenView bloodOxygenView;
    private View animView;
    private static final String BACKGROUND_COLOR = "#FFF7F9FA";
    private Animation animation;

    private static final int VIEW_MARGIN_LEFT = 20;
    private static final int VIEW_MARGIN_BOTTOM = 30;

    public BloodOxygenAnimView(Context context,@Nullable AttributeSet attrs){
        super(context,attrs);
        init(context);
    }

    private void init(Context context) {
        bloodOxygenView = new BloodOxygenView(context);
        bloodOxygenView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(bloodOxygenView);

        animView = new View(context);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(DensityUtil.dip2px(context, VIEW_MARGIN_LEFT), 0, 0, DensityUtil.dip2px(context, VIEW_MARGIN_BOTTOM));
        animView.setLayoutParams(layoutParams);
        animView.setBackgroundColor(Color.parseColor(BACKGROUND_COLOR));
        addView(animView);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed){
            //动画
            animation = new TranslateAnimation(0,animView.getWidth(),0,0);
            animation.setDuration(1500);
            animView.setAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {    //监听动画
                @Override
                public void onAnimationStart(Animation animation) {

                }


                @Override
                public void onAnimationEnd(Animation animation) {
                    // A view animation only moves where the panel is drawn, not its layout
                    // position, so without this the panel would jump back over the chart when the
                    // animation ends.
                    animView.setVisibility(GONE);
                }


                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            animation.start();
        }
    }

    /**
     * Only the inner chart gets the data; the wipe is started by layout changes, not by new data.
     */
    public void setData(List<BloodOxygenBean> oxygenBeans){
        bloodOxygenView.setData(oxygenBeans);
    }
}
