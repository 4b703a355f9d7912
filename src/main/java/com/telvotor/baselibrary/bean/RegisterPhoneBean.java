/*
 * Holds the phone binding reply: the code and message at the top, and the id of the bound account
 * in the nested DataDTO.
 */
package com.telvotor.baselibrary.bean;

import java.io.Serializable;

/**
 * Reply of /auth/bindmobile; data.userId is the account the phone number is now bound to.
 */
public class RegisterPhoneBean implements Serializable {
    private String code;
    private String message;
    /**
     * Null until setData is called, so check it before reading userId.
     */
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        /**
         * An int, unlike the string code, so it reads 0 until setUserId is called.
         */
        private int userId;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
