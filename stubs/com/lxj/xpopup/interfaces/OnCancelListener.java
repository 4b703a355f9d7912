/*
 * Stand-in for XPopup's com.lxj.xpopup.interfaces.OnCancelListener (XPopup is not served by the
 * registry here). Written from XPopup.Builder.asConfirm(...)'s caller (AppNotifyActivity, which
 * passes null): called when the cancel button of the confirm popup is tapped.
 */
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
