/*
 * Stand-in for XPopup's com.lxj.xpopup.interfaces.OnSelectListener (XPopup is not served by the
 * registry here). Written from its caller (FriendsActivity): called with the position and text of
 * the item tapped in an XPopup.Builder.asAttachList(...) popup.
 */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
