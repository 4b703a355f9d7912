/*
 * Wraps the unread-message reply: the code and message at the top, and the unread count inside the
 * nested DataDTO.
 */
package com.telvotor.baselibrary.bean;

import java.io.Serializable;

/**
 * Reply of /msg/hasNewMsg; data.count is the number of unread messages.
 */
public class NewMsgBean implements Serializable {
    private String code;
    private String message;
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
         * An int, so it reads 0 until setCount is called; an unset count looks the same as having
         * no unread messages.
         */
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
