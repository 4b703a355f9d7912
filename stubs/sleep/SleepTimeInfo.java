/*
 * Stand-in for the watch vendor SDK's sleep of one day as its per-day sleep query returns it.
 */
package sleep;

import java.util.ArrayList;
import java.util.List;

public class SleepTimeInfo {
    private final List<SleepInfo> sleepInfoList;

    public SleepTimeInfo(List<SleepInfo> sleepInfoList) {
        this.sleepInfoList = new ArrayList<>(sleepInfoList);
    }

    public List<SleepInfo> getSleepInfoList() {
        return sleepInfoList;
    }
}
