/*
 * Converts a step count into distance and energy using a fixed 0.6 m step length, returning raw
 * floats or strings truncated, never rounded up, to one or two decimals. The string methods wrap
 * the float methods, and a zero count is returned as plain "0" rather than a padded decimal.
 */
package com.telvotor.app.home;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class StepArithmetic {

    /**
     * 根据步数计算热量
     *
     * @param stepCount 步数
     * @return 热量
     */

    public static String getKCalorieString(int stepCount) {
        // 创建一个十进制格式化器
        DecimalFormat formatter = new DecimalFormat("0.0");
        // 设置最后一位舍去
        formatter.setRoundingMode(RoundingMode.DOWN);
        // For 10000 steps the value is 0.37296, truncated to "0.3".
        String strReal = formatter.format(StepArithmetic.getKCalorie(stepCount));
        if (stepCount == 0)
            strReal = "0";
        return strReal;
    }

    /**
     * 公里
     */
    public static String getDistanceString(int stepCount) {
        if (stepCount == 0) {
            return "0";
        }
        DecimalFormat formatter = new DecimalFormat("0.00");
        // 设置最后一位舍去
        formatter.setRoundingMode(RoundingMode.DOWN);
        // For 1234 steps: 0.6 × 1234 / 1000 = 0.7404 km, formatted as "0.74".
        float distance = getKmDistance(stepCount);
        return formatter.format(distance);
    }

    /**
     * 热量
     */
    public static String getCalorieString(int stepCount) {
        DecimalFormat formatter = new DecimalFormat("0.00");
        // 设置最后一位舍去
        formatter.setRoundingMode(RoundingMode.DOWN);
        float distance = StepArithmetic.getCalorie(stepCount);
        String dt = formatter.format(distance);
        if (stepCount == 0)
            dt = "0";
        return dt;
    }

    /**
     * 根据步数计算热量
     *
     * @param stepCount 步数
     * @return 热量
     */
    public static float getCalorie(int stepCount) {
        // 0.6 m per step × 60 × 1.036 / 1000; 10000 steps gives about 372.96.
        float K = stepCount * 0.6f * 60 * 1.036f / 1000;
        return K;
    }

    /**
     * 根据步数计算行走距离，米，
     *
     * @param stepCount 步数
     * @return 行走距离（米）
     */
    public static float getDistance(int stepCount) {
        // Returns meters, unlike getKmDistance: 1000 steps gives 600.
        float stepLen = 0.6f;
        return stepCount * stepLen;
    }

    /**
     * 根据步数计算热量
     *
     * @param stepCount 步数
     * @return 热量
     */
    public static float getKCalorie(int stepCount) {
        // Same formula divided by a further 1000, so the result equals getCalorie / 1000.
        float K = stepCount * 0.6f * 60 * 1.036f / 1000 / 1000;
        return K;
    }

    /**
     * 根据步数计算行走距离，公里，米转公里
     *
     * @param stepCount 步数
     * @return 行走距离（千米）
     */
    public static float getKmDistance(int stepCount) {
        float stepLen = 0.6f;
        return stepLen * stepCount / 1000;
    }

}
