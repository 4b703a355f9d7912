/*
 * Carries the card reply: the result code and message at the top, and under data the nickname and
 * the text the card's QR code is built from.
 */
package com.telvotor.baselibrary.bean;

import java.io.Serializable;

/**
 * Reply of /friend/mycard. data.content is the text the card's QR code is made from.
 */
public class MyCardBean implements Serializable {
    private String code;
    private String message;
    /**
     * Stays null until setData runs, so check getData before reading the nickname or content.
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

    /**
     * Static, so it can be built without a reply instance, and Serializable, so the whole reply
     * can be serialized together.
     */
    public static class DataDTO implements Serializable {
        private String nickName;
        private String content;

        public String getNickName() {
            return nickName;
        }

        public String getContent() {
            return content;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
