/*
 * Stand-in for the watch vendor SDK's sleep part as its per-day sleep query returns it
 * (UteSqlOperator.querySleepInfo): minutes of the day, type 0 deep, 1 light, 2 awake.
 */
package sleep;

public class SleepInfo {
    private final int startTime;
    private final int endTime;
    private final int sleepType;

    public SleepInfo(int startTime, int endTime, int sleepType) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.sleepType = sleepType;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    /** minutes, across midnight where the end is before the start */
    public int getDuration() {
        return (endTime - startTime + 1440) % 1440;
    }

    public int getSleepType() {
        return sleepType;
    }
}
