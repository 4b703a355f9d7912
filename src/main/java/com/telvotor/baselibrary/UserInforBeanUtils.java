/*
 * Reads and writes the user record, which SpHelper keeps as a JSON string. The read methods parse
 * the stored string with Gson on every call and return null when it is empty, cannot be parsed or
 * lacks the needed part. The save methods serialize the record and replace the stored string.
 * saveUserInfoUpdate reads the current record, puts the update's data in place of its user info
 * and writes the result back, so it changes nothing unless a record is already stored.
 */
package com.telvotor.baselibrary;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.bean.UserBeanUpdate;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.SpHelper;

public class UserInforBeanUtils {
    public static UserBean getUserInforBean() {
        try {
            String json = SpHelper.getUserInfor();
            // TextUtils.isEmpty is true for both null and "", so nothing stored yet counts as no
            // user.
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            Gson gson = new Gson();
            UserBean userBean = gson.fromJson(json, UserBean.class);
            // A record without data counts as absent, so a non-null result always has a non-null
            // getData().
            if (userBean == null || userBean.getData() == null) {
                return null;
            }
            return userBean;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }


    public static UserBean.DataDTO.TimeRecordDTO getUserTimeRecord() {
        try {
            String json = SpHelper.getUserInfor();
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            Gson gson = new Gson();
            UserBean userBean = gson.fromJson(json, UserBean.class);
            // Each level is checked in turn, so a record with no data or no time record returns
            // null instead of throwing.
            if (userBean != null && userBean.getData() != null && userBean.getData().getTimeRecord() != null) {
                return userBean.getData().getTimeRecord();
            } else {
                return null;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void saveUseInforBean(UserBean userBean) {
        // A null argument leaves the stored record as it is.
        if (userBean == null) return;
        try {
            Gson gson = new Gson();
            // A plain Gson instance omits null fields from the JSON.
            String json = gson.toJson(userBean);
            SpHelper.saveUserInfor(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void saveUserInfoUpdate(UserBeanUpdate updateBean) {
        try {
            // getUserInforBean returns null when nothing is stored or the data is missing, and in
            // that case the update is dropped without notice. When it is not null, getData() is
            // non-null.
            UserBean userInforBean = UserInforBeanUtils.getUserInforBean();
            if (updateBean != null && userInforBean != null) {
                userInforBean.getData().setUserInfo(updateBean.getData());
                UserBean.DataDTO.TimeRecordDTO timeRecordDTO = userInforBean.getData().getTimeRecord();
                userInforBean.getData().setTimeRecord(timeRecordDTO);
                userInforBean.getData().setSetupInfo(userInforBean.getData().getSetupInfo());
                userInforBean.getData().setModuleSettingInfo(userInforBean.getData().getModuleSettingInfo());

                // serializeNulls writes null fields as explicit JSON nulls, unlike
                // saveUseInforBean.
                String json = new GsonBuilder()
                        .serializeNulls().create().toJson(userInforBean);

                LogUtils.i("------UpdateJson==" + json);
                SpHelper.saveUserInfor(json);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
