/*
 * Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView (XPopup is not served by the registry
 * here). Written from the app's callers: a popup whose layout (getImplLayoutId()) is shown across
 * the bottom of the activity, its height capped by getMaxHeight().
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout createPopupContainer() {
        FrameLayout bottomPopupContainer = new PopupContainer(getContext());
        bottomPopupContainer.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return bottomPopupContainer;
    }
}
