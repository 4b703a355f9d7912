/*
 * Stand-in for the watch vendor SDK's step record of one day, as the SDK's store (UteSqlOperator)
 * returns it after a step sync.
 */
package records;

import java.util.ArrayList;
import java.util.List;

public class StepDayRecord {
    private final String recordTime;
    private final ArrayList<WalkSegment> walkSegments;
    private final ArrayList<RunSegment> runSegments;

    /** recordTime yyyyMMdd */
    public StepDayRecord(String recordTime, List<WalkSegment> walkSegments, List<RunSegment> runSegments) {
        this.recordTime = recordTime;
        this.walkSegments = new ArrayList<>(walkSegments);
        this.runSegments = new ArrayList<>(runSegments);
    }

    public ArrayList<WalkSegment> getWalkSegments() {
        return walkSegments;
    }

    public ArrayList<RunSegment> getRunSegments() {
        return runSegments;
    }

    /** yyyyMMdd */
    public String getRecordTime() {
        return recordTime;
    }
}
