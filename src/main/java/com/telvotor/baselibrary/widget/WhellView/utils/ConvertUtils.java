/*
 * Converts dp to px, rounding to the nearest pixel: 10 dp at density 1.5 gives 15.
 */
package com.telvotor.baselibrary.widget.WhellView.utils;

import android.content.Context;

public class ConvertUtils {

    /**
     * dp转px
     */
    public static int toPx(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
