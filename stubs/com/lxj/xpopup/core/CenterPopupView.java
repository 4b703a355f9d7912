/*
 * Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView (XPopup is not served by the registry
 * here). Written from the app's callers: a popup whose layout (getImplLayoutId()) is shown in the
 * middle of the activity, its height capped by getMaxHeight().
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout createPopupContainer() {
        FrameLayout centerPopupContainer = new PopupContainer(getContext());
        centerPopupContainer.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return centerPopupContainer;
    }
}
