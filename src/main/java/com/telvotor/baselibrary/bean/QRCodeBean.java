package com.telvotor.baselibrary.bean;

import java.io.Serializable;

/**
 * The user card read from a scanned QR code; passed on between pages as a Serializable extra.
 * gender "1" is male, "2" female.
 */
public class QRCodeBean implements Serializable {
    private String userId;
    private String nickName;
    private String avatar;
    private String gender;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
