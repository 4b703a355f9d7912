/*
 * Stand-in for the watch vendor SDK's heart-rate record: one measurement at a minute of a day.
 */
package records;

public class HeartRateRecord {
    private final String recordTime;
    private final int time;
    private final int heartRate;

    /** recordTime yyyyMMdd, time minute of that day */
    public HeartRateRecord(String recordTime, int time, int heartRate) {
        this.recordTime = recordTime;
        this.time = time;
        this.heartRate = heartRate;
    }

    public int getTime() {
        return time;
    }

    public int getHeartRate() {
        return heartRate;
    }

    /** yyyyMMdd */
    public String getRecordTime() {
        return recordTime;
    }
}
