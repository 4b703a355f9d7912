/*
 * Stand-in for the watch vendor SDK's broadcast actions: the battery level (int extra
 * "get_ble_battery") and the firmware version (String extra "get_ble_version") read from the watch.
 */
package bleutil;

public class BroadcastActions {
    public static final String READ_BATTERY_ACTION = "bleutil.READ_BATTERY_ACTION";
    public static final String READ_BLE_VERSION_ACTION = "bleutil.READ_BLE_VERSION_ACTION";
}
