/*
 * Stand-in for the watch vendor SDK's sleep record of one day (the night ending that day), as the
 * SDK's store (UteSqlOperator) returns it after a sleep sync.
 */
package records;

import java.util.ArrayList;
import java.util.List;

public class SleepDayRecord {
    private final String recordTime;
    private final List<SleepSegment> sleepSegments;

    /** recordTime yyyyMMdd; segments in the order slept */
    public SleepDayRecord(String recordTime, List<SleepSegment> sleepSegments) {
        this.recordTime = recordTime;
        this.sleepSegments = new ArrayList<>(sleepSegments);
    }

    public List<SleepSegment> getSleepSegments() {
        return sleepSegments;
    }

    /** start of the first segment, minute of the day (0 without segments) */
    public int getStartTime() {
        return sleepSegments.isEmpty() ? 0 : sleepSegments.get(0).getStartTime();
    }

    /** end of the last segment, minute of the day (0 without segments) */
    public int getEndTime() {
        return sleepSegments.isEmpty() ? 0 : sleepSegments.get(sleepSegments.size() - 1).getEndTime();
    }

    /** yyyyMMdd */
    public String getRecordTime() {
        return recordTime;
    }
}
