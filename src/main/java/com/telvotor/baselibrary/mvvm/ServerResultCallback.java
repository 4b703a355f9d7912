/*
 * Callback for DataRepository requests: onSucceed receives the raw body text, onFailed a
 * displayable error message.
 */
package com.telvotor.baselibrary.mvvm;

public interface ServerResultCallback {
    void onSucceed(String string);
    void onFailed(String error);
}
