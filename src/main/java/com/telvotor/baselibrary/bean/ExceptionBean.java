package com.telvotor.baselibrary.bean;

import java.io.Serializable;

/**
 * Only code and message, so a reply whose data does not fit the expected bean still parses.
 */
public class ExceptionBean implements Serializable {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
