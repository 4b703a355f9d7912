/*
 * Stand-in for the watch vendor SDK's SpO2 record: one measurement, from a manual test
 * (OxygenTestListener) or from the SDK's store (UteSqlOperator). Its readers use two sets of
 * accessor names; getOxygenValue and getTestTime are the same as getValue and getRecordTime.
 */
package model;

public class OxygenRecord {
    private final String recordTime;
    private final int value;

    /** recordTime yyyyMMddHHmm, value in percent */
    public OxygenRecord(String recordTime, int value) {
        this.recordTime = recordTime;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public int getOxygenValue() {
        return getValue();
    }

    /** yyyyMMddHHmm */
    public String getRecordTime() {
        return recordTime;
    }

    public String getTestTime() {
        return getRecordTime();
    }

    /** yyyyMMdd */
    public String getDate() {
        return recordTime.substring(0, 8);
    }

    /** minute of the day */
    public int getTime() {
        return Integer.parseInt(recordTime.substring(8, 10)) * 60 + Integer.parseInt(recordTime.substring(10, 12));
    }
}
