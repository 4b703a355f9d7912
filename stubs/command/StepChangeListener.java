/*
 * Stand-in for the watch vendor SDK's live step-count callback (registered with
 * DataProcessing.setStepChangeListener).
 */
package command;

import model.StepOneDayAllInfo;

public interface StepChangeListener {
    void onStepChange(StepOneDayAllInfo info);
}
