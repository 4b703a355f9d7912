/*
 * Stand-in for the watch vendor SDK's command to a running sport (BandCommander.sendSportCommand):
 * state 44 a second's update, 22 pause, 33 continue, 0 stop, with the phone's time, distance,
 * calories and pace.
 */
package sportdata;

public class SportCommand {
    private final int state;
    private final int seconds;
    private final float distance;
    private final int calories;
    private final float pace;
    private final boolean showDistance;
    private final boolean showCalories;

    /** distance in metres, pace in minutes per km */
    public SportCommand(int state, int seconds, float distance, int calories, float pace, boolean showDistance, boolean showCalories) {
        this.state = state;
        this.seconds = seconds;
        this.distance = distance;
        this.calories = calories;
        this.pace = pace;
        this.showDistance = showDistance;
        this.showCalories = showCalories;
    }

    public int getState() {
        return state;
    }

    public int getSeconds() {
        return seconds;
    }

    public float getDistance() {
        return distance;
    }

    public int getCalories() {
        return calories;
    }

    public float getPace() {
        return pace;
    }
}
