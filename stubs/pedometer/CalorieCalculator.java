/*
 * Stand-in for the watch vendor SDK's step-to-distance and calorie estimate. Uses the user's
 * height and weight the app last gave the SDK (applyParams or setUserParams; 170 cm and 60 kg
 * before that): stride 0.415 x height walking, 0.65 x height running; calories = weight (kg)
 * x distance (km) x 0.8 walking, x 1.036 running. calculateDistance/calculateCalories take a
 * sport id and count outdoor running (1) as running, any other sport as walking.
 */
package pedometer;

import android.content.Context;

import simwatch.WatchEngine;

public class CalorieCalculator {
    private static CalorieCalculator instance;

    private CalorieCalculator() {
    }

    public static synchronized CalorieCalculator getInstance(Context context) {
        if (instance == null) {
            instance = new CalorieCalculator();
        }
        return instance;
    }

    private static int[] body() {
        int[] b = WatchEngine.userBody();
        return b != null ? b : new int[]{170, 60};
    }

    /** km; mode 0 walking, 1 running */
    public float getDistance(int steps, int mode) {
        float strideCm = body()[0] * (mode == 1 ? 0.65f : 0.415f);
        return steps * strideCm / 100000f;
    }

    /** kcal; mode 0 walking, 1 running */
    public float getCalories(int steps, int mode) {
        return body()[1] * getDistance(steps, mode) * (mode == 1 ? 1.036f : 0.8f);
    }

    public float calculateDistance(int steps, int sportId) {
        return getDistance(steps, sportId == 1 ? 1 : 0);
    }

    public float calculateCalories(int steps, int sportId) {
        return getCalories(steps, sportId == 1 ? 1 : 0);
    }
}
