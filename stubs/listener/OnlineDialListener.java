/*
 * Stand-in for the watch vendor SDK's dial transfer callback: 0 dial configuration read, 1 ready
 * for the dial data, 2 sent, 3 check failed, 4 dial too large.
 */
package listener;

public interface OnlineDialListener {
    void onlineDialStatus(int status);
}
