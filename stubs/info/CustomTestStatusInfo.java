/*
 * Stand-in for the watch vendor SDK's custom test status object (ICallback.OnResultCustomTestStatus);
 * the app only passes it on, and the simulated watch never sends it.
 */
package info;

public class CustomTestStatusInfo {
}
