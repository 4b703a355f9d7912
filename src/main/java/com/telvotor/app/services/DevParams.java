/*
 * Gathers the settings pushed to the band. Fields start at fixed defaults, the constructor
 * overlays the user profile stored as JSON in preferences and the current device data from
 * MyConfig, and setters may change any value afterwards. sendDevParams then clamps height, age and
 * weight into fixed ranges, logs everything and passes all fourteen values to
 * BandCommander.applyParams in one call.
 */
package com.telvotor.app.services;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.telvotor.baselibrary.bean.UserBean;
import com.telvotor.baselibrary.utils.LogUtils;
import com.telvotor.baselibrary.utils.MyConfig;
import com.telvotor.baselibrary.utils.PubMethod;
import com.telvotor.baselibrary.utils.SpHelper;

import command.BandCommander;

public class DevParams {
    /**
     * Defaults used when no stored profile exists; height, weight and age are later clamped by
     * sendDevParams.
     */
    private int hight = 170;
    private int weight = 56;
    /**
     * Screen-on duration in seconds, as converted by getTime.
     */
    private int offScreenTime = 10;
    private int stepTarget = 8000;
    private boolean raiseBrightScreen = true;
    private boolean isHighestRateOpen = false;
    private int highestRate = 200;
    private boolean isMale = true;
    private int age = 23;
    private boolean bandLostOpen = false;
    private boolean isLowestRateOpen = false;
    private int lowestRate = 60;
    /**
     * Not set by initParams, so these keep their defaults unless setTempUnit or setChinese is
     * called.
     */
    private int tempUnit = 0;
    private boolean isChinese = true;

    public DevParams() {
        initParams();
    }

    /**
     * Converts the stored screen-on text to seconds: text with the 秒 (seconds) suffix is taken as
     * is and text with 分钟 (minutes) is multiplied by 60, e.g. "15秒" gives 15 and "1分钟" gives 60.
     * Empty text or any other form falls back to 10.
     */
    private int getTime(String moreLightTime){
        if(TextUtils.isEmpty(moreLightTime)){
          return 10;
        }
        if(moreLightTime.contains("秒")){
            return Integer.valueOf(moreLightTime.replace("秒",""));
        }
        if(moreLightTime.contains("分钟")){
            return Integer.valueOf(moreLightTime.replace("分钟",""))*60;
        }
        return 10;
    }

    private void initParams(){
        //初始化默认参数
        String user = SpHelper.getUserInfor();
        // Profile fields are applied only when the stored JSON parses to a bean with non-null data
        // and user info; otherwise the defaults stay.
        if(!TextUtils.isEmpty(user)){
            UserBean userBean = new Gson().fromJson(user, UserBean.class);
            if(userBean!=null && userBean.getData()!=null&& userBean.getData().getUserInfo()!=null){
                UserBean.DataDTO.UserInfoDTO userInfo = userBean.getData().getUserInfo();
                // Gender "2" is treated as female; an empty gender or any other value leaves the
                // user as male.
                if(!TextUtils.isEmpty(userInfo.getGender())) {
                    isMale =  ! userInfo.getGender().equals("2");
                }else {
                    isMale=true;
                }
                hight = userInfo.getHeight();
                weight = userInfo.getWeight();
                age = userInfo.getAge();
                stepTarget = userInfo.getTargetStep();
            }
        }

        // Device settings come from MyConfig's current device data whether or not a profile was
        // found.
        raiseBrightScreen = PubMethod.isOpen(MyConfig.getCurDevData().getLiftBright());
        offScreenTime = getTime(MyConfig.getCurDevData().getMoreLightTime());
        // One heart-rate check flag switches both the highest and lowest rate alarms together,
        // while the thresholds keep their defaults of 200 and 60.
        isLowestRateOpen = isHighestRateOpen = PubMethod.isOpen(MyConfig.getCurDevData().getHeartRateChk());
    }
    public int getAge() {
        return age;
    }

    public int getHighestRate() {
        return highestRate;
    }

    public int getHight() {
        return hight;
    }

    public int getWeight() {
        return weight;
    }

    public int getLowestRate() {
        return lowestRate;
    }

    public int getOffScreenTime() {
        return offScreenTime;
    }

    public int getStepTarget() {
        return stepTarget;
    }

    public int getTempUnit() {
        return tempUnit;
    }

    public boolean isLowestRateOpen() {
        return isLowestRateOpen;
    }

    public boolean isHighestRateOpen() {
        return isHighestRateOpen;
    }

    public boolean isBandLostOpen() {
        return bandLostOpen;
    }

    public boolean isChinese() {
        return isChinese;
    }

    public boolean isMale() {
        return isMale;
    }

    public boolean isRaiseBrightScreen() {
        return raiseBrightScreen;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBandLostOpen(boolean bandLostOpen) {
        this.bandLostOpen = bandLostOpen;
    }

    public void setChinese(boolean chinese) {
        isChinese = chinese;
    }

    public void setHighestRate(int highestRate) {
        this.highestRate = highestRate;
    }

    public void setHighestRateOpen(boolean highestRateOpen) {
        isHighestRateOpen = highestRateOpen;
    }

    public void setHight(int hight) {
        this.hight = hight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setLowestRate(int lowestRate) {
        this.lowestRate = lowestRate;
    }

    public void setLowestRateOpen(boolean lowestRateOpen) {
        isLowestRateOpen = lowestRateOpen;
    }

    public void setMale(boolean male) {
        isMale = male;
    }

    public void setOffScreenTime(int offScreenTime) {
        this.offScreenTime = offScreenTime;
    }

    public void setRaiseBrightScreen(boolean raiseBrightScreen) {
        this.raiseBrightScreen = raiseBrightScreen;
    }

    public void setStepTarget(int stepTarget) {
        this.stepTarget = stepTarget;
    }

    public void setTempUnit(int tempUnit) {
        this.tempUnit = tempUnit;
    }

    /**
     * The clamps write back into the fields, so getters return the adjusted values after this
     * call; e.g. a stored height of 210 is sent as 200 and an age of 10 as 13.
     */
    public void sendDevParams(Context context){
        if(hight<140){
            hight=140;
        }
        if(hight>200){
            hight=200;
        }
        if(age<13){
            age=13;
        }
        if(age>80){
            age=80;
        }
        if(weight<40){
            weight=40;
        }
        if(weight>160){
            weight=160;
        }

        LogUtils.i("---同步个人信息=="+
                "身高=="+hight+
                "==体重=="+weight+"=设 备 亮 屏 时 长="+offScreenTime+"=步数目标="+stepTarget+"=抬手亮屏开关="+raiseBrightScreen+
                "==最高心率预警开关=="+isHighestRateOpen+
                "==最 高 心 率 预 警 值=="+highestRate+"==性别=="+isMale
                +"==年龄=="+age+"==设备防丢开关=="+bandLostOpen+
                "==最 低 心 率 预 警 开 关=="+isLowestRateOpen+
                "==最低心率预警"+" 值=="+lowestRate);


        // Argument order must match the applyParams parameter list, since many neighbouring
        // arguments share a type and a swap would still compile.
        BandCommander.getInstance(context).applyParams(hight,weight,offScreenTime,stepTarget, raiseBrightScreen,
                isHighestRateOpen, highestRate,
                isMale,
                age,
                bandLostOpen,
                isLowestRateOpen,
                lowestRate,
                tempUnit, isChinese);
    }


}
