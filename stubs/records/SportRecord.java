/*
 * Stand-in for the watch vendor SDK's record of one sport session, as the SDK's store
 * (UteSqlOperator) returns it after a sport sync. Holds what the watch measured, as given.
 */
package records;

public class SportRecord {
    private final int sportType;
    private final String startTime;
    private final String endTime;
    private final int steps;
    private final int distance;
    private final int calories;
    private final int duration;
    private final String heartRates;
    private final int averageHeartRate;
    private final int maxHeartRate;
    private final int minHeartRate;
    private final int averagePace;
    private final int averageSpeed;
    private final int averageStepFrequency;

    /**
     * startTime and endTime yyyyMMddHHmmss; heartRates the rates as two hex digits each
     * ("5A5C" = 90, 92).
     */
    public SportRecord(int sportType, String startTime, String endTime, int steps, int distance, int calories,
                       int duration, String heartRates, int averageHeartRate, int maxHeartRate, int minHeartRate,
                       int averagePace, int averageSpeed, int averageStepFrequency) {
        this.sportType = sportType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.steps = steps;
        this.distance = distance;
        this.calories = calories;
        this.duration = duration;
        this.heartRates = heartRates;
        this.averageHeartRate = averageHeartRate;
        this.maxHeartRate = maxHeartRate;
        this.minHeartRate = minHeartRate;
        this.averagePace = averagePace;
        this.averageSpeed = averageSpeed;
        this.averageStepFrequency = averageStepFrequency;
    }

    public int getSportType() {
        return sportType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getSteps() {
        return steps;
    }

    public int getDistance() {
        return distance;
    }

    public int getCalories() {
        return calories;
    }

    public int getDuration() {
        return duration;
    }

    public String getHeartRates() {
        return heartRates;
    }

    public int getAverageHeartRate() {
        return averageHeartRate;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public int getAveragePace() {
        return averagePace;
    }

    public int getAverageSpeed() {
        return averageSpeed;
    }

    public int getAverageStepFrequency() {
        return averageStepFrequency;
    }
}
