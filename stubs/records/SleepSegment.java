/*
 * Stand-in for the watch vendor SDK's part of a night's sleep: minutes of the day (the end may be
 * before the start when it crosses midnight), type 0 deep, 1 light, 2 awake.
 */
package records;

public class SleepSegment {
    private final int startTime;
    private final int endTime;
    private final int sleepType;

    public SleepSegment(int startTime, int endTime, int sleepType) {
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

    public int getSleepType() {
        return sleepType;
    }
}
