package com.telvotor.baselibrary.bean;

import java.io.Serializable;

/**
 * Reply of /user/update. data is the whole user record after the change, in the same shape as
 * the userInfo section of UserBean, so it can replace that section as it is.
 */
public class UserBeanUpdate implements Serializable {
    private String code;
    private String message;
    private UserBean.DataDTO.UserInfoDTO data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public UserBean.DataDTO.UserInfoDTO getData() {
        return data;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(UserBean.DataDTO.UserInfoDTO data) {
        this.data = data;
    }
}
