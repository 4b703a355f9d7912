/*
 * Stand-in for the watch vendor SDK's heart-rate value as its per-day query returns it
 * (UteSqlOperator.queryHeartRateInfo).
 */
package watchbean;

public class HeartRateInfo {
    private final int heartCount;
    private final int time;

    /** time minute of the day */
    public HeartRateInfo(int heartCount, int time) {
        this.heartCount = heartCount;
        this.time = time;
    }

    public int getHeartCount() {
        return heartCount;
    }

    public int getTime() {
        return time;
    }
}
