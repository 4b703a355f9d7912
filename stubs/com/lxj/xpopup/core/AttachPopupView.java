/*
 * Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView (XPopup is not served by the registry
 * here). Written from the app's callers (FriendsPopup, the attach list of FriendsActivity): the
 * popup's layout sits in attachPopupContainer just below the anchor given by the builder's
 * atView(), moved by offsetX/offsetY, centred on the anchor when isCenterHorizontal; when it does
 * not fit below, it goes above the anchor. It is kept inside the activity's content.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout createPopupContainer() {
        attachPopupContainer = new PopupContainer(getContext());
        attachPopupContainer.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        return attachPopupContainer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        FrameLayout box = getPopupContainer();
        if (box == null || popupInfo == null) return;
        int w = box.getMeasuredWidth();
        int h = box.getMeasuredHeight();
        int x = popupInfo.offsetX;
        int y = popupInfo.offsetY;
        View anchor = popupInfo.atView;
        if (anchor != null) {
            int[] at = new int[2];
            int[] me = new int[2];
            anchor.getLocationInWindow(at);
            getLocationInWindow(me);
            int anchorLeft = at[0] - me[0];
            int anchorTop = at[1] - me[1];
            int anchorBottom = anchorTop + anchor.getHeight();
            x = (popupInfo.isCenterHorizontal ? anchorLeft + (anchor.getWidth() - w) / 2 : anchorLeft)
                    + popupInfo.offsetX;
            y = anchorBottom + popupInfo.offsetY;
            if (y + h > getHeight() && anchorTop - popupInfo.offsetY - h >= 0) {
                y = anchorTop - popupInfo.offsetY - h;
            }
        }
        x = Math.max(0, Math.min(x, getWidth() - w));
        y = Math.max(0, Math.min(y, getHeight() - h));
        box.layout(x, y, x + w, y + h);
    }
}
