/*
 * Callback the popups use to return the chosen or typed string.
 */
package com.telvotor.baselibrary.dialog;

public interface OnConfirm {
    void onConfirm(String s);
}
