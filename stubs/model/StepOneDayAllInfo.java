/*
 * Stand-in for the watch vendor SDK's live step count of today (StepChangeListener).
 */
package model;

public class StepOneDayAllInfo {
    private final int stepCount;

    public StepOneDayAllInfo(int stepCount) {
        this.stepCount = stepCount;
    }

    public int getStepCount() {
        return stepCount;
    }
}
