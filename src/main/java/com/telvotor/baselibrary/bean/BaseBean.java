package com.telvotor.baselibrary.bean;

import java.io.Serializable;

/**
 * Reply that carries only the result: code "0" means success, message the server's text.
 */
public class BaseBean implements Serializable {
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
