/*
 * Stand-in for XPopup's com.lxj.xpopup.util.XPopupUtils (XPopup is not served by the registry
 * here). Written from the app's callers: getAppHeight(Context) caps the popups' heights
 * (getMaxHeight() returns 85% of it); createDrawable(color, radius) is FriendsPopup's background.
 */
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class XPopupUtils {

    /** Height in pixels of the area the app draws in (the display's height less system decor). */
    public static int getAppHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** A rectangle of the given colour with corners of the given radius in pixels. */
    public static Drawable createDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }
}
