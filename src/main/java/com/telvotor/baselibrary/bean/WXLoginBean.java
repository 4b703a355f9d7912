package com.telvotor.baselibrary.bean;

import java.io.Serializable;

/**
 * Reply of /auth/wxlogin. data.userId -1 means the WeChat account is not yet bound to a phone
 * number; data.openId then identifies it for the binding.
 */
public class WXLoginBean implements Serializable {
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
        private int userId;
        private String openId;

        public int getUserId() {
            return userId;
        }

        public String getOpenId() {
            return openId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }
    }
}
