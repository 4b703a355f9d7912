/*
 * Stand-in for the watch vendor SDK's live sport data, carried by ICallback.OnResultSportsModes
 * (flag 89) while a sport runs. Built by the simulated watch from SimulatedWatch.setLiveSport.
 */
package info;

public class SportsModesInfo {
    private final int step;
    private final int calories;
    private final int distance;
    private final int heartRate;
    private final float speed;

    /** distance in metres, calories in kcal */
    public SportsModesInfo(int step, int calories, int distance, int heartRate, float speed) {
        this.step = step;
        this.calories = calories;
        this.distance = distance;
        this.heartRate = heartRate;
        this.speed = speed;
    }

    public int getStep() {
        return step;
    }

    public int getCalories() {
        return calories;
    }

    public int getDistance() {
        return distance;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public float getSpeed() {
        return speed;
    }
}
