/*
 * Stand-in for the watch vendor SDK's screen setting (BandCommander.sendScreenSetting); type 5 is
 * raise to wake.
 */
package screen;

public class ScreenSettingParams {
    private int openState;
    private int settingType;

    /** 1 on, 0 off */
    public void setOpenState(int openState) {
        this.openState = openState;
    }

    public void setSettingType(int settingType) {
        this.settingType = settingType;
    }

    public int getOpenState() {
        return openState;
    }

    public int getSettingType() {
        return settingType;
    }
}
