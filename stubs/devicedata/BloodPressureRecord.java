/*
 * Stand-in for the watch vendor SDK's blood-pressure record: one measurement at a minute of a day.
 */
package devicedata;

public class BloodPressureRecord {
    private final String day;
    private final int timeMinute;
    private final int systolic;
    private final int diastolic;

    /** day yyyyMMdd, timeMinute minute of that day */
    public BloodPressureRecord(String day, int timeMinute, int systolic, int diastolic) {
        this.day = day;
        this.timeMinute = timeMinute;
        this.systolic = systolic;
        this.diastolic = diastolic;
    }

    /** yyyyMMdd; read by the SDK's store, which keeps records by day */
    public String getDay() {
        return day;
    }

    public int getSystolic() {
        return systolic;
    }

    public int getDiastolic() {
        return diastolic;
    }

    public int getTimeMinute() {
        return timeMinute;
    }
}
