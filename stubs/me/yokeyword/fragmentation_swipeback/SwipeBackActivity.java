// Stand-in for me.yokeyword.fragmentation_swipeback.SwipeBackActivity of Fragmentation's
// swipe-back module (not served here), written from the app's callers: a SupportActivity whose
// setSwipeBackEnable(boolean) switches "swipe from the left edge to close" on or off (on at first).
// The stand-in closes the activity when a touch that starts at the left edge is released more
// than a third of the window's width to the right; it draws no sliding animation.
package me.yokeyword.fragmentation_swipeback;

import android.view.MotionEvent;

import me.yokeyword.fragmentation.SupportActivity;

public class SwipeBackActivity extends SupportActivity {

    private static final float EDGE_DP = 20f;

    private boolean swipeBackEnable = true;
    private boolean edgeTouch;
    private float downX;

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
        edgeTouch = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeBackEnable) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    edgeTouch = downX <= EDGE_DP * getResources().getDisplayMetrics().density;
                    break;
                case MotionEvent.ACTION_UP:
                    if (edgeTouch && ev.getX() - downX > getWindow().getDecorView().getWidth() / 3f) {
                        edgeTouch = false;
                        finish();
                        return true;
                    }
                    edgeTouch = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    edgeTouch = false;
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
