/*
 * Stand-in for the watch vendor SDK's walking part of a day's step record (minutes of the day).
 */
package records;

public class WalkSegment {
    private final int startTime;
    private final int endTime;
    private final int steps;

    public WalkSegment(int startTime, int endTime, int steps) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.steps = steps;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getSteps() {
        return steps;
    }

    /** minutes */
    public int getDuration() {
        return endTime - startTime;
    }
}
