/*
 * Stand-in for the watch vendor SDK's feature checks: which functions the connected watch offers,
 * by check and bit. Answers what the simulated watch offers (SimulatedWatch.setSupported; a check
 * never set is supported).
 */
package device;

import android.content.Context;

import simwatch.WatchEngine;

public class FeatureSupportHelper {
    public static boolean isSupported(Context context, int mask) {
        return WatchEngine.supports("isSupported", mask);
    }

    public static boolean isSupport(Context context, int mask) {
        return WatchEngine.supports("isSupport", mask);
    }

    public static boolean isExtraSupported(Context context, int mask) {
        return WatchEngine.supports("isExtraSupported", mask);
    }

    public static boolean isFeatureSupported(Context context, int mask) {
        return WatchEngine.supports("isFeatureSupported", mask);
    }

    public static boolean isFunctionSupported(Context context, int mask) {
        return WatchEngine.supports("isFunctionSupported", mask);
    }

    public static boolean isExtendedFunctionSupported(Context context, int mask) {
        return WatchEngine.supports("isExtendedFunctionSupported", mask);
    }

    public static boolean supportsHealthFunction(Context context, int mask) {
        return WatchEngine.supports("supportsHealthFunction", mask);
    }

    public static boolean supportsSettingFunction(Context context, int mask) {
        return WatchEngine.supports("supportsSettingFunction", mask);
    }

    public static boolean supportsSportFunction(Context context, int mask) {
        return WatchEngine.supports("supportsSportFunction", mask);
    }

    public static boolean supportsWeatherFunction(Context context, int mask) {
        return WatchEngine.supports("supportsWeatherFunction", mask);
    }
}
