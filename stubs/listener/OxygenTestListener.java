/*
 * Stand-in for the watch vendor SDK's manual SpO2 test callback: what 3 a value measured, 1 the
 * final value, 2 no value.
 */
package listener;

import model.OxygenRecord;

public interface OxygenTestListener {
    void onTestResult(int what, OxygenRecord record);
}
