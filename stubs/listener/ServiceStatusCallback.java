/*
 * Stand-in for the watch vendor SDK's service state callback: OnServiceStatuslt(39) once the SDK's
 * BLE service runs.
 */
package listener;

public interface ServiceStatusCallback {
    void OnServiceStatuslt(int status);
}
