/*
 * Stand-in for the watch vendor SDK's element of a cuffless blood-pressure (CSBP) message; the app
 * reads none of it, and the simulated watch sends the list empty.
 */
package devicedata;

public class CsbpData {
}
