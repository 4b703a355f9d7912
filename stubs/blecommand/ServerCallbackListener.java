/*
 * Stand-in for the watch vendor SDK's firmware update server callback: status 202 a firmware is
 * offered (description its notes), anything else none.
 */
package blecommand;

public interface ServerCallbackListener {
    void OnServerCallback(int status, String description);
}
