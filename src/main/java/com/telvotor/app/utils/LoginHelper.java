/*
 * Gates features on a logged-in user, treating any non-empty string from SpHelper.getUserInfor as
 * logged in.
 */
package com.telvotor.app.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.telvotor.app.R;
import com.telvotor.app.registerandlogin.LoginActivity;
import com.telvotor.baselibrary.utils.SpHelper;
import com.telvotor.baselibrary.utils.ToastMsg;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class LoginHelper {
    public static IWXAPI mWxApi;

    /**
     * Returns true with no side effects when user info is stored. When none is stored, it opens
     * LoginActivity, shows a please-login toast and returns false.
     */
    public static boolean checkLogin(Context context) {
        if (TextUtils.isEmpty(SpHelper.getUserInfor())) {
            context.startActivity(new Intent(context, LoginActivity.class));
            ToastMsg.show(context,context.getString(R.string.please_login_first));
            return false;
        }
        return true;
    }

    public static boolean isLogin() {
        if (TextUtils.isEmpty(SpHelper.getUserInfor())) {
            return false;
        }
        return true;
    }
}
