/*
 * Stand-in for the watch vendor SDK's screen-off time setting (BandCommander.sendScreenOffTime).
 */
package command;

public class ScreenOffTimeCommand {
    private int screenOffTime;

    /** seconds */
    public void setScreenOffTime(int screenOffTime) {
        this.screenOffTime = screenOffTime;
    }

    public int getScreenOffTime() {
        return screenOffTime;
    }
}
