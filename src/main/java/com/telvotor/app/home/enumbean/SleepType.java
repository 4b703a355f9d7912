/*
 * Pairs each of three sleep states with an integer code and a label; the codes differ from
 * declaration order, so WIDE_AWAKE has ordinal 2 but getType() 0.
 */
package com.telvotor.app.home.enumbean;

public enum SleepType {
    DEEP_SLEEP(1,"深睡"),
    LIGHT_SLEEP(2,"浅睡"),
    WIDE_AWAKE(0,"清醒");

    private int type;
    private String directions;

    SleepType(int type, String directions) {
        this.type = type;
        this.directions = directions;
    }

    public String getDirections() {
        return directions;
    }

    public int getType() {
        return type;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    /**
     * Setters change the single shared enum constant, so every user of the enum sees the new
     * value.
     */
    public void setType(int type) {
        this.type = type;
    }


}
