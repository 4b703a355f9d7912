/*
 * Stand-in for the watch vendor SDK's dial transfer progress callback (percent 0..100).
 */
package listener;

public interface WatchSyncProgressListener {
    void WatchSyncProgress(int percent);
}
