/*
 * Keeps one Vibrator, taken from the system service of the first Context passed to getInstance;
 * later calls return that same instance and ignore their context.
 */
package com.telvotor.baselibrary.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtils {

    private static VibratorUtils mKqwVibrator;
    private Vibrator mVibrator;
    private Context mContext;

    private VibratorUtils(Context context) {
        this.mContext = context;
        this.mVibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public static VibratorUtils getInstance(Context context) {
        if (mKqwVibrator == null) {
            mKqwVibrator = new VibratorUtils(context);
        }
        return mKqwVibrator;
    }

    //震动效果：等待1s后，震动2s，等待1s后，震动3s
    //通过repeat参数设置是否重复，-1为不重复
    public void repeatVibrate(int repeat) {
        // The repeat value is an index into this pattern where looping restarts, so 0 loops the
        // whole pattern until cancle is called.
        long pattern[] = {1000, 2000, 1000, 3000};
        mVibrator.vibrate(pattern, repeat);
    }

    public void vibrate(long duration) {
        mVibrator.vibrate(duration);
    }

    public void cancle() {
        mVibrator.cancel();
    }

}
