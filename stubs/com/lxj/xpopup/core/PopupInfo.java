/*
 * Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (XPopup is not served by the registry here).
 * Written from the app's callers: the options XPopup.Builder collects and BasePopupView reads
 * when it shows, dismisses and lays out a popup. AddClockActivity fills one by hand; FriendsPopup
 * reads isDarkTheme and borderRadius.
 */
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    /** Back closes the popup (after the popup's own onBackPressed() declined it). */
    public Boolean isDismissOnBackPressed = true;
    /** A tap outside the popup's content closes it. */
    public Boolean isDismissOnTouchOutside = true;
    /** The built-in popups (confirm, attach list) close themselves after a button or an item. */
    public Boolean autoDismiss = true;
    /** Dims the activity behind the popup. */
    public Boolean hasShadowBg = true;
    /** Asked for a blurred background; the stand-in dims instead (see BasePopupView). */
    public boolean hasBlurBg = false;
    /** The popup drops its views after dismissal; showing it again inflates it anew. */
    public boolean isDestroyOnDismiss = false;
    /** The popup takes focus when shown, so the back key reaches it first. */
    public Boolean isRequestFocus = true;
    /** Shows the soft keyboard for the popup's first EditText when shown. */
    public Boolean autoOpenSoftInput = false;
    /** Touches outside the popup's content also reach the views below it. */
    public boolean isClickThrough = false;
    /** Anchor of an AttachPopupView. */
    public View atView;
    public int offsetX;
    public int offsetY;
    /** An AttachPopupView is centred on its anchor instead of aligned to its left edge. */
    public boolean isCenterHorizontal = false;
    public boolean isDarkTheme = false;
    /** Corner radius, in pixels, of the built-in popups' backgrounds. */
    public float borderRadius = 15f;
}
