/*
 * Stand-in for the watch vendor SDK's heart-rate headset object (ICallback.OnResultHeartRateHeadset);
 * the app only passes it on, and the simulated watch never sends it.
 */
package info;

public class HeartRateHeadsetInfo {
}
