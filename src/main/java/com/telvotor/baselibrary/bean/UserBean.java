/*
 * A serializable, mutable data holder: a top-level envelope with a code, a message and a DataDTO
 * payload. The payload groups four independent sections (module settings, device setup, user
 * profile, time records) plus a free string ln. Every field is filled either through its setter or
 * by Java deserialization, and no setter validates, converts or copies its value. The only logic
 * beyond plain accessors is in SetupInfoDTO, where getDevAddr and getDevName split the raw et
 * string on "=". Nested sections stay null until assigned, so readers must null-check getData()
 * and each section before chaining calls through them.
 */
package com.telvotor.baselibrary.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Implements Serializable with no explicit serialVersionUID, so the runtime derives one from the
 * class structure. Adding, removing or retyping fields here or in any nested DTO changes that
 * value, and instances serialized under the old shape can then no longer be read back.
 */
public class UserBean implements Serializable {
    /**
     * Stays null until setCode or deserialization assigns it. Nothing in this class compares or
     * interprets it, so any success or failure test on it belongs to the caller.
     */
    private String code;
    private String message;
    /**
     * Null until set, so a chain like getData().getUserInfo() throws NullPointerException on an
     * envelope whose payload was never filled.
     */
    private DataDTO data;

    public String getCode() {
        return code;
    }

    /**
     * Returns the held DataDTO itself, not a copy, so changes made through the returned object
     * also change this bean.
     */
    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Accepts null and replaces the whole payload, so all four sections and ln are dropped
     * together.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Each section field below is independent and may be null on its own. Setting one section
     * never touches the others.
     */
    public static class DataDTO implements Serializable {
        private ModuleSettingInfoDTO moduleSettingInfo;
        private SetupInfoDTO setupInfo;
        private UserInfoDTO userInfo;
        private TimeRecordDTO timeRecord;
        /**
         * Public, so it can be read or assigned directly as well as through getLn and setLn. Both
         * routes hit the same field.
         */
        public String ln;
        public String getLn() {
            return ln;
        }

        public void setLn(String ln) {
            this.ln = ln;
        }

        /**
         * Like every section getter here, this returns the live nested object or null. Callers who
         * mutate the result change this DataDTO.
         */
        public ModuleSettingInfoDTO getModuleSettingInfo() {
            return moduleSettingInfo;
        }

        public SetupInfoDTO getSetupInfo() {
            return setupInfo;
        }

        public TimeRecordDTO getTimeRecord() {
            return timeRecord;
        }


        public UserInfoDTO getUserInfo() {
            return userInfo;
        }


        public void setModuleSettingInfo(ModuleSettingInfoDTO moduleSettingInfo) {
            this.moduleSettingInfo = moduleSettingInfo;
        }

        public void setSetupInfo(SetupInfoDTO setupInfo) {
            this.setupInfo = setupInfo;
        }

        public void setTimeRecord(TimeRecordDTO timeRecord) {
            this.timeRecord = timeRecord;
        }

        public void setUserInfo(UserInfoDTO userInfo) {
            this.userInfo = userInfo;
        }

        /**
         * Holds a single string. It has no link to the same-named field in SetupInfoDTO.
         */
        public static class ModuleSettingInfoDTO implements Serializable {
            /**
             * Independent of SetupInfoDTO.motionModuleSetting. Setting one never updates the
             * other, so the two can disagree.
             */
            private String motionModuleSetting;

            public String getMotionModuleSetting() {
                return motionModuleSetting;
            }

            public void setMotionModuleSetting(String motionModuleSetting) {
                this.motionModuleSetting = motionModuleSetting;
            }
        }

        /**
         * Apart from userId, every setting is a String stored exactly as given. Numeric values,
         * on/off flags and times here must therefore be parsed by whoever reads them, and a field
         * never set reads as null.
         */
        public static class SetupInfoDTO implements Serializable {
            /**
             * A primitive int, so it reads 0 when never assigned, whereas the String fields beside
             * it read null.
             */
            private int userId;
            private String rejectCall;
            private String moreLanguage;
            private String smsRemind;
            private String dndExcept;
            private String siteLongRemindEt;
            private String appRemind;
            private String dndModelCloseVib;
            private String dndModelGlb;
            private String dndModelEt;
            private String dndModelCloseMsgRemind;
            private String siteLongRemind;
            private String appQqRemind;
            private String dndType;
            private String appWechatRemind;
            private String dndModelSt;
            private String dndModel;
            /**
             * The only field in this class with derived accessors. getDevAddr and getDevName
             * recompute their result from it on every call and cache nothing.
             */
            private String et;
            private String callRemind;
            private String siteLongRemindInterval;
            private String motionModuleSetting;
            private String heartRateChk;
            private String moreLightTime;
            private String siteLongRemindSt;
            private String bloodOxygenChk;
            private String moreShowTimeFmt;
            private String appOtherRemind;
            private String liftBright;
            private String bloodOxygenTimeChk;
            private String siteLongRemindNoonBreak;
            private String bloodOxygenChkEt;
            private String bloodOxygenChkCycle;
            private String bloodOxygenChkSt;

            public String getAppOtherRemind() {
                return appOtherRemind;
            }

            public String getAppQqRemind() {
                return appQqRemind;
            }

            public String getAppRemind() {
                return appRemind;
            }

            public String getAppWechatRemind() {
                return appWechatRemind;
            }

            public String getBloodOxygenChk() {
                return bloodOxygenChk;
            }

            public String getBloodOxygenChkCycle() {
                return bloodOxygenChkCycle;
            }

            public String getBloodOxygenChkEt() {
                return bloodOxygenChkEt;
            }

            public String getBloodOxygenChkSt() {
                return bloodOxygenChkSt;
            }

            public String getBloodOxygenTimeChk() {
                return bloodOxygenTimeChk;
            }

            public String getCallRemind() {
                return callRemind;
            }

            // et holds the device as "name=address"
            public String getDevAddr() {
                // TextUtils.isEmpty is true for both null and "", so a missing or blank et makes
                // both derived getters return "" instead of null or throwing.
                if (!TextUtils.isEmpty(et)){
                    // With no "=", the whole string comes back unchanged. For et "abc", getDevAddr
                    // and getDevName both return "abc".
                    if (!et.contains("=")){
                        return et;
                    }
                    // The -1 limit keeps trailing empty strings, so "abc=" splits into ["abc", ""]
                    // and returns "". A plain split("=") would drop that empty element, and index
                    // 1 would throw ArrayIndexOutOfBoundsException. For "abc=xyz" the result is
                    // "xyz", and for "a=b=c" only the second element "b" is returned.
                    return et.split("=", -1)[1];
                }
                return "";
            }

            /**
             * Mirrors getDevAddr on the same et value but takes the part before the first "="
             * instead of after it.
             */
            public String getDevName() {
                if (!TextUtils.isEmpty(et)){

                    // The same no-separator case as in getDevAddr. Both getters return the full
                    // string, so a caller cannot tell a name from an address in that case.
                    if (!et.contains("=")){
                        return et;
                    }

                    // Index 0 always exists after splitting a non-empty string, so this cannot go
                    // out of bounds. "abc=xyz" gives "abc", and "=xyz" gives "".
                    return et.split("=", -1)[0];
                }
                return "";
            }

            public String getDndExcept() {
                return dndExcept;
            }

            public String getDndModel() {
                return dndModel;
            }

            public String getDndModelCloseMsgRemind() {
                return dndModelCloseMsgRemind;
            }

            public String getDndModelCloseVib() {
                return dndModelCloseVib;
            }

            public String getDndModelEt() {
                return dndModelEt;
            }

            public String getDndModelGlb() {
                return dndModelGlb;
            }

            public String getDndModelSt() {
                return dndModelSt;
            }

            public String getDndType() {
                return dndType;
            }

            /**
             * Returns the raw stored value, which may be null. The two derived getters above never
             * return null.
             */
            public String getEt() {
                return et;
            }

            public String getHeartRateChk() {
                return heartRateChk;
            }

            public String getLiftBright() {
                return liftBright;
            }

            public String getMoreLanguage() {
                return moreLanguage;
            }

            public String getMoreLightTime() {
                return moreLightTime;
            }

            public String getMoreShowTimeFmt() {
                return moreShowTimeFmt;
            }

            public String getMotionModuleSetting() {
                return motionModuleSetting;
            }

            public String getRejectCall() {
                return rejectCall;
            }

            public String getSiteLongRemind() {
                return siteLongRemind;
            }

            public String getSiteLongRemindEt() {
                return siteLongRemindEt;
            }

            public String getSiteLongRemindInterval() {
                return siteLongRemindInterval;
            }

            public String getSiteLongRemindNoonBreak() {
                return siteLongRemindNoonBreak;
            }

            public String getSiteLongRemindSt() {
                return siteLongRemindSt;
            }

            public String getSmsRemind() {
                return smsRemind;
            }

            /**
             * Reads 0 when never assigned. Nothing ties it to the userId fields in UserInfoDTO or
             * TimeRecordDTO.
             */
            public int getUserId() {
                return userId;
            }

            public void setAppOtherRemind(String appOtherRemind) {
                this.appOtherRemind = appOtherRemind;
            }

            public void setAppQqRemind(String appQqRemind) {
                this.appQqRemind = appQqRemind;
            }

            public void setAppRemind(String appRemind) {
                this.appRemind = appRemind;
            }

            public void setAppWechatRemind(String appWechatRemind) {
                this.appWechatRemind = appWechatRemind;
            }

            public void setBloodOxygenChk(String bloodOxygenChk) {
                this.bloodOxygenChk = bloodOxygenChk;
            }

            public void setBloodOxygenChkCycle(String bloodOxygenChkCycle) {
                this.bloodOxygenChkCycle = bloodOxygenChkCycle;
            }

            public void setBloodOxygenChkEt(String bloodOxygenChkEt) {
                this.bloodOxygenChkEt = bloodOxygenChkEt;
            }

            public void setBloodOxygenChkSt(String bloodOxygenChkSt) {
                this.bloodOxygenChkSt = bloodOxygenChkSt;
            }

            public void setBloodOxygenTimeChk(String bloodOxygenTimeChk) {
                this.bloodOxygenTimeChk = bloodOxygenTimeChk;
            }

            public void setCallRemind(String callRemind) {
                this.callRemind = callRemind;
            }

            public void setDndExcept(String dndExcept) {
                this.dndExcept = dndExcept;
            }

            public void setDndModel(String dndModel) {
                this.dndModel = dndModel;
            }

            public void setDndModelCloseMsgRemind(String dndModelCloseMsgRemind) {
                this.dndModelCloseMsgRemind = dndModelCloseMsgRemind;
            }

            public void setDndModelCloseVib(String dndModelCloseVib) {
                this.dndModelCloseVib = dndModelCloseVib;
            }

            public void setDndModelEt(String dndModelEt) {
                this.dndModelEt = dndModelEt;
            }

            public void setDndModelGlb(String dndModelGlb) {
                this.dndModelGlb = dndModelGlb;
            }

            public void setDndModelSt(String dndModelSt) {
                this.dndModelSt = dndModelSt;
            }

            public void setDndType(String dndType) {
                this.dndType = dndType;
            }

            /**
             * Both getDevAddr and getDevName reflect the new value on their next call, since
             * neither keeps a parsed copy.
             */
            public void setEt(String et) {
                this.et = et;
            }

            public void setHeartRateChk(String heartRateChk) {
                this.heartRateChk = heartRateChk;
            }

            public void setLiftBright(String liftBright) {
                this.liftBright = liftBright;
            }

            public void setMoreLanguage(String moreLanguage) {
                this.moreLanguage = moreLanguage;
            }

            public void setMoreLightTime(String moreLightTime) {
                this.moreLightTime = moreLightTime;
            }

            public void setMoreShowTimeFmt(String moreShowTimeFmt) {
                this.moreShowTimeFmt = moreShowTimeFmt;
            }

            /**
             * Writes only this section's copy. ModuleSettingInfoDTO keeps its own value.
             */
            public void setMotionModuleSetting(String motionModuleSetting) {
                this.motionModuleSetting = motionModuleSetting;
            }

            public void setRejectCall(String rejectCall) {
                this.rejectCall = rejectCall;
            }

            public void setSiteLongRemind(String siteLongRemind) {
                this.siteLongRemind = siteLongRemind;
            }

            public void setSiteLongRemindEt(String siteLongRemindEt) {
                this.siteLongRemindEt = siteLongRemindEt;
            }

            public void setSiteLongRemindInterval(String siteLongRemindInterval) {
                this.siteLongRemindInterval = siteLongRemindInterval;
            }

            public void setSiteLongRemindNoonBreak(String siteLongRemindNoonBreak) {
                this.siteLongRemindNoonBreak = siteLongRemindNoonBreak;
            }

            public void setSiteLongRemindSt(String siteLongRemindSt) {
                this.siteLongRemindSt = siteLongRemindSt;
            }

            public void setSmsRemind(String smsRemind) {
                this.smsRemind = smsRemind;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }

        /**
         * Mixes int fields, which default to 0, with String fields, which default to null. A
         * reader therefore cannot tell an unset int from a real zero.
         */
        public static class UserInfoDTO implements Serializable {
            /**
             * id and userId are separate fields with separate setters. Nothing here keeps them
             * equal.
             */
            private int id;
            /**
             * weight and weightShow are stored independently, and no conversion runs between them.
             * Updating one leaves the other as it was.
             */
            private int weight;
            /**
             * heightShow and height are likewise unrelated in code. Each holds whatever was last
             * assigned to it.
             */
            private int heightShow;
            private int age;
            /**
             * The blood pressure values are Strings while age, height and weight are ints. Numeric
             * checks on them need parsing, which may fail on non-numeric content.
             */
            private String bloodSystolic;
            private String bloodDiastolic;
            /**
             * An int like hypertension below, so its stored codes are whatever integers were
             * assigned. This class gives them no meaning.
             */
            private int inMedicine;
            private String bloodDiastolicShow;
            private int weightShow;
            private String mobile;
            private String language;
            private String nickName;
            private String lastReportTime;
            private String unionId;
            private String gender;
            /**
             * Reads 0 when unset. Code that divides by or compares against it must handle that
             * case.
             */
            private int targetStep;
            private int ageShow;
            private int height;
            private int hypertension;
            private String country;
            private String privilege;
            private String bloodSystolicShow;
            private String city;
            private String province;
            private String avatar;
            private String createTime;
            private String lastLoginTime;
            private String openId;
            private String remark;
            private String email;
            /**
             * A separate field from id above and from the userId fields of the other sections.
             */
            private int userId;

            /**
             * Like the other int getters here, this cannot signal absence. 0 is returned both for
             * a real zero and for a value never set.
             */
            public int getAge() {
                return age;
            }

            public int getAgeShow() {
                return ageShow;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getBloodDiastolic() {
                return bloodDiastolic;
            }

            public String getBloodDiastolicShow() {
                return bloodDiastolicShow;
            }

            public String getBloodSystolic() {
                return bloodSystolic;
            }

            public String getBloodSystolicShow() {
                return bloodSystolicShow;
            }

            public String getCity() {
                return city;
            }

            public String getCountry() {
                return country;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getEmail() {
                return email;
            }

            public String getGender() {
                return gender;
            }

            public int getHeight() {
                return height;
            }

            public int getHeightShow() {
                return heightShow;
            }

            public int getHypertension() {
                return hypertension;
            }

            public int getId() {
                return id;
            }

            public int getInMedicine() {
                return inMedicine;
            }

            public String getLanguage() {
                return language;
            }

            public String getLastLoginTime() {
                return lastLoginTime;
            }

            public String getLastReportTime() {
                return lastReportTime;
            }

            public String getMobile() {
                return mobile;
            }

            public String getNickName() {
                return nickName;
            }

            public String getOpenId() {
                return openId;
            }

            public String getPrivilege() {
                return privilege;
            }

            public String getProvince() {
                return province;
            }

            public String getRemark() {
                return remark;
            }

            public int getTargetStep() {
                return targetStep;
            }

            public String getUnionId() {
                return unionId;
            }

            /**
             * Returns this section's own userId. It is not read from or synced with the other
             * sections.
             */
            public int getUserId() {
                return userId;
            }

            public int getWeight() {
                return weight;
            }

            public int getWeightShow() {
                return weightShow;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public void setAgeShow(int ageShow) {
                this.ageShow = ageShow;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setBloodDiastolic(String bloodDiastolic) {
                this.bloodDiastolic = bloodDiastolic;
            }

            public void setBloodDiastolicShow(String bloodDiastolicShow) {
                this.bloodDiastolicShow = bloodDiastolicShow;
            }

            public void setBloodSystolic(String bloodSystolic) {
                this.bloodSystolic = bloodSystolic;
            }

            public void setBloodSystolicShow(String bloodSystolicShow) {
                this.bloodSystolicShow = bloodSystolicShow;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setHeightShow(int heightShow) {
                this.heightShow = heightShow;
            }

            public void setHypertension(int hypertension) {
                this.hypertension = hypertension;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInMedicine(int inMedicine) {
                this.inMedicine = inMedicine;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public void setLastLoginTime(String lastLoginTime) {
                this.lastLoginTime = lastLoginTime;
            }

            public void setLastReportTime(String lastReportTime) {
                this.lastReportTime = lastReportTime;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setOpenId(String openId) {
                this.openId = openId;
            }

            public void setPrivilege(String privilege) {
                this.privilege = privilege;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setTargetStep(int targetStep) {
                this.targetStep = targetStep;
            }

            public void setUnionId(String unionId) {
                this.unionId = unionId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public void setWeightShow(int weightShow) {
                this.weightShow = weightShow;
            }
        }

        /**
         * Every timestamp is kept as a String, with no format checking or parsing. Ordering or
         * comparing these values requires the caller to convert them first.
         */
        public static class TimeRecordDTO implements Serializable {
            private String bloodOxygenTime;
            private String bloodPressureTime;
            private String walkingTime;
            private String sportTime;
            /**
             * The one int among the String times. It reads 0 if never assigned.
             */
            private int userId;
            private String sleepingTime;
            private String heartRateTime;

            /**
             * Returns null when the value was never set. Only the int userId in this section has a
             * non-null default.
             */
            public String getBloodOxygenTime() {
                return bloodOxygenTime;
            }

            public String getBloodPressureTime() {
                return bloodPressureTime;
            }

            public String getHeartRateTime() {
                return heartRateTime;
            }

            public String getSleepingTime() {
                return sleepingTime;
            }

            public String getSportTime() {
                return sportTime;
            }

            public int getUserId() {
                return userId;
            }

            public String getWalkingTime() {
                return walkingTime;
            }

            public void setBloodOxygenTime(String bloodOxygenTime) {
                this.bloodOxygenTime = bloodOxygenTime;
            }

            public void setBloodPressureTime(String bloodPressureTime) {
                this.bloodPressureTime = bloodPressureTime;
            }

            public void setHeartRateTime(String heartRateTime) {
                this.heartRateTime = heartRateTime;
            }

            public void setSleepingTime(String sleepingTime) {
                this.sleepingTime = sleepingTime;
            }

            public void setSportTime(String sportTime) {
                this.sportTime = sportTime;
            }

            /**
             * Changes only this section's userId. The values in SetupInfoDTO and UserInfoDTO stay
             * as they were.
             */
            public void setUserId(int userId) {
                this.userId = userId;
            }

            /**
             * Stores the string as given. An empty string and null are both kept without change,
             * since no normalization runs here.
             */
            public void setWalkingTime(String walkingTime) {
                this.walkingTime = walkingTime;
            }
        }
    }
}
