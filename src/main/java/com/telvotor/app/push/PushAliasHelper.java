/*
 * Derives a push alias from the stored user ID and registers it with JPush on the main thread.
 * setAlias stores the context and posts a message to a main-looper handler. The handler hashes the
 * user ID, rotates the hash and calls setAliasAndTags. The callback posts the same message again
 * after a timeout code, so the alias is recomputed from stored data on each attempt.
 */
package com.telvotor.app.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MD5Util;
import com.telvotor.baselibrary.utils.SpHelper;

import java.util.Set;

/**
 * @描述 单例
 **/
public class PushAliasHelper {

    private static PushAliasHelper mInstance;
    public String TAG = PushAliasHelper.class.getSimpleName();

    /**
     * Creates the single shared instance on the first call, taking the class lock only while it is
     * still null.
     */
    public static PushAliasHelper getInstance() {
        if (mInstance == null) {
            synchronized (PushAliasHelper.class) {
                if (mInstance == null) {
                    mInstance = new PushAliasHelper();
                }
            }
        }
        return mInstance;
    }

    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Bound to the main looper, so the alias work runs on the main thread even when setAlias is
     * called from a background thread in LoginViewModel.login.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:

                    // The user ID is read when the message is handled, not when it is posted; an
                    // empty ID makes the attempt a no-op.
                    String userId = SpHelper.getUserId();
                    if (!TextUtils.isEmpty(userId)) {
                        try {

                            String md5 = MD5Util.encrypt(userId);
                            String md516 = MD5Util.encrypt16(md5);

                            if (!TextUtils.isEmpty(md516) && md516.length() >= 16) {
                                String substring0 = md516.substring(0, 5);
                                String substring1 = md516.substring(5, md516.length());
                                LogUtils.e("-------userId==" + userId + "===md5==" + md5 + "-----md516==" + md516 + "===5=" + substring0 + "===11=" + substring1);
                                // Moves the first five characters to the end: a 16-character hash
                                // abcdefghijklmnop yields fghijklmnopabcde.
                                String alias = substring1 + substring0;
                                LogUtils.e("------alias==" + alias);
                                JPushInterface.setAliasAndTags(
                                        context, //此处代表上下文，也即是传递几初始化sdk的context,不能为null
                                        alias, // 别名
                                        null,
                                        // 不需要设置标签的时候直接传递null
                                        mAliasCallback); // 设置结果的回调
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    break;
                default:
                    break;
            }
        }
    };

    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        public void gotResult(int code, String alias, Set<String> tags) {

            switch (code) {
                case 0://成功
                    Log.i(TAG, "Set tag and alias success");
                    break;
                case 6002://重试
                    Log.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    // Code 6002 posts the set-alias message again after 10 * 1000 = 10,000 ms;
                    // handleMessage ignores the alias carried in the message and rebuilds it.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 10 * 1000);
                    break;
                default:
                    String logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }
        }
    };
    private Context context;

    public void setAlias(Context context) {
        this.context = context;
        mHandler.sendEmptyMessageDelayed(MSG_SET_ALIAS, 0);
    }


}
