/*
 * Holds one watch's settings as text, mostly "0"/"1" switches, times written as "HH:mm", and
 * labels for intervals and language. init() fills every field except userId with a baseline set,
 * and it takes the device name and address from SpHelper at the moment it runs; setters then
 * overwrite single values. Several getters replace a null field with a fixed value and store it,
 * so reading them can change state. The et field packs name and address as "name=address":
 * getEtDev() builds that value and getDevName() and getDevAddr() split it. isOpenAlarmClock()
 * parses the semicolon list kept in dndExcept.
 */
package com.telvotor.baselibrary.bean;

import android.text.TextUtils;

import com.telvotor.baselibrary.utils.SpHelper;

/**
 * 设备数据
 */
public class DevData {
    /**
     * Stays 0 until setUserId() is called, because init() does not assign it.
     */
    private int userId;

    private String appOtherRemind;//app呼叫---等于其他应用提醒
    private String appQqRemind;//app提醒---等于其他应用提醒
    private String appRemind;//app 来电提醒 :0=关闭
    private String appWechatRemind;// app 微信提醒
    private String bloodOxygenChk;//血氧检测 :0=关闭
    private String bloodOxygenTimeChk;//定时检测血氧:0=关，1=开
    private String callRemind;//来电提醒 :0=关闭
    private String dndModel;//免打扰：0:关闭 1:开启；
    private String dndModelCloseMsgRemind;//免打扰关闭信息提醒：0:关闭 1:开启；
    private String dndModelCloseVib;//免打扰关闭震动：0:关闭 1:开启；
    private String dndModelGlb;
    private String dndType;//定时免打扰 :0=关闭
    /**
     * getDevName() returns the part before the first "=" and getDevAddr() returns the part after
     * it. A value without "=" is returned whole by both.
     */
    private String et;//被绑定的设备名称=绑定的设备Mac
    private String heartRateChk;//心率检测
    private String liftBright;//抬手亮屏 :0=关闭
    private String moreLanguage;//更多/语言
    private String moreLightTime;//更多/背光时间
    private String moreShowTimeFmt;//小时格式：0-12小时制，1-24小时制，默认1
    private String motionModuleSetting;//体动计量的计量方式 :0=关闭 默认 1=仅计步 2=仅计时 3=计步+计时
    private String rejectCall;//是否拒接来电
    private String smsRemind;//短信提醒

    /**
     * The fields from here down have no inline notes. The getters for the time and interval fields
     * among them replace null with a fixed value on first read, while the others return null until
     * init() or a setter runs.
     */
    private String bloodOxygenChkCycle;
    private String bloodOxygenChkEt;
    private String bloodOxygenChkSt;
    /**
     * Two accessor pairs, getAlarmClock/setAlarmClock and getDndExcept/setDndExcept, read and
     * write this field. Entries are split on ";" and their parts on ",", and isOpenAlarmClock()
     * treats a first part of "1" as switched on.
     */
    private String dndExcept;
    private String dndModelEt;
    private String dndModelSt;
    private String siteLongRemind;
    private String siteLongRemindEt;
    private String siteLongRemindInterval;
    private String siteLongRemindNoonBreak;
    private String siteLongRemindSt;

    /**
     * Builds the value for et from the stored name and address. Name "Band" with address "AA:BB"
     * gives "Band=AA:BB", a null name with that address gives "=AA:BB", and an empty address gives
     * "Band" with no separator.
     */
    private String getEtDev() {
        String mac = SpHelper.getDeviceAddr();
        String name = SpHelper.getDeviceName();
        // A null name would otherwise concatenate to the text "null=AA:BB".
        if (TextUtils.isEmpty(name)) {
            name = "";
        }
        // The "=" is added only when an address exists, so a name-only value has no separator for
        // getDevAddr() to find.
        if (!TextUtils.isEmpty(mac)) {
            name += "=" + mac;
        }
        return name;
    }

    public String getAlarmClock() {
        return dndExcept;
    }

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

    /**
     * A null field is set to "1小时" and kept. init() assigns "30分钟" instead, so this value shows up
     * only when init() never ran and no setter supplied a value.
     */
    public String getBloodOxygenChkCycle() {
        if (bloodOxygenChkCycle == null) {
            bloodOxygenChkCycle = "1小时";
        }
        return bloodOxygenChkCycle;
    }

    /**
     * Uses the same null fallback and stores "22:00". The other Et getters use this value too, and
     * the St getters use "09:00".
     */
    public String getBloodOxygenChkEt() {
        if (bloodOxygenChkEt == null) {
            bloodOxygenChkEt = "22:00";
        }
        return bloodOxygenChkEt;
    }

    public String getBloodOxygenChkSt() {
        if (bloodOxygenChkSt == null) {
            bloodOxygenChkSt = "09:00";
        }
        return bloodOxygenChkSt;
    }

    public String getBloodOxygenTimeChk() {
        return bloodOxygenTimeChk;
    }

    public String getCallRemind() {
        return callRemind;
    }

    /**
     * A split limit of -1 keeps trailing empty strings, so "Band=" yields ["Band", ""] and the
     * method returns "". With limit 0 the array would hold one element and index 1 would throw.
     * For "a=b=c" only "b" is returned.
     */
    public String getDevAddr() {
        if (!TextUtils.isEmpty(et)) {
            if (et.contains("=")) {
                return et.split("=", -1)[1];
            } else {
                return et;
            }
        }
        return "";
    }

    /**
     * Returns the text before the first "=". So "=AA:BB", stored when no name was known, gives "",
     * and a null or empty et also gives "".
     */
    public String getDevName() {
        if (!TextUtils.isEmpty(et)) {
            if (et.contains("=")) {
                return et.split("=", -1)[0];
            } else {
                return et;
            }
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
        if (dndModelEt == null) {
            dndModelEt = "22:00";
        }
        return dndModelEt;
    }

    public String getDndModelGlb() {
        return dndModelGlb;
    }

    public String getDndModelSt() {
        if (dndModelSt == null) {
            dndModelSt = "09:00";
        }
        return dndModelSt;
    }

    public String getDndType() {
        return dndType;
    }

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

    /**
     * The null fallback "10秒" equals the value init() assigns.
     */
    public String getMoreLightTime() {
        if (moreLightTime == null) {
            moreLightTime = "10秒";
        }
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
        if (siteLongRemindEt == null) {
            siteLongRemindEt = "22:00";
        }
        return siteLongRemindEt;
    }

    public String getSiteLongRemindInterval() {
        // The null fallback is "1小时", while init() assigns "2小时", so the result depends on whether
        // init() ran.
        if (siteLongRemindInterval == null) {
            siteLongRemindInterval = "1小时";
        }
        return siteLongRemindInterval;
    }

    public String getSiteLongRemindNoonBreak() {
        return siteLongRemindNoonBreak;
    }

    public String getSiteLongRemindSt() {
        if (siteLongRemindSt == null) {
            siteLongRemindSt = "09:00";
        }
        return siteLongRemindSt;
    }

    public String getSmsRemind() {
        return smsRemind;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Resets every field except userId and discards values set earlier. Call it before applying
     * stored or device values, not after, or those values are lost.
     */
    public void init() {
        appOtherRemind = "0";
        appQqRemind = "0";
        appRemind = "0";
        appWechatRemind = "0";
        bloodOxygenChk = "1";
        bloodOxygenChkCycle = "30分钟";
        bloodOxygenChkEt = "22:00";
        bloodOxygenChkSt = "09:00";
        bloodOxygenTimeChk = "0";
        callRemind = "0";
        // Holds three entries separated by ";", and the first two begin with "1", so
        // isOpenAlarmClock() returns true right after init().
        dndExcept = "1,1,12:00,62,10;1,2,11:50,32,5;0,3,10:00,96,10";
        dndModel = "0";
        dndModelCloseMsgRemind = "0";
        dndModelCloseVib = "0";
        dndModelEt = "22:00";
        dndModelSt = "09:00";
        dndModelGlb = "0";
        dndType = "0";
        // Computed from SpHelper when init() runs. A device stored later is not reflected until
        // setEt() or init() is called again.
        et = getEtDev();
        heartRateChk = "1";
        liftBright = "1";
        moreLanguage = "跟随系统";
        moreLightTime = "10秒";
        moreShowTimeFmt = "1";
        motionModuleSetting = "0";
        rejectCall = "0";
        siteLongRemind = "0";
        siteLongRemindEt = "22:00";
        siteLongRemindSt = "09:00";
        siteLongRemindInterval = "2小时";
        siteLongRemindNoonBreak = "0";
        smsRemind = "0";
    }

    /**
     * Returns true at the first ";"-separated entry whose first comma part is "1". It returns
     * false for null, empty, or text without a comma. Example: "0,3,10:00;1,1,12:00" skips the
     * first entry and returns true on the second.
     */
    public boolean isOpenAlarmClock() {
        String alarmClock = getAlarmClock();
        // The comma check keeps a plain single value from being read as an entry list.
        if (!TextUtils.isEmpty(alarmClock) && alarmClock.contains(",")) {
            String[] clocks = alarmClock.split(";");
            for (String clock : clocks) {
                String[] clockArr = clock.split(",");
                if (clockArr[0].equals("1")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Writes dndExcept, the same field that setDndExcept() writes.
     */
    public void setAlarmClock(String dndExcept) {
        this.dndExcept = dndExcept;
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
