/*
 * Stand-in for the watch vendor SDK's blood-pressure data callback (registered with
 * DataProcessing.setBloodPressureListener).
 */
package devicesdk;

public interface BloodPressureListener {
    void onBloodPressureChange(int highPressure, int lowPressure, int status);
}
