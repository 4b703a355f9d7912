/*
 * Stand-in for XPopup's com.lxj.xpopup.interfaces.OnConfirmListener (XPopup is not served by the
 * registry here). Written from its caller (AppNotifyActivity): called when the confirm button of
 * an XPopup.Builder.asConfirm(...) popup is tapped.
 */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
