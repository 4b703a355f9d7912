/*
 * Stand-in for the watch vendor SDK's raise-to-wake calibration callback: 1 started, 0 done,
 * 255 failed.
 */
package listener;

public interface TurnWristCalibrationListener {
    void onTurnWristCalibrationStatus(int status);
}
