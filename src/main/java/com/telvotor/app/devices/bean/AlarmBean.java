/*
 * Holds one alarm's id, "HH:mm" time, weekday bitmask and on/off flag, and renders them two ways:
 * as readable day names through switchDays, and as the comma-joined record from getInfo that
 * ResetDevParam.sendAlarmClock splits back in the same field order.
 */
package com.telvotor.app.devices.bean;

import java.io.Serializable;

public class AlarmBean implements Serializable {
    private int id;
    private String name;
    private String time;
    //按位表示重复日，最低位为周日，依次到周六
    private int value;
    private String days;
    private boolean open;//是否开启
    private int vibrateNum;


    /**
     * Tests bits 1 to 64, Sunday through Saturday, appending each set day's name plus a comma,
     * then drops the last comma; value 3 gives the Sunday and Monday names, and zero or a negative
     * value gives the "none" text.
     */
    private String switchDays(int value) {
        String str = "";
        if (value <= 0) {
            str = "无";
        } else {
            if ((value & 1) == 1) {
                str += "周日,";
            }
            if ((value & 2) == 2) {
                str += "周一,";
            }
            if ((value & 4) == 4) {
                str += "周二,";
            }
            if ((value & 8) == 8) {
                str += "周三,";
            }
            if ((value & 16) == 16) {
                str += "周四,";
            }
            if ((value & 32) == 32) {
                str += "周五,";
            }
            if ((value & 64) == 64) {
                str += "周六,";
            }
            if (str.endsWith(",")) {
                str = str.substring(0, str.length() - 1);
            }

        }
        return str;
    }

    /**
     * time is copied from name, so getTime and getInfo return the name text; vibrateNum starts at
     * 10.
     */
    public AlarmBean(int id, String name, int value, boolean isOpen) {
        this.id = id;
        this.name = name;
        this.time = name;
        this.value = value;
        this.days = switchDays(value);
        this.open = isOpen;
        this.vibrateNum = 10;
    }

    /**
     * Fields keep Java defaults here: vibrateNum is 0 and days is null until setVibrateNum and
     * setValue run.
     */
    public AlarmBean() {

    }

    public String getDays() {
        return days;

    }


    public int getId() {
        return id;
    }



    /**
     * Order is open flag, id, time, value, vibrateNum; an open alarm with id 2, "07:30", value 3
     * and 10 gives "1,2,07:30,3,10".
     */
    public String getInfo(){
        String info = "";
        info = open ? "1," : "0,";
        info +=id+",";
        info +=time+",";
        info +=value+",";
        info +=vibrateNum;
        return info;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public int getValue() {
        return value;
    }

    public int getVibrateNum() {
        return vibrateNum;
    }

    public boolean isOpen() {
        return open;
    }

    public void setDays(String days) {
        this.days = days;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setOpen(boolean open) {
        this.open = open;
    }

    public void setTime(String time) {
        this.time = time;

    }

    public void setValue(int value) {
        this.value = value;
        // Recomputed so days always follows the new mask.
        this.days = switchDays(value);
    }

    public void setVibrateNum(int vibrateNum) {
        // Zero is treated as unset and replaced by the default 10.
        if (vibrateNum == 0) {
            this.vibrateNum = 10;
        } else {
            this.vibrateNum = vibrateNum;
        }
    }
}
