package com.telvotor.baselibrary.bean;

import java.io.Serializable;

/**
 * Reply of /setup/getinfo and /setup/update. code "-1" from getinfo means no settings are stored
 * for the user yet; data then stays null.
 */
public class DevResult implements Serializable {
    private String code;
    private String message;
    private DevData data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DevData getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DevData data) {
        this.data = data;
    }
}
