/*
 * Stand-in for the watch vendor SDK's live heart-rate callback (registered with
 * DataProcessing.setRateChangeListener).
 */
package watchsdk;

public interface RateChangeListener {
    void onRateOf24HourChange(int hourIndex, int rate, int minuteIndex, boolean needUpdateUI);
}
