/*
 * Stand-in for the watch vendor SDK's receiver of live watch data: heart rate, blood pressure and
 * today's step count, each to the one listener set.
 */
package devicesdk;

import android.content.Context;

import command.StepChangeListener;
import simwatch.WatchEngine;
import watchsdk.RateChangeListener;

public class DataProcessing {
    private static DataProcessing instance;

    private DataProcessing() {
    }

    public static synchronized DataProcessing getInstance(Context context) {
        WatchEngine.attach(context);
        if (instance == null) {
            instance = new DataProcessing();
        }
        return instance;
    }

    public void setBloodPressureListener(BloodPressureListener listener) {
        WatchEngine.setBloodPressureListener(listener);
    }

    public void setRateChangeListener(RateChangeListener listener) {
        WatchEngine.setRateChangeListener(listener);
    }

    public void setStepChangeListener(StepChangeListener listener) {
        WatchEngine.setStepChangeListener(listener);
    }
}
